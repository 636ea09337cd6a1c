// Minecraft stand-in
package net.minecraft.util.crash;

public class CrashReportSection {}
