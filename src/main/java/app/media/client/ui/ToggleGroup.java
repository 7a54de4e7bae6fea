package app.media.client.ui;

import java.util.ArrayList;
import java.util.List;

// A group of Selectables of which one at a time is selected.
public class ToggleGroup 
{
    private List<Selectable> members = new ArrayList<Selectable>();

    public void add(Selectable member)
    {
        members.add(member);
        member.setGroup(this);
    }

    public List<Selectable> getMembers()
    {
        return members;
    }

    // Selects the member and deselects every other one.
    public void select(Selectable member)
    {
        for (Selectable other : members) {
            other.setSelected(other == member);
        }
    }

    // The selected member, or null when none is.
    public Selectable getSelected()
    {
        for (Selectable member : members) {
            if (member.isSelected()) {
                return member;
            }
        }
        return null;
    }
}
