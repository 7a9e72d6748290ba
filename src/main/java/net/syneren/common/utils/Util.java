/*
 * Text helpers: & colour-code translation and literal placeholder replacement.
 */
package net.syneren.common.utils;

import java.util.*;

public class Util {

	public static String color(String text) {
		// Only & followed by lower-case 0-9, a-f, k-o or r becomes §: "&l" turns into "§l", while
		// "&L" stays as it is.
		return text.replaceAll("&([0-9a-fk-or])", "\u00a7$1");
	}

	public static String placeholder(String text, Map<String, String> placeholders) {
		for(var placeholder : placeholders.entrySet())
			text = text.replace(placeholder.getKey(), placeholder.getValue());
		return text;
	}
}
