package net.syneren.common.utils.time;

public enum DurationFormatter {
    LONG;

    private static final String[] UNITS = {"day", "hour", "minute", "second"};
    private static final long[] SECONDS = {86400, 3600, 60, 1};

    public String formatDateDiffMillis(long date) {
        long seconds = Math.max(0, (date - System.currentTimeMillis()) / 1000);
        StringBuilder text = new StringBuilder();
        for(int i = 0; i < UNITS.length; i++) {
            long amount = seconds / SECONDS[i];
            seconds %= SECONDS[i];
            if(amount > 0)
                text.append(text.isEmpty() ? "" : " ").append(amount).append(' ').append(UNITS[i]).append(amount != 1 ? "s" : "");
        }
        return text.isEmpty() ? "0 seconds" : text.toString();
    }
}
