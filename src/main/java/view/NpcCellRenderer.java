package view;

import model.Npc;

/**
 * Renders a list cell as the person's image with its name.
 */
public class NpcCellRenderer extends ItemCellRenderer
{

    // NpcCellRenderer : getImageName
    String getImageName(Object value)
    {
        return ((Npc)value).getImage();
    }
}
