/*
 * A named, weighted object with an adjustable value and an HTML description. Subclasses override
 * the empty executeOnAdd and executeOnRemove hooks, which receive the player.
 */
package model;

public class Item {


	private String name;
	private String description;
	private int weight;
	private String imageName;
	private int value;

	public Item(String name, String description, int weight, String imageName) {
		// Spaces become underscores, e.g. "baseball card" becomes baseball_card.
		this.name = name.replaceAll(" ", "_");
		this.description = description;
		// A weight of -5 is stored as 5.
		this.weight = Math.abs(weight);
		this.imageName = imageName;
	}

	public String toString() {
		return name;
	}

	public String getName(){
		return name;
	}

	public String getFullDescription() {
		return "<b>" + name + ":</b> " + description + "<br><b>Weight:</b> "
		+ weight + "<br><b>Value:</b> " + value;
	}

	public String getDescription() {
		return description;
	}

	public int getWeight() {
		return weight;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public void changeValue(int amount) {
		this.value += amount;
		// Clamps at zero: value 2 with changeValue(-5) gives 0.
		if (this.value < 0) this.value = 0;
	}

	public String getImage() {
		return imageName;
	}

	public void executeOnAdd(Player player){}

	public void executeOnRemove(Player player){}

}
