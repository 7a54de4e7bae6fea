/*
 * Builds ModePanels from temporary settings files and inspects their components. The tests check
 * the order of the toggles for each arrangement and direction, the balance between showImage and
 * hideImage, and how clicks and item events move the single selection within the group.
 */
package app.ui.panel;

import static org.junit.Assert.*;

import app.media.client.config.widget.ImageCanvas;
import app.media.client.ui.Selectable;
import base.util.settings.AppSettings;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Label;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// Opens AWT components: needs a display (xvfb-run).
public class ModePanelTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes the given arrangement line, then display texts for indices 0, 5 and 6. Every other
     * index shows its number.
     */
    private ModePanel panel(String arrangement, boolean reversed) throws Exception {
        File file = folder.newFile();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(arrangement + "\n0=Picture\n5=Guide\n6=Generic\n");
        }
        return new ModePanel(new AppSettings(file), reversed);
    }

    /**
     * Lists checkbox labels and label texts. Any other component, such as the image canvas,
     * appears by its simple class name.
     */
    private static List<String> texts(ModePanel panel) {
        List<String> texts = new ArrayList<String>();
        for (Component component : panel.getComponents()) {
            if (component instanceof Checkbox) {
                texts.add(((Checkbox) component).getLabel());
            } else if (component instanceof Label) {
                texts.add(((Label) component).getText());
            } else {
                texts.add(component.getClass().getSimpleName());
            }
        }
        return texts;
    }

    /**
     * Fails if more than one Selectable is selected, and returns null if none is.
     */
    private static Selectable selected(ModePanel panel) {
        Selectable selected = null;
        for (Component component : panel.getComponents()) {
            if (component instanceof Selectable && ((Selectable) component).isSelected()) {
                assertNull("one member selected", selected);
                selected = (Selectable) component;
            }
        }
        return selected;
    }

    @Test
    public void eachArrangementHoldsItsTogglesInOrder() throws Exception {
        // With no arrangement line, reversed gives Picture, 2, 3. For "=2", reversed gives Generic
        // (6), 9, 10, Guide (5), and unreversed gives the same entries in the opposite order.
        assertEquals("[Picture, 2, 3]", texts(panel("", true)).toString());
        assertEquals("[3, 2, Picture]", texts(panel("=1", false)).toString());
        assertEquals("[Generic, 9, 10, Guide]", texts(panel("=2", true)).toString());
        assertEquals("[Guide, 10, 9, Generic]", texts(panel("=2", false)).toString());
        assertEquals("[Picture, 1]", texts(panel("=3", true)).toString());
        assertEquals("[1, Picture]", texts(panel("=3", false)).toString());
    }

    @Test
    public void showImageAndHideImageBalance() throws Exception {
        ModePanel panel = panel("=0", true);
        // Two shows add only one canvas at index 3. The first hide leaves it at 4 components, and
        // only the second hide brings the count back to 3.
        panel.showImage();
        panel.showImage();
        assertEquals("[Picture, 2, 3, ImageCanvas]", texts(panel).toString());
        assertTrue(panel.getComponent(3) instanceof ImageCanvas);
        panel.hideImage();
        assertEquals(4, panel.getComponentCount());
        panel.hideImage();
        assertEquals(3, panel.getComponentCount());
    }

    @Test
    public void clickingMovesTheSelection() throws Exception {
        ModePanel panel = panel("=2", true);
        // For "=2" reversed, the Guide toggle at index 3 starts selected.
        assertEquals("Guide", ((ModeToggle) selected(panel)).getLabel());
        ModeLabel label = (ModeLabel) panel.getComponent(1);
        // Dispatching a click on the label at index 1, showing "9", runs its mouse listener, which
        // moves the selection to it.
        label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_CLICKED,
                                           0, 0, 1, 1, 1, false));
        assertSame(label, selected(panel));
        // The selected label's swapped background is the text colour, which matches the foreground
        // of the component at index 0, now unselected.
        assertEquals(label.getBackground(), panel.getComponent(0).getForeground());

        panel = panel("=3", true);
        ModeToggle toggle = (ModeToggle) panel.getComponent(1);
        assertNotSame(toggle, selected(panel));
        // A SELECTED item event on the unselected toggle showing "1" makes it the group's
        // selection.
        toggle.dispatchEvent(new ItemEvent(toggle, ItemEvent.ITEM_STATE_CHANGED,
                                           toggle, ItemEvent.SELECTED));
        assertSame(toggle, selected(panel));
    }
}
