/*
 * A mode entry drawn as a plain AWT label that takes part in a ToggleGroup. A mouse click asks the
 * group to select this label, and the group calls setSelected on every member, which records the
 * flag and swaps the two system colours so the selected entry shows inverted.
 */
package app.ui.panel;

import app.media.client.ui.Selectable;
import app.media.client.ui.ToggleGroup;

import java.awt.Label;
import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Properties;

// A mode label, labelled with the settings' text under its index and
// shown with its colours swapped while selected.
public class ModeLabel extends Label implements Selectable
{
    private ToggleGroup group;
    private boolean selected;

    /**
     * The text is the settings value under the decimal index, or the index itself when that key is
     * absent: index 2 with no "2" key shows "2".
     */
    public ModeLabel(int index, Properties settings)
    {
        super(settings.getProperty(String.valueOf(index),
                                   String.valueOf(index)));
        // Paints the unselected colours from the start, before any group has chosen a member.
        setSelected(false);
        addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent event)
            {
                // Uses the group that ToggleGroup.add stored through setGroup, so the label must
                // be added to a group before it can be clicked.
                group.select(ModeLabel.this);
            }
        });
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
        setForeground(selected ? SystemColor.control : SystemColor.controlText);
        setBackground(selected ? SystemColor.controlText : SystemColor.control);
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setGroup(ToggleGroup group)
    {
        this.group = group;
    }
}
