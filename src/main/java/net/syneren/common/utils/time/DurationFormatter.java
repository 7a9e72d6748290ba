package net.syneren.common.utils.time;

public enum DurationFormatter {
    LONG;

    // The time from now until date, as "14 minutes 59 seconds".
    public String formatDateDiffMillis(long date) {
        long seconds = Math.max(0, (date - System.currentTimeMillis()) / 1000);
        String text = "";
        for(String unit : new String[] {"86400 day", "3600 hour", "60 minute", "1 second"}) {
            long size = Long.parseLong(unit.split(" ")[0]), amount = seconds / size;
            seconds %= size;
            if(amount > 0)
                text += " " + amount + unit.substring(unit.indexOf(' ')) + (amount != 1 ? "s" : "");
        }
        return text.isEmpty() ? "0 seconds" : text.trim();
    }
}
