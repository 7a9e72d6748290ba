/*
 * Formats the time left until a future epoch-millisecond moment as hours, minutes and seconds.
 */
package net.syneren.common.utils.time;

public enum DurationFormatter {
	LONG;

	public String formatDateDiffMillis(long date) {
		// Integer division truncates: 899999 ms left gives 899 seconds, shown as "14 minutes 59
		// seconds"; a past moment gives 0, shown as "0 seconds".
		long seconds = Math.max(0, (date - System.currentTimeMillis()) / 1000);
		String text = unit(seconds / 3600, "hour") + unit(seconds / 60 % 60, "minute") + unit(seconds % 60, "second");
		return text.isEmpty() ? "0 seconds" : text.trim();
	}

	private static String unit(long amount, String name) {
		// Zero parts are left out, and an amount of 1 gets the singular name.
		return amount == 0 ? "" : amount + " " + name + (amount == 1 ? " " : "s ");
	}
}
