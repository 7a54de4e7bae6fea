package app.media.client.ui;

// A component that a ToggleGroup selects and deselects.
public interface Selectable 
{
    public void setSize(int width, int height);

    public void setSelected(boolean selected);

    public boolean isSelected();

    public void setGroup(ToggleGroup group);
}
