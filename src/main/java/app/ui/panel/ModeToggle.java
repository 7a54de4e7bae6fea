/*
 * A mode entry drawn as an AWT checkbox that takes part in a ToggleGroup. Its selected flag is the
 * checkbox state itself, and any user change of that state hands the choice to the group.
 */
package app.ui.panel;

import app.media.client.ui.Selectable;
import app.media.client.ui.ToggleGroup;

import java.awt.Checkbox;
import java.util.Properties;

// A mode toggle, labelled with the settings' text under its index.
public class ModeToggle extends Checkbox implements Selectable
{
    private ToggleGroup group;

    public ModeToggle(int index, Properties settings, boolean reversed)
    {
        super(settings.getProperty(String.valueOf(index),
                                   String.valueOf(index)));
        // Any item event, even one that clears the box, makes this toggle the group's single
        // selection.
        addItemListener(event -> group.select(this));
    }

    public void setSelected(boolean selected)
    {
        // Setting the state from code raises no item event, so the group's select loop does not
        // call back into the listener.
        setState(selected);
    }

    public boolean isSelected()
    {
        return getState();
    }

    public void setGroup(ToggleGroup group)
    {
        this.group = group;
    }
}
