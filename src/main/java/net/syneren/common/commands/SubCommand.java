/*
 * Named branch of a ModuleCommand, which looks it up by name and passes only the words after that
 * name.
 */
package net.syneren.common.commands;

import lombok.*;
import net.syneren.common.member.interfaces.*;
import net.syneren.common.modules.core.*;

@Getter
@RequiredArgsConstructor
public abstract class SubCommand {

	private final String name;
	private final ModuleCommand parent;

	public abstract void onCommand(Sender sender, String label, String[] args);
}
