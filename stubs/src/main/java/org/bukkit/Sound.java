// Stand-in for Bukkit's Sound: those the plug-in plays.
package org.bukkit;

public enum Sound {
	UI_BUTTON_CLICK, BLOCK_NOTE_BLOCK_PLING, ENTITY_ENDERMAN_TELEPORT
}
