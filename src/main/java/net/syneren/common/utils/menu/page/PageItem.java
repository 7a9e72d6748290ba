/*
 * Pairs a display item with the action run when its slot is clicked.
 */
package net.syneren.common.utils.menu.page;

import java.util.function.*;
import lombok.*;
import net.syneren.common.member.interfaces.*;
import net.syneren.common.utils.item.*;
import org.bukkit.event.inventory.*;

@Getter
@RequiredArgsConstructor
public class PageItem<T extends Member> {

	private final ItemBuilder item;
	private final Consumer<ClickType> click;
}
