package net.syneren.common.utils;

public class Lang {

    public static final String NO_PERMISSION = "&c&l(!)&c You do not have permission to do this.";
    public static final String TARGET_NOT_ONLINE = "&c&l(!)&c That player is not online.";
}
