package view;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;

import model.Item;

/**
 * Renders a list cell as the item's image with its name, which is the item's toString.
 */
public class ItemCellRenderer extends DefaultListCellRenderer
{

    // ItemCellRenderer : getListCellRendererComponent
    public Component getListCellRendererComponent(JList list, Object value, int index,
            boolean isSelected, boolean cellHasFocus)
    {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        setIcon(new ImageIcon(getClass().getResource(getImageName(value))));
        return this;
    }

    // ItemCellRenderer : getImageName
    String getImageName(Object value)
    {
        return ((Item)value).getImage();
    }
}
