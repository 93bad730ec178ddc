/*
 * Contract for list views that accept an ItemManager via setItemManager.
 */
package org.lucasr.smoothie;

public interface AsyncAbsListView {
	void setItemManager(ItemManager itemManager);
}
