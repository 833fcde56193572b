package view;

import controller.CommandWords;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.border.TitledBorder;

import model.GameEngine;
import model.Item;
import model.Npc;

/**
 * This is the Swing window for the game. Each click or typed line becomes a text command sent to
 * interpretCommand, and every engine notification redraws all views from the engine's state.
 */
public class GraphicUserInterface implements ActionListener, GameListener
{ 
    private JPanel mainPanel;
    // --- ROOM ---
    private JPanel roomPanel;
    private JLabel mapLabel;
    private JPanel roomlistPanel;
    private JScrollPane roomListScroller;
    private CustomItemJList roomItems;     //item list
    private JPanel npclistPanel;
    private JScrollPane npclistScroller;
    /**
     * This is read by the player items listener to pick the target of "give".
     */
    CustomNpcJList roomNPC;             //npc list
    private JPanel exitListPanel;
    private JScrollPane exitListScroller;
    private JList exitList;

    // --- PLAYER ---

    private JPanel playerPanel;
    private JLabel meLabel;

    private JPanel commandListPanel;
    private JScrollPane commandListScroller;
    private JList commandList;

    private JPanel itemListPanel;

    private JScrollPane playerItemsListScroller;
    private CustomItemJList playerItems;
    private JPanel statPanel;
    private JScrollPane statsListScroller;
    private JList playerStats;

    private JPanel dialogPanel;
    JEditorPane log;
    private JScrollPane logScroller;
    JTextField inputBox;
    private GridBagConstraints c;
    private GameEngine engine;
    private JFrame myFrame;

    /**
     * Constructor for objects of class GraphicUserInterface
     */
    public GraphicUserInterface(GameEngine engine)
    {
        this.engine = engine;
        engine.addGameListener(this);
        createGUI();
        // The listener is registered first, and this direct call fills the views once, since the
        // engine only notifies on changes.
        gameStateModified();   //show the initial game state
    }

    /** 
     * Actionlistener interface for the user imput command
     */
    public void actionPerformed(ActionEvent e) {
        processCommand();
    }

    /**
     * This is shared by Enter, double-clicking the input box, and the list shortcuts that submit
     * directly.
     */
    final void processCommand(){  
        String input = inputBox.getText();
        // The text is read and the box cleared before the engine runs. Every command therefore
        // starts from an empty box, including ones built by clicks.
        inputBox.setText("");  
        engine.interpretCommand(input);
    }

    /**
     * The order matters. Output and lists are refreshed first, so the final state is on screen
     * before exitGame shows its dialog and ends the program.
     */
    public void gameStateModified(){
        clearLog();
        printText(engine.getOutputString()); //show the engine's output
        updateRoomImage();
        updatePlayerImage();
        updateLists();
        if(engine.isFinished()){
            exitGame();
        }
    }

    /**
     * Create the Graphical User Interface and initialise it, so that it can be used.
     */
    private void createGUI() {
        myFrame = new JFrame("UNDERGROUND HANGOVER"); 
        // getResource yields null when the file is absent, which makes the ImageIcon constructor
        // throw. The catch keeps the frame's default icon and only logs the path.
        try{myFrame.setIconImage(new ImageIcon(getClass().getResource("/images/icon.gif")).getImage());}
        catch(Exception e){System.out.println("image not found: /images/icon.gif");}
        

        final Color BACKGROUND_COLOR = Color.BLACK;
        // The main Panel to hold it all together
        mainPanel = new JPanel();
        mainPanel.setBackground(BACKGROUND_COLOR);
        
        // room panel
        roomPanel = new JPanel();
        roomPanel.setBackground(BACKGROUND_COLOR);

        roomlistPanel = new JPanel();
        roomlistPanel.setBackground(BACKGROUND_COLOR);

        npclistPanel = new JPanel();
        npclistPanel.setBackground(BACKGROUND_COLOR);

        exitListPanel = new JPanel();
        exitListPanel.setBackground(BACKGROUND_COLOR);

        playerPanel = new JPanel();
        playerPanel.setBackground(BACKGROUND_COLOR);

        commandListPanel = new JPanel();
        commandListPanel.setBackground(BACKGROUND_COLOR);

        itemListPanel = new JPanel();
        itemListPanel.setBackground(BACKGROUND_COLOR);

        statPanel = new JPanel();
        statPanel.setBackground(BACKGROUND_COLOR);

        dialogPanel = new JPanel();
        dialogPanel.setBackground(BACKGROUND_COLOR);
        
        
        ///////////////////// --- MAP -- ///////////////////////////////
        mapLabel = new JLabel();
        // The map keeps at least 400x300 even when its image is missing or smaller.
        mapLabel.setPreferredSize(new Dimension(400, 300));	
        mapLabel.setMinimumSize  (new Dimension(400, 300));	
        

        /////////////////// --- ITEM LIST -- ///////////////////////////
        // List of the items in the current room.
        roomItems = new CustomItemJList();
        roomItems.setCellRenderer(new ItemCellRenderer()); //renderer for items
        //interaction to the item list
        roomItems.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent evt) {
                    JList list = (JList)evt.getSource();
                    if (evt.getClickCount() == 2) {  
                        try{
                            // locationToIndex returns the nearest cell, so a click below the last
                            // entry still picks the last entry. On an empty list it returns -1,
                            // getElementAt then throws, and the catch turns the click into a
                            // no-op. The same pattern applies to every list listener below.
                            int index = list.locationToIndex(evt.getPoint());
                            inputBox.setText("take "+list.getModel().getElementAt(index));
                            processCommand();
                        }
                        catch(ArrayIndexOutOfBoundsException e){}  
                    }
                    else if(evt.getClickCount() == 1){
                        try{
                            int index = list.locationToIndex(evt.getPoint());
                            // A single click appends the name to whatever is already typed, so
                            // commands can be built by clicking. For example, click "give" in the
                            // command list, then an item, then a person.
                            inputBox.setText(inputBox.getText()+" "+list.getModel().getElementAt(index));
                            inputBox.requestFocus();
                        }
                        catch(ArrayIndexOutOfBoundsException e){}  
                    }
                } 
            });

        roomListScroller = new JScrollPane();
        roomListScroller.getViewport().add(roomItems);	
        roomListScroller.setPreferredSize(new Dimension(150,270));
        roomListScroller.setMinimumSize(new Dimension(150,270));
        roomlistPanel.add(roomListScroller);      //add the item list to a scroller to be able to scroll the items
        //add titel to border
        roomlistPanel.setBorder(BorderFactory.createCompoundBorder(
                                BorderFactory.createTitledBorder(roomlistPanel.getBorder(), "Items in the room",
                                TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new JLabel().getFont(), Color.WHITE),
                                BorderFactory.createEmptyBorder(1, 1, 1, 1))); //add a little margin inside (gap) 
        
        ////////////////// --- NPC LIST -- //////////////////////
        // List of the persons in the current room.
        roomNPC = new CustomNpcJList();
        roomNPC.setCellRenderer(new NpcCellRenderer()); //renderer for npc
        roomNPC.addMouseListener(new MouseAdapter() {

                public void mouseClicked(MouseEvent evt) {
                    JList list = (JList)evt.getSource();
                    if (evt.getClickCount() == 2) {
                        try{
                            int index = list.locationToIndex(evt.getPoint());
                            // Talking is not submitted here. The trailing space leaves the cursor
                            // ready for the player to type the rest.
                            inputBox.setText("talk "+list.getModel().getElementAt(index)+" ");
                            inputBox.requestFocus();       
                            
                        }
                        catch(ArrayIndexOutOfBoundsException e){}  
                    }
                    else if(evt.getClickCount() == 1){
                        try{
                            int index = list.locationToIndex(evt.getPoint());
                            inputBox.setText(inputBox.getText()+" "+list.getModel().getElementAt(index)+" ");
                            inputBox.requestFocus();
                        }
                        catch(ArrayIndexOutOfBoundsException e){}  
                    }
                } 
            });

        npclistScroller = new JScrollPane();
        npclistScroller.getViewport().add(roomNPC);	
        npclistScroller.setPreferredSize(new Dimension(150,120));
        npclistScroller.setMinimumSize  (new Dimension(150,120));
        npclistPanel.add(npclistScroller);
        npclistPanel.setBorder(BorderFactory.createCompoundBorder(
                               BorderFactory.createTitledBorder(npclistPanel.getBorder(), "Persons in the room",
                               TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new JLabel().getFont(), Color.WHITE),
                               BorderFactory.createEmptyBorder(1, 1, 1, 1)));

        
        ////////////////// --- EXIT LIST --- //////////////////////
        exitList = new JList();
        exitList.addMouseListener(new MouseAdapter() {

                public void mouseClicked(MouseEvent evt) {
                    JList list = (JList)evt.getSource();
                    if (evt.getClickCount() == 2) {
                        try{
                            int index = list.locationToIndex(evt.getPoint());
                            // Double-clicking an exit moves through it right away. Single clicks
                            // on exits do nothing.
                            inputBox.setText("go "+list.getModel().getElementAt(index));
                            processCommand();
                        }
                        catch(ArrayIndexOutOfBoundsException e){}  
                    }
                }
            });

        exitListScroller = new JScrollPane();
        exitListScroller.getViewport().add(exitList);	
        exitListScroller.setPreferredSize(new Dimension(150,110));
        exitListScroller.setMinimumSize  (new Dimension(150,110));
        exitListPanel.add(exitListScroller);
        exitListPanel.setBorder(BorderFactory.createCompoundBorder(
                                BorderFactory.createTitledBorder(exitListPanel.getBorder(), "Exits",
                                TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new JLabel().getFont(), Color.WHITE),
                                BorderFactory.createEmptyBorder(1, 1, 1, 1)));

     
        
        ////////////////// --- room panel --- ///////////////////        
        // GridBagLayout of the panels in the room panel
        c = new GridBagConstraints();  //GridBagConstraints allow us to specify where to put the components, how much space they can use, and so on
        // setting the weight 1 to all components
        c.weighty = 1;  //each component gets the same amount of height
        c.weightx = 1; //the same for width

        c.gridx = 0; //the panel will start with the first column - column 0
        c.gridy = 0; //the panel will start with the first row - row 0
        // The map takes a 2x2 block. The room items list fills column 2 over both rows, and people
        // and exits are stacked in column 3.
        c.gridheight = 2; //the panel will span 2 rows in the screen
        c.gridwidth  = 2; //the panel will span 2 columns in the screen
        c.anchor = GridBagConstraints.WEST;   // if the cell is larger than the component that will be placed in it, then keep the panel at the left
        roomPanel.setLayout(new GridBagLayout());  //each panel has a gridbaglayout
        roomPanel.add(mapLabel,c);
        
        c.fill = GridBagConstraints.HORIZONTAL; //stretch horizontally
        c.anchor = GridBagConstraints.NORTH;

        c.gridx = 2; //the panel will start with the column 2 on the screen
        c.gridy = 0; 
        c.gridheight = 2; //the panel will span 2 rows
        c.gridwidth  = 1; //the panel will span 1 column 
        roomPanel.add(roomlistPanel,c);

        c.gridx = 3; //the panel will start with the column 3 on the screen
        c.gridy = 0; 
        c.gridheight = 1; //the panel will span just 1 row
        c.gridwidth  = 1; //the panel will span just 1 column 
        c.anchor = GridBagConstraints.NORTH;
        roomPanel.add(npclistPanel,c);

        c.gridx = 3; //the panel will start with the column 3 on the screen
        c.gridy = 1; 
        c.gridheight = 1; //the panel will span just 1 row
        c.gridwidth  = 1; //the panel will span 1 column 
        roomPanel.add(exitListPanel,c);
        
        ////////////////// --- player panel ---  //////////////////////////////////
        // --- ME ---
        meLabel = new JLabel();
        meLabel.setPreferredSize(new Dimension(100, 100));	
        meLabel.setMinimumSize(new Dimension(100, 100));	

        // --- COMMANDLIST ---
        commandList = new JList();
        commandList.setLayoutOrientation(JList.HORIZONTAL_WRAP);

        commandList.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent evt) {
                    JList list = (JList)evt.getSource();
                    // A right click runs help for that command immediately. A left click only
                    // places the word in the input box, followed by a space.
                    if (evt.getButton() == MouseEvent.BUTTON3) {  // if the RIGHT mouse button is pressed print the help
                        try{
                            int index = list.locationToIndex(evt.getPoint());
                            inputBox.setText("help "+list.getModel().getElementAt(index)); 
                            processCommand();
                        }
                        catch(ArrayIndexOutOfBoundsException e){}  
                    }
                    else if (evt.getButton() == MouseEvent.BUTTON1) {  // if the LEFT mouse button is pressed put the command into the input box
                        try{
                            int index = list.locationToIndex(evt.getPoint());
                            // This replaces the whole input, so picking a command always starts a
                            // new command.
                            inputBox.setText(list.getModel().getElementAt(index)+" "); 
                            inputBox.requestFocus();
                        }
                        catch(ArrayIndexOutOfBoundsException e){}
                    }
                }
            });

        commandListScroller = new JScrollPane();
        commandListScroller.getViewport().add(commandList);	
        commandListScroller.setPreferredSize(new Dimension(120,140));
        commandListScroller.setMinimumSize  (new Dimension(120,140));
        commandListPanel.add(commandListScroller);
        commandListPanel.setBorder(BorderFactory.createCompoundBorder(
                                BorderFactory.createTitledBorder(commandListPanel.getBorder(), "Commands",
                                TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new JLabel().getFont(), Color.WHITE),
                                BorderFactory.createEmptyBorder(1, 1, 1, 1))); //add a little margin inside (gap) 

        // --- PLAYERITEMS ---
        playerItems = new CustomItemJList();
        playerItems.addMouseListener(new MouseAdapter() {

                public void mouseClicked(MouseEvent evt) {
                    JList list = (JList)evt.getSource();
                    if (evt.getClickCount() == 2) {
                        // A right double-click gives the clicked item to whichever person is
                        // selected in the room list. With no selected person the command is not
                        // sent. updateLists selects the first person after every state change, so
                        // the target resets after each command.
                        if (evt.getButton() == MouseEvent.BUTTON3 & roomNPC.getSelectedValue() != null) {  // if the RIGHT mouse button is pressed and there is a NPC
                            try{
                                int index = list.locationToIndex(evt.getPoint());
                                inputBox.setText("give "+list.getModel().getElementAt(index)+" "+roomNPC.getSelectedValue()); 
                                processCommand();
                            }
                            catch(ArrayIndexOutOfBoundsException e){}  
                        }
                        else if (evt.getButton() == MouseEvent.BUTTON1) {
                            try{
                                int index = list.locationToIndex(evt.getPoint());
                                // A left double-click drops the item at once.
                                inputBox.setText("drop "+list.getModel().getElementAt(index)); 
                                processCommand();
                            }
                            catch(ArrayIndexOutOfBoundsException e){}  
                        }
                    }
                    else if(evt.getClickCount() == 1){
                        try{
                            int index = list.locationToIndex(evt.getPoint());
                            inputBox.setText(inputBox.getText()+" "+list.getModel().getElementAt(index));
                            inputBox.requestFocus();
                        }
                        catch(ArrayIndexOutOfBoundsException e){}  
                    }
                }
            });
        playerItems.setCellRenderer(new ItemCellRenderer()); //renderer for items
        // With VERTICAL_WRAP and a visible row count of 0, JList wraps items into new columns
        // based on the viewport height rather than a fixed row count.
        playerItems.setLayoutOrientation(JList.VERTICAL_WRAP);
        // A count of 0 means there is no fixed number of rows.
        playerItems.setVisibleRowCount(0);

        playerItemsListScroller = new JScrollPane();
        playerItemsListScroller.getViewport().add(playerItems);	
        playerItemsListScroller.setPreferredSize(new Dimension(320, 140));
        playerItemsListScroller.setMinimumSize  (new Dimension(320, 140));
        itemListPanel.add(playerItemsListScroller);
        itemListPanel.setBorder(BorderFactory.createCompoundBorder(
                                BorderFactory.createTitledBorder(itemListPanel.getBorder(), "Items",
                                TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new JLabel().getFont(), Color.WHITE),
                                BorderFactory.createEmptyBorder(1, 1, 1, 1))); //add a little margin inside (gap) 

        // --- PLAYERSTATS ---
        playerStats = new JList();
        playerStats.setBackground(Color.WHITE);
        playerStats.setForeground(Color.RED);
        // The selection colours match the normal colours, so clicking a stat shows no highlight.
        playerStats.setSelectionBackground(Color.WHITE);
        playerStats.setSelectionForeground(Color.RED);

        statsListScroller = new JScrollPane();
        statsListScroller.getViewport().add(playerStats);	
        statsListScroller.setPreferredSize(new Dimension(100, 80));
        statsListScroller.setMinimumSize  (new Dimension(100, 80));
        statPanel.add(statsListScroller);



        //player grid bag layout
        playerPanel.setLayout(new GridBagLayout());
        c.weighty = 1;
        c.weightx = 1;

        // gridheight is still 1 and fill still HORIZONTAL from the room panel at this point, until
        // fill is set just below.
        c.gridx = 0; //the panel will start with the first column - column 0
        c.gridy = 0; //the panel will start with the first row - row 0

        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTH;   // if the cell is larger than the component that will be placed in it, then keep the panel at the top
        playerPanel.add(meLabel,c);
        

        c.gridx = 0; //the panel will start with the first column - column 0
        c.gridheight = 1;
        c.gridy = 1; 
        playerPanel.add(statPanel,c);
        
        c.anchor = GridBagConstraints.NORTH;
        c.gridx = 1; 
        c.gridy = 0;
        // The commands and the player's items both span the two rows used by the portrait and the
        // stats. gridheight stays 2 for the items panel as well.
        c.gridheight = 2;
        playerPanel.add(commandListPanel,c);
        
        c.gridx = 2; 
        c.anchor = GridBagConstraints.NORTHEAST;
        playerPanel.add(itemListPanel,c);
        
        c.fill = GridBagConstraints.NONE;


        
        /////////////////// --- DIALOG BOX --- ///////////////////////////////
        // Text area to show game output in at the bottom of the GUI.
        log = new JEditorPane();
        log.setEditable(false);
        // The engine's output is rendered as HTML, so markup in it is interpreted rather than
        // shown literally.
        log.setContentType("text/html");

        logScroller = new JScrollPane(log);           
        logScroller.setPreferredSize(new Dimension(300, 100));
        logScroller.setMinimumSize  (new Dimension(300, 100));

        // Input box for commands.                        
        inputBox = new JTextField(34);

        // Setup panel to display command box and label
        dialogPanel.setLayout(new BorderLayout());
        dialogPanel.add(logScroller, BorderLayout.NORTH);
        dialogPanel.add(inputBox, BorderLayout.CENTER);
      
        

        
        ////// MAIN PANEL //////////
        mainPanel.setLayout(new GridBagLayout());
        mainPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5)); // adding empty border around mainPanel
        //////////

        c.gridx = 0; 
        c.gridy = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        // This resets the span to one cell, so the gridheight of 2 left from the player layout
        // does not leak into the main panel.
        c.gridwidth = 1; 
        c.gridheight = 1;    
        mainPanel.add(roomPanel,c);
        
        c.gridy = 1; 
        c.gridwidth  = 1; 
        c.gridheight = 1;
        mainPanel.add(playerPanel,c);
        
        c.gridy = 2; 
        // The anchor is set only for the console. It is then returned to CENTER, although no
        // further components are added with c.
        c.anchor = GridBagConstraints.NORTH;
        mainPanel.add(dialogPanel,c);
        c.anchor = GridBagConstraints.CENTER;

        

        roomPanel.setBorder(BorderFactory.createCompoundBorder(
                            BorderFactory.createTitledBorder(roomPanel.getBorder(), " ROOM ",
                            TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new JLabel().getFont(), Color.WHITE),
                            BorderFactory.createEmptyBorder(5, 5, 5, 5))); 

        playerPanel.setBorder(BorderFactory.createCompoundBorder(
                              BorderFactory.createTitledBorder(playerPanel.getBorder(), " PLAYER ",
                              TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new JLabel().getFont(), Color.WHITE),
                              BorderFactory.createEmptyBorder(5, 5, 5, 5))); 

        dialogPanel.setBorder(BorderFactory.createCompoundBorder(
                              BorderFactory.createTitledBorder(dialogPanel.getBorder(), " CONSOLE ",
                              TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new JLabel().getFont(), Color.WHITE),
                              BorderFactory.createEmptyBorder(5, 5, 5, 5))); 
        
        myFrame.getContentPane().add(mainPanel); // add panel to content pane            	

        myFrame.addWindowListener(new WindowAdapter(){
                // Closing the window always goes through the farewell dialog and then exits.
                public void windowClosing(WindowEvent e) {exitGame();}});

        // Add action listener to input box (reacts when the Enter key is pressed).            
        inputBox.addActionListener(this);
        inputBox.addMouseListener(new MouseAdapter(){

                public void mouseClicked(MouseEvent evt){
                    // A double click in the input box submits it, the same as pressing Enter.
                    if (evt.getClickCount() == 2) { 
                        processCommand();
                    }
                }
            });
        log.addMouseListener(new MouseAdapter(){

                public void mouseClicked(MouseEvent evt){
                    // A right click on the log appends any selected text to the input. Without a
                    // selection nothing changes.
                    if (evt.getButton() == MouseEvent.BUTTON3) {
                        String selected = log.getSelectedText();
                        if (selected != null) {
                            inputBox.setText(inputBox.getText()+" "+selected+" ");
                        }
                    }
                }
            });

        // set up the frame, display it and put text input focus on input box            	
        myFrame.pack();
        // Focus is requested after the frame is shown, since a component that is not displayed
        // cannot take focus.
        myFrame.setVisible(true); //show the interface
        inputBox.requestFocus();
    }

    /**
     * Update roomItems, playerItems, playerStats, and npc list
     */
    private void updateLists(){
        // Every list is rebuilt from the engine on each notification. The GUI keeps no game state
        // of its own.
        roomItems.setListData(engine.getPlayer().getCurrentRoom().getInventory().toArray());
        playerItems.setListData(engine.getPlayer().getInventory().toArray());

        Set attributes = engine.getPlayer().getAttributes().keySet();
        String[] attributeList = new String[attributes.size()];
        Iterator it = attributes.iterator();

        // The loop is bounded by the key count, so next() is never called past the end. Keys must
        // be Strings, or the cast fails.
        for (int index = 0; index < attributeList.length; index++){
            String attribute = (String)it.next();
            attributeList[index] = attribute + ": " + engine.getPlayer().getAttribute(attribute);
        }
        // The list is sorted as "name: value" text, which in effect orders it by attribute name.
        // For example, "strength: 5" and "health: 80" display as "health: 80", then "strength: 5".
        Arrays.sort(attributeList);
        playerStats.setListData(attributeList);

        // npc list
        Object [] npcs = engine.getPlayer().getCurrentRoom().getNpcs().toArray();
        roomNPC.setListData(npcs);
        // make the first npc in the list the selected one
        roomNPC.setSelectedIndex(0);
        // exitlist
        Object [] exits = engine.getPlayer().getCurrentRoom().getExits().keySet().toArray();
        // Exit keys must be mutually Comparable for the sort, or it throws ClassCastException.
        Arrays.sort(exits);
        exitList.setListData(exits);
        // commandwordslist
        Object [] commands = new CommandWords().getCommandWords().toArray();    
        Arrays.sort(commands);
        commandList.setListData(commands);
    }

    /**
     * Updates the Room image.
     */
    private void updateRoomImage(){
        String roomImage =  engine.getPlayer().getCurrentRoom().getImageName();

        try {
            ImageIcon icon = new ImageIcon(getClass().getResource(roomImage));
            mapLabel.setIcon(icon);                
            // pack is repeated on every update so the frame resizes to fit the current room image.
            myFrame.pack(); //resize frame 
        } catch(Exception e){
            System.out.println("image not found: "+roomImage);
        }
    }

    private void updatePlayerImage(){
        // The player portrait is a fixed resource and is reloaded on every state change.
        String playerImage =  "/images/player.gif";

        try {
            ImageIcon icon = new ImageIcon(getClass().getResource(playerImage));
            meLabel.setIcon(icon);                
            myFrame.pack(); //resize frame 
        } 
        catch(Exception e){
            System.out.println("image not found: "+playerImage);
        }
    }

    /**
     * Print out some text into the text area.
     */
    public void printText(String text) {
        // setText replaces the whole log, so only the latest engine output is ever shown.
        log.setText(text);
        // Moving the caret to the end scrolls the log to the newest text.
        log.setCaretPosition(log.getDocument().getLength());
    }

    /**
     * Clear the text area.
     */
    private void clearLog() {
        log.setText("");
        log.setCaretPosition(0);
    }

    /** 
     * Exit the game
     */
    final void exitGame()
    {
        // The dialog is modal, so the program exits only after it is dismissed.
        JOptionPane.showMessageDialog(myFrame, "Thanks for having played!\n Bye Bye!", "Quit", JOptionPane.INFORMATION_MESSAGE);
        // This ends the whole JVM with status 0, not only this window.
        System.exit(0);
    }

    /**
     * This JList takes its tooltip per cell from the hovered item's full description.
     */
    private static class CustomItemJList extends JList{
        
        // This method returns the toolTip string for the given mouse event:
        public String getToolTipText(MouseEvent evt) {
            // locationToIndex takes a Point and returns an integer index:
            int index = locationToIndex(evt.getPoint());
            // Get the model:
            ListModel listModel = getModel();
            // Try to set the tip text:
            try{
                // Elements here must be Items, which holds because both lists are filled from
                // inventories. On an empty list the index is -1, the lookup throws, and returning
                // null shows no tooltip.
                Object item = listModel.getElementAt(index);
                // get the tooltip text from the item itself:
                return "<html><p style='margin: 2px'>"+((Item)item).getFullDescription()+"</p></html>";
            }
            catch(ArrayIndexOutOfBoundsException e){
                return null;
            }
        }
    }

    /**
     * This JList takes its tooltip per cell from the hovered person's description. It is
     * package-visible because roomNPC is read across the class.
     */
    static class CustomNpcJList extends JList{

        // This method returns the toolTip string for the given mouse event:
        public String getToolTipText(MouseEvent evt) {
            // locationToIndex takes a Point and returns an integer index:
            int index = locationToIndex(evt.getPoint());
            // Get the model:
            ListModel listModel = getModel();
            // Try to set the tip text:
            try{
                // Elements must be Npc objects, which holds because this list is filled from the
                // room's getNpcs.
                Object npc = listModel.getElementAt(index);
                // get the tooltip text from the npc itself:
                return "<html><p style='margin: 2px'>"+((Npc)npc).getDescription()+"</p></html>";
            }
            catch(ArrayIndexOutOfBoundsException e){
                return null;
            }
        }
    }
}
