// Minecraft stand-in
package net.minecraft.util.crash;

public class CrashReport {
	private String text;

	public static CrashReport create(Throwable cause, String title) {
		CrashReport report = new CrashReport();
		// Minecraft's report also includes stack traces.
		report.text = title + ": " + cause;
		return report;
	}

	public CrashReportSection addElement(String title) {
		text += "\n" + title;
		return new CrashReportSection();
	}

	public String asString() {
		return text;
	}
}
