/*
 * Base class for non-player characters: keeps name, description, image and a looping route, and
 * leaves dialogue and gift handling to subclasses.
 */
package model;

import java.util.Vector;

public abstract class Npc extends Character{

	private String name;
	private String description;
	private Vector path;
	private String imageName;
	protected int dialogstate;

	public Npc(String name, String description, String imageName){
		this.name = name.replaceAll(" ", "_");
		this.description = description;
		this.imageName = imageName;
		this.path = new Vector();
	}

	public String getDescription() {
		return description;
	}

	public String getName(){
		return name;
	}

	public String toString(){
		return name;
	}

	public String getImage() {
		return imageName;
	}

	public void walk(){
		// With fewer than two rooms the NPC stays put. Otherwise [bar, hall] puts it in bar and
		// leaves the path as [hall, bar].
		if (path.size()>1){
			Room nextRoom = (Room) path.firstElement();
			this.setCurrentRoom(nextRoom);
			path.add(nextRoom);
			path.remove(0);
		}
	}

	public void addPath(Room room){
		path.add(room);
	}

	public abstract String talk(int question, Player player);

	public abstract String getItemAction(Item item, Player player);

}
