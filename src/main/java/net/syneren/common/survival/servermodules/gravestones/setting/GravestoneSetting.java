/*
 * Single shared "gravestone" setting, on by default; the death handler checks it for each member.
 */
package net.syneren.common.survival.servermodules.gravestones.setting;

import lombok.*;
import net.syneren.common.member.settings.*;

public class GravestoneSetting extends Setting {

	@Getter
	private static final GravestoneSetting instance = new GravestoneSetting();

	private GravestoneSetting() {
		super("gravestone", true);
	}
}
