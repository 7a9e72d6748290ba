/*
 * Paged menu over a list of items, 45 per page in slots 0 to 44. Previous and next arrows go in
 * slots 45 and 53, a back item in 49, and an empty notice in 22 when the list is empty. Each page
 * turn calls openMenu again, which builds a new menu for that page.
 */
package net.syneren.common.utils.menu.page;

import com.cryptomorin.xseries.*;
import java.util.*;
import net.syneren.common.member.interfaces.*;
import net.syneren.common.utils.item.*;
import net.syneren.common.utils.menu.*;
import org.bukkit.inventory.*;

public abstract class PageBuilder<T extends Member> {

	protected int currentPage;
	private List<PageItem<T>> items;

	public abstract String getMenuName();
	public abstract List<PageItem<T>> getItems();
	public abstract boolean reinitializeOnOpen();
	public abstract ItemStack getEmptyItem();
	public abstract PageItem<T> getBackItem();

	public void openMenu(T member, int page) {
		// The item list is fetched once and reused unless reinitializeOnOpen asks for a fresh one.
		if(items == null || reinitializeOnOpen())
			items = getItems();
		currentPage = page;

		SynerenMenu<T> menu = new SynerenMenu<>(getMenuName(), 6);
		menu.setUpdateHandler(() -> {
			// Page 1 shows items 45 to 89 in slots 0 to 44.
			for(int i = page * 45; i < Math.min(items.size(), page * 45 + 45); i++)
				menu.addMenuClick(items.get(i).getItem(), items.get(i).getClick(), i - page * 45);
			if(items.isEmpty())
				menu.getInventory().setItem(22, getEmptyItem());
			if(page > 0)
				menu.addMenuClick(new ItemBuilder(XMaterial.ARROW).setName("&aPrevious page"), clickType -> openMenu(member, page - 1), 45);
			// A next arrow appears only when items remain past this page, e.g. with 46 items on
			// page 0.
			if(items.size() > page * 45 + 45)
				menu.addMenuClick(new ItemBuilder(XMaterial.ARROW).setName("&aNext page"), clickType -> openMenu(member, page + 1), 53);
			PageItem<T> back = getBackItem();
			menu.addMenuClick(back.getItem(), back.getClick(), 49);
		});
		menu.openMenu(member);
	}
}
