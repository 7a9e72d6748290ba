/*
 * Named on/off option whose default applies until a member sets a value.
 */
package net.syneren.common.member.settings;

import lombok.*;

@Getter
@RequiredArgsConstructor
public class Setting {

	private final String name;
	private final boolean defaultValue;
}
