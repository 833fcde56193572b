package model;

public class NpcRobert extends Npc {

	public NpcRobert(String name, String description, String imageName) {
		super(name, description, imageName);
		dialogstate = 0;
	}

	/**
	 * Whatever is said, the player flees in panic to a random room. With no room in the pool he
	 * stays where he is.
	 */
	public String talk(int question, Player player){
		String answer = "Robert: Hello handsome... Pamela? There is no Pamela here. " +
		"But come in, we had such a great night yesterday...";
		Room room = GameEngine.getRandomRoom();
		if (room != null) {
			player.addPreviousRoom(player.getCurrentRoom());
			player.setCurrentRoom(room);
			answer += "<br><i>You panic and run away as fast as you can!</i><br>" + room.getDescription();
		}
		return answer;
	}

	public String getItemAction(Item item, Player player) {
		return "Robert: Keep your " + item.getName() + ", handsome. It's you I want!";
	}

}
