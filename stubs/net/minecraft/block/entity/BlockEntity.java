// Minecraft stand-in
package net.minecraft.block.entity;

import net.minecraft.util.crash.CrashReportSection;
import net.minecraft.util.math.BlockPos;

public class BlockEntity {
	private final BlockPos pos = new BlockPos();
	public boolean removed;

	public BlockPos getPos() {
		return pos;
	}

	public void invalidate() {
		removed = true;
	}

	/**
	 * Empty here; Minecraft adds block details.
	 */
	public void populateCrashReport(CrashReportSection section) {
	}
}
