/*
 * Shared reply texts with & colour codes, translated when sent through msg.
 */
package net.syneren.common.utils;

public interface Lang {

	String NO_PERMISSION = "&c&l(!)&c You do not have permission to do this.";
	String TARGET_NOT_ONLINE = "&c&l(!)&c That player is not online.";
}
