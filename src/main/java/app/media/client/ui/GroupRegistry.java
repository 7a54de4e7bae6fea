package app.media.client.ui;

import java.util.ArrayList;
import java.util.List;

// Keeps the toggle groups of the panels.
public class GroupRegistry 
{
    private static GroupRegistry instance = new GroupRegistry();

    private List<ToggleGroup> groups = new ArrayList<ToggleGroup>();

    public static GroupRegistry getInstance()
    {
        return instance;
    }

    private GroupRegistry()
    {
    }

    public void register(ToggleGroup group)
    {
        groups.add(group);
    }

    // Selects the first member of every group that has none selected.
    public void refresh()
    {
        for (ToggleGroup group : groups) {
            if (group.getSelected() == null
                && !group.getMembers().isEmpty()) {
                group.select(group.getMembers().get(0));
            }
        }
    }
}
