/*
 * Builds the game world and starts play. The constructor wires a Parser and the shared Player into
 * a GameEngine, queues the welcome text, and fills in rooms, exits, locks, items, NPCs and walking
 * routes. It then hands the engine to the graphical interface. Game itself keeps only the parser,
 * player and engine. NPCs and random rooms go into the engine's static collections, so the engine
 * must exist before initializeGame registers anything.
 */
package model;

import controller.Parser;

import view.GraphicUserInterface;

public class Game {

	private Parser parser;
	/**
	 * Created at field initialization, so the same Player object exists before the constructor
	 * body passes it to the engine.
	 */
	private Player player = new Player();
	private GameEngine engine;
	
	/**
	 * Order matters. The GameEngine constructor creates the static NPC set and random-room list,
	 * so initializeGame must run after it or its addNpc and addRandomRoom calls would find null
	 * fields. Building another GameEngine later would empty both collections and lose everything
	 * registered here. The welcome text stays in the engine's output buffer until the first
	 * interpretCommand clears it.
	 */
	public Game() {
		parser = new Parser();
		engine = new GameEngine(parser,player);
		setFirstOutput();
		initializeGame();
		new GraphicUserInterface(engine);
	}

	/**
	 * Rooms, NPCs and items are created first, then linked by exits, locks, random rooms,
	 * placements, inventories and paths, because each later step refers to objects made earlier.
	 */
	private void initializeGame() {
		//Rooms construction
		Room hall, bar, toilets, northstation, centralstation, southstation, 
		cashconv, darkstairs, ghostplatform, airtunnel, phonebooth, corridor, corridorout,
		exitstreet, stlaurentstreet, stdenisstreet, alley, pamelahouse, bobshouse, 
		tattoostudio;

		// Each Room takes an identifier, the phrase describing where the player is, and an image
		// path. Identifiers need not match the exit labels used below; for example cashconv is
		// reached through the exit named pawnbroker.
		hall = new Room ("hall", "in the hall of station 1", "/images/hall.gif");
		bar = new Room ("bar", "in the bar of station 1", "/images/bar.gif");
		phonebooth = new Room ("telephone","in a telephone booth", "/images/phonebooth.gif");
		toilets = new Room ("toilets","in the toilets of station 1","/images/toilets.gif");
		northstation = new Room ("northstation","on the platform of North station", "/images/northstation.gif");
		centralstation = new Room ("centralstation","on the platform of central station", "/images/centralstation.gif");
		southstation = new Room ("southstation","on the platform of South station", "/images/southstation.gif");
		cashconv = new Room ("cashconverter", "at cash converter's", "/images/cashconv.gif");
		darkstairs = new Room("stairs","in a dark staircase", "/images/darkstairs.gif");
		ghostplatform = new Room("ghostplatform","on an abandoned platform", "/images/ghostplatform.gif");
		airtunnel = new Room("airtunnel","in a tunnel for aeration", "/images/airtunnel.gif");
		corridor = new Room("corridor","in a corridor", "/images/corridor.gif");
		corridorout = new Room("exitcorridor","in a corridor", "/images/corridorout.gif");
		exitstreet = new Room("exitstreet","in the street, in front of the station", "/images/exitstreet.gif");
		stlaurentstreet = new Room("stlaurentstreet","in St-Laurent street", "/images/stlaurentstreet.gif");
		alley = new Room ("alley","in a small alley", "/images/alley.gif");
		pamelahouse = new Room("1911stlaurent","in front of Pamela's house ?", "/images/pamelahouse.gif");
		stdenisstreet = new Room("stdenisstreet","in St-Denis street", "/images/stdenisstreet.gif");
		bobshouse = new Room("3445stdenis","in front of Pamela's house ?", "/images/bobshouse.gif");
		tattoostudio = new Room("tattoostudio","in your tattoostudio", "/images/tattoostudio.gif");

		//NPCs construction
		Npc barman = new NpcBarman("George","the bartender", "/images/npcs/barman.gif");
		// pawnbroker and pamela keep their concrete types because addExchange and addItemToList
		// are called on them below; the others only need the Npc base type.
		Npc controller = new NpcController("Rebecca","train company's employee of the month", "/images/npcs/controller.gif");
		NpcPawnbroker pawnbroker = new NpcPawnbroker("Vinnie","the pawnbroker", "/images/npcs/pawnbroker.gif");
		Npc crocodile = new NpcCrocodile("Ali","the crocodile", "/images/npcs/crocodile.gif");
		Npc gangster = new NpcGangster("IceD","Station 3's home boy", "/images/npcs/gangster.gif");
		NpcPamela pamela = new NpcPamela("Pamela","your girlfriend", "/images/npcs/pamela.gif");
		Npc robert = new NpcRobert("Robert","the Blue Oyster Bar's owner","/images/npcs/robert.gif");
		Npc shoemaker = new NpcShoemaker("Gianni","the shoemaker","/images/npcs/shoemaker.gif");

		//Items Construction
		Item purse = new Item("purse","looks like your purse",4, "/images/items/purse.gif");
		// Descriptions may carry HTML markup, since getFullDescription joins them into an HTML
		// fragment as they are. The third argument is the weight.
		Item note = new Item("note","<font color = #ff00de>Thank you! I spent a great night with you! " +
				"Come and see me at my place tomorrow! <i>Love Pamela</i></font><br>" +
				"*** But... the paper is torn and the address is missing!! " +
				"<b>Find it and go to your girlfriend's! </b>***",2, "/images/items/note.gif");
		Item note2 = new Item("note2","This paper was in the pocket of the jacket:<br>" +
		"<font color = #ff00de>1911, St-Laurent Street. <i>Kisses!</i></font><br>" +
		"It seems like it's the second half of another note!",1, "/images/items/note2.gif");
		Item boots = new Item("boots","a pair of stylish italian croco boots",20, "/images/items/boots.gif");
		Item watch = new Item("watch","isn't that your beloved GPS watch?",2, "/images/items/watch.gif");
		KeyItem keys = new KeyItem("keys","your keys",2, "/images/items/keys.gif");
		Item jacket = new Item("jacket","your coolest leather jacket",25, "/images/items/jacket.gif");
		Item cleaner = new Item("cleaner", "a professionnal floor cleaning machine",200, "/images/items/cleaner.gif");
		Item vomitomax = new Item("vomitomax", "most powerful vomitive ever!",1, "/images/items/vomitomax.gif");
		Item plant = new Item("plant", "what a nice decorative plant!",40, "/images/items/plant.gif");
		Item bank = new Item("bank", "a bank",70, "/images/items/bank.gif");
		Item toiletbrush = new Item("toiletbrush", "a toilet brush, seems quite old...",8, "/images/items/toiletbrush.gif");
		Item accordion = new Item("accordion","an accordion!",40, "/images/items/accordion.gif");
		// coin and coin5 get values 2 and 5 below, and that value is what MoneyItem.executeOnAdd
		// adds to the purse.
		Item coin = new MoneyItem("coin","a 2$ coin",1, "/images/items/coin.gif");
		Item coin5 = new MoneyItem("coin5","a 5$ coin",2, "/images/items/coin.gif");
		Item ring = new Item("ring","a diamond ring!",2, "/images/items/ring.gif");
		Item gourmette = new Item("gourmette","a silver gourmette",5, "/images/items/gourmette.gif");
		KeyItem ticket = new KeyItem("ticket","metro ticket",1,"/images/items/ticket.gif");
		Item bones = new Item("bones", "Quite a lot of bones... they might be human!",30, "/images/items/bones.gif");
		Item bbcard = new Item("baseball_card", "A very rare base-ball card",2, "/images/items/bbcard.gif");
		Item hand = new Item("hand", "a human hand!!!",15, "/images/items/hand.gif");
		Item sunglasses = new Item("sunglasses","a cool pair of sunglasses",5, "/images/items/sunglasses.gif");
		sunglasses.setValue(10);
		Item poison = new Item("poison", "This product seems to be lethal for animals...",20, "/images/items/poison.gif");

		//Items values added
		watch.setValue(100);
		// Items never given a value keep the int default of 0. The purse, for example, starts
		// empty and only grows through changeValue.
		bbcard.setValue(200);
		accordion.setValue(60);
		boots.setValue(50);
		ring.setValue(80);
		jacket.setValue(40);
		gourmette.setValue(50);
		// NpcController charges the ticket's value, so this 2 is the real fare. Changing it
		// changes the price but not the dialogue, which states 2$ as fixed text.
		ticket.setValue(2);
		coin5.setValue(5);
		coin.setValue(2);
		
		//Items to be sold by pawnbroker
		pawnbroker.addExchange(watch, 200);
		// Each addExchange pairs an item with a second number, and in every entry here that number
		// is above the item's value, e.g. watch 100 against 200 and sunglasses 10 against 20.
		pawnbroker.addExchange(bbcard, 300);
		pawnbroker.addExchange(accordion, 100);
		pawnbroker.addExchange(boots, 80);
		pawnbroker.addExchange(ring, 120);
		pawnbroker.addExchange(gourmette, 80);
		pawnbroker.addExchange(jacket, 60);
		pawnbroker.addExchange(sunglasses, 20);

		//setExit definition
		hall.setExit("northstation",northstation);
		// Each passage is declared from both of its rooms, and the labels can differ by side. For
		// example corridorout leads out through streetexit, while exitstreet comes back through
		// undergroundstation. The only route from the underground to the streets runs through
		// southstation and the two corridors.
		hall.setExit("toilets",toilets);
		hall.setExit("bar",bar);
		hall.setExit("telephone",phonebooth);
		bar.setExit("hall",hall);
		phonebooth.setExit("hall",hall);
		toilets.setExit("hall",hall);
		northstation.setExit("hall",hall);
		northstation.setExit("centralstation",centralstation);
		centralstation.setExit("northstation",northstation);
		centralstation.setExit("pawnbroker",cashconv);
		centralstation.setExit("stairs",darkstairs);
		centralstation.setExit("southstation",southstation);
		centralstation.setExit("tattoostudio", tattoostudio);
		tattoostudio.setExit("centralstation", centralstation);
		darkstairs.setExit("centralstation",centralstation);
		darkstairs.setExit("ghostplatform",ghostplatform);
		cashconv.setExit("centralstation",centralstation);
		ghostplatform.setExit("stairs",darkstairs);
		ghostplatform.setExit("airtunnel",airtunnel);
		airtunnel.setExit("ghostplatform",ghostplatform);
		southstation.setExit("centralstation",centralstation);
		southstation.setExit("corridor",corridor);
		corridor.setExit("southstation",southstation);
		corridor.setExit("exitcorridor",corridorout);
		corridorout.setExit("corridor",corridor);
		corridorout.setExit("streetexit",exitstreet);
		exitstreet.setExit("undergroundstation",corridorout);
		exitstreet.setExit("stdenis",stdenisstreet);
		exitstreet.setExit("stlaurent",stlaurentstreet);
		stdenisstreet.setExit("station",exitstreet);
		stdenisstreet.setExit("3445stdenis",bobshouse);
		stdenisstreet.setExit("alley",alley);
		stlaurentstreet.setExit("station",exitstreet);
		stlaurentstreet.setExit("1911stlaurent",pamelahouse);
		stlaurentstreet.setExit("alley",alley);
		alley.setExit("stdenis",stdenisstreet);
		alley.setExit("stlaurent",stlaurentstreet);
		bobshouse.setExit("stdenis",stdenisstreet);
		pamelahouse.setExit("stlaurent",stlaurentstreet);

		//setLocks definition
		northstation.setLock("centralstation", ticket);
		// Locks are also declared from both sides. The ticket guards all four directions between
		// north, central and south station, and the keys guard the tattoo studio both ways. The
		// hall–northstation link has no lock.
		centralstation.setLock("northstation", ticket);
		centralstation.setLock("southstation", ticket);
		southstation.setLock("centralstation", ticket);
		centralstation.setLock("tattoostudio", keys);
		tattoostudio.setLock("centralstation", keys);

		//keyItems's rooms definiton
		GameEngine.addRandomRoom(toilets);
		// toilets and phonebooth are in the random pool from the start. The seven rooms added to
		// the ticket join the pool only when ticket.executeOnAdd runs and leave it through
		// executeOnRemove. getRandomRoom picks evenly by list position, so a room listed twice is
		// twice as likely.
		GameEngine.addRandomRoom(phonebooth);
		ticket.addRoom(ghostplatform);
		ticket.addRoom(alley);
		ticket.addRoom(corridor);
		ticket.addRoom(darkstairs);
		ticket.addRoom(exitstreet);
		ticket.addRoom(airtunnel);
		ticket.addRoom(centralstation);

		//Items placed in rooms
		toilets.addItem(note);
		// The plant in the starting hall is the one gift NpcBarman accepts.
		toilets.addItem(toiletbrush);
		corridor.addItem(vomitomax);
		corridor.addItem(accordion);
		phonebooth.addItem(coin);
		darkstairs.addItem(coin5);
		hall.addItem(plant);
		hall.addItem(bank);
		southstation.addItem(cleaner);
		airtunnel.addItem(bones);
		tattoostudio.addItem(poison);
		
		//NPC rooms construction
		barman.setCurrentRoom(bar);
		// The walking NPCs are placed in the first room of their paths, so their first walk call
		// leaves them where they already are.
		controller.setCurrentRoom(northstation);
		pawnbroker.setCurrentRoom(cashconv);
		crocodile.setCurrentRoom(airtunnel);
		gangster.setCurrentRoom(corridorout);
		pamela.setCurrentRoom(pamelahouse);
		robert.setCurrentRoom(bobshouse);
		shoemaker.setCurrentRoom(alley);
		
		//NPC items construction
		barman.addItem(purse);
		// The controller holds the only ticket NpcController sells, and once it is handed over the
		// sale is refused. watch and sunglasses start with the pawnbroker and also appear in its
		// exchange list above.
		pawnbroker.addItem(watch);
		pawnbroker.addItem(sunglasses);
		crocodile.addItem(hand);
		crocodile.addItem(keys);
		crocodile.addItem(bbcard);
		crocodile.addItem(ring);
		crocodile.addItem(gourmette);
		gangster.addItem(jacket);
		gangster.addItem(note2);
		shoemaker.addItem(boots);
		controller.addItem(ticket);

		//Pamela items to give
		pamela.addItemToList(jacket);
		// These six are the four belongings named in the welcome text plus the two halves of the
		// note.
		pamela.addItemToList(keys);
		pamela.addItemToList(note);
		pamela.addItemToList(watch);
		pamela.addItemToList(note2);
		pamela.addItemToList(purse);
		
		//Walking NPC paths, followed in a loop
		barman.addPath(bar);
		// Npc.walk moves the NPC to the head of its path and rotates that room to the tail. George
		// therefore cycles bar, bar, hall, toilets, hall, spending two walks in the bar. The
		// shoemaker's six-step cycle passes through the alley four times.
		barman.addPath(bar);
		barman.addPath(hall);
		barman.addPath(toilets);
		barman.addPath(hall);
		shoemaker.addPath(alley);
		shoemaker.addPath(stdenisstreet);
		shoemaker.addPath(alley);
		shoemaker.addPath(stlaurentstreet);
		shoemaker.addPath(alley);
		shoemaker.addPath(alley);

		//NPC added to game engine
		GameEngine.addNpc(barman);
		// Only NPCs registered here are walked by GameEngine.moveNpc, in HashSet order. After
		// registration the player is placed in the hall, once the world is complete.
		GameEngine.addNpc(controller);
		GameEngine.addNpc(pawnbroker);
		GameEngine.addNpc(crocodile);
		GameEngine.addNpc(gangster);
		GameEngine.addNpc(shoemaker);
		GameEngine.addNpc(pamela);
		GameEngine.addNpc(robert);

		//player construction
		player.setCurrentRoom(hall);

	}

	/**
	 * Names the four belongings to recover; the same items are on Pamela's list.
	 */
	private void setFirstOutput() {
		String welcome = "<font color='red'>*** Welcome to UNDERGROUND HANGOVER! ***</font>"+
			"<br><i>Do you remember what you did last night?" +
			"</i><br><font color='blue'>It seems that you slept on a bank" +
			" in an underground station...<br>" +
			"You've got a terrible headache and realize that you have lost all your belongings!<br>" +
			"Your <b>keys</b>, your <b>watch</b>, your <b>purse</b> and your <b>jacket</b>!<br>" +
			"Solve the enigmas and retrieve all your stuff!!" +
			"</font><br>Type <b>help</b> if you need help.";
		engine.appendToOutputString(welcome);
	}
}
