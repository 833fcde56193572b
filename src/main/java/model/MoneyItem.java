package model;

public class MoneyItem extends Item {

	public MoneyItem(String name, String description, int weight,
			String imageName) {
		super(name, description, weight, imageName);
	}

	public void executeOnAdd(Player player) {
		//money never stays in the inventory: its value goes into the purse,
		//or without a purse it is put back in the current room
		player.removeItem(this);
		// The purse value acts as the balance: a purse at 5 picking up coin5 (value 5) goes to 10.
		if(player.hasPurse()){
			Item purse = player.getItem("purse");
			purse.changeValue(getValue());
		}
		else player.getCurrentRoom().addItem(this);
	}

}
