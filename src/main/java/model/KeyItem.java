/*
 * An item tied to a set of rooms: executeOnAdd appends each room to the engine's random-room list,
 * and executeOnRemove takes one copy of each back out.
 */
package model;

import java.util.HashSet;
import java.util.Iterator;

public class KeyItem extends Item {

	private HashSet rooms = new HashSet();

	public KeyItem(String name, String description, int weight,
			String imageName) {
		super(name, description, weight, imageName);
	}

	public void addRoom(Room room) {
		rooms.add(room);
	}

	public void executeOnAdd(Player player) {
		Iterator it = rooms.iterator();
		while(it.hasNext()){
			GameEngine.addRandomRoom((Room)it.next());
		}
	}

	public void executeOnRemove(Player player) {
		Iterator it = rooms.iterator();
		while(it.hasNext()){
			GameEngine.removeRandomRoom((Room)it.next());
		}
	}
}
