package model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A place in the world: its exits (direction to room), the keys that lock some of them and the
 * items on its floor. The persons in it are the engine's NPCs whose current room it is.
 */
public class Room implements Inventory {

	private String name;
	private String description;
	private String imageName;
	private HashMap exits = new HashMap();
	private HashMap locks = new HashMap();
	private ArrayList items = new ArrayList();

	public Room(String name, String description, String imageName) {
		this.name = name;
		this.description = description;
		this.imageName = imageName;
	}

	public String getName() {
		return name;
	}

	public String toString() {
		return name;
	}

	public String getImageName() {
		return imageName;
	}

	/**
	 * Starts with "You are ", so a description reads "in the hall...". Items and persons are
	 * listed by their names.
	 */
	public String getDescription() {
		return "You are " + description + "<br><b>Items:</b> " + items
		+ "<br><b>Persons:</b> " + getNpcs();
	}

	public void setExit(String direction, Room room) {
		exits.put(direction, room);
	}

	public Room getExit(String direction) {
		return (Room) exits.get(direction);
	}

	public HashMap getExits() {
		return exits;
	}

	public void setLock(String direction, KeyItem key) {
		locks.put(direction, key);
	}

	public boolean getHasLock(String direction) {
		return locks.containsKey(direction);
	}

	public KeyItem getLockKey(String direction) {
		return (KeyItem) locks.get(direction);
	}

	public void addItem(Item item) {
		items.add(item);
	}

	public void removeItem(Item item) {
		items.remove(item);
	}

	public ArrayList getInventory() {
		return items;
	}

	public Item getItem(String itemName) {
		return (Item) getByName(items, itemName);
	}

	public ArrayList getNpcs() {
		ArrayList npcs = new ArrayList();
		Iterator it = GameEngine.getNpcs().iterator();
		while (it.hasNext()) {
			Npc npc = (Npc) it.next();
			if (npc.getCurrentRoom() == this) npcs.add(npc);
		}
		return npcs;
	}

	public Npc getNpc(String npcName) {
		return (Npc) getByName(getNpcs(), npcName);
	}

	/**
	 * Items and NPCs both give their name as toString; null when nothing has that name.
	 */
	static Object getByName(Collection things, String name) {
		Iterator it = things.iterator();
		while (it.hasNext()) {
			Object thing = it.next();
			if (thing.toString().equals(name)) return thing;
		}
		return null;
	}
}
