package model;

public class NpcGangster extends Npc {

	public NpcGangster(String name, String description, String imageName) {
		super(name, description, imageName);
		dialogstate = 0;
	}

	/**
	 * State 0: he threatens. From then on every talk gets the player punched.
	 */
	public String talk(int question, Player player){
		String answer = "";
		switch(dialogstate){
		case 0: // dialogstate 0 - threat
			answer = "IceD: Yo man! What you lookin' at? Get outta my corridor or I'll punch ya!";
			dialogstate = 1;
			break;
		case 1: // dialogstate 1 - punch
			player.changeHealth(-5);
			answer = "IceD: <font color=red>I warned ya!</font>" +
			"<br><i>IceD punched you! You lost 5 health points.</i>";
			break;
		}
		return answer;
	}

	/**
	 * Only the sunglasses are cool enough: he keeps them and hands over the jacket with the note
	 * in its pocket.
	 */
	public String getItemAction(Item item, Player player) {
		if(item.getName().equals("sunglasses")){
			player.removeItem(item);
			addItem(item);
			Item jacket = getItem("jacket");
			Item note2 = getItem("note2");
			removeItem(jacket);
			removeItem(note2);
			player.addItem(jacket);
			player.addItem(note2);
			return "IceD: <font color=green>Whoa, these are cool! Take this old jacket, man.</font>" +
			"<br><i>There is a note in its pocket.</i>";
		}
		else return "IceD: What am I supposed to do with a " + item.getName() + "?";
	}

}
