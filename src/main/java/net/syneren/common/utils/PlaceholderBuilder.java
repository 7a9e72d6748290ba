/*
 * Fluent builder of placeholder-to-replacement pairs; values go through String.valueOf, so null
 * becomes "null" and a repeated key keeps the last value.
 */
package net.syneren.common.utils;

import java.util.*;
import lombok.*;

@Getter
public class PlaceholderBuilder {

	private final Map<String, String> placeholders = new HashMap<>();

	public PlaceholderBuilder add(String key, Object value) {
		placeholders.put(key, String.valueOf(value));
		return this;
	}
}
