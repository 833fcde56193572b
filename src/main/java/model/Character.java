package model;

import java.util.ArrayList;

/**
 * Anyone who stands in a room and holds items: the player and every NPC.
 */
public abstract class Character implements Inventory {

	private Room currentRoom;
	private ArrayList inventory = new ArrayList();

	public void setCurrentRoom(Room room) {
		this.currentRoom = room;
	}

	public Room getCurrentRoom() {
		return currentRoom;
	}

	public void addItem(Item item) {
		inventory.add(item);
	}

	public void removeItem(Item item) {
		inventory.remove(item);
	}

	public ArrayList getInventory() {
		return inventory;
	}

	public Item getItem(String itemName) {
		return (Item) Room.getByName(inventory, itemName);
	}
}
