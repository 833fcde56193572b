/*
 * Contract for item holders: add, remove, list, and look up by name.
 */
package model;

import java.util.ArrayList;

public interface Inventory {

	public void addItem(Item item);

	public void removeItem(Item item);

	public ArrayList getInventory();

	public Item getItem(String itemName);
}
