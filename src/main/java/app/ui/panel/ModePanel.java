/*
 * Builds an AWT panel that holds one row of mode controls in a GridBagLayout. The constructor
 * reads a numeric setting and uses it to pick one of three arrangements. The reversed flag mirrors
 * the left-to-right order of the controls. Each arrangement puts its controls into a ToggleGroup
 * and registers that group with the shared GroupRegistry. Only the image arrangement loads an
 * image, and showImage and hideImage add or remove it at column 0 by keeping a count of callers.
 */
package app.ui.panel;

import app.media.client.config.widget.ImageCanvas;
import app.media.client.ui.GroupRegistry;
import app.media.client.ui.Selectable;
import app.media.client.ui.ToggleGroup;
import base.util.settings.AppSettings;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Toolkit;
import java.util.Properties;

public class ModePanel extends Panel 
{
    /**
     * This works even though strings is declared further down, because static arrays are filled at
     * class load, before any instance initializer runs.
     */
    final private String imageKey = strings[1];

    private static String[] strings = {
        decode(""),
        decode("")
    };

    AppSettings settings = null;
    private boolean reversed = true;
    private ImageCanvas imageView;
    /**
     * Counts showImage calls that no hideImage call has yet matched.
     */
    private int refCount;
    private final int spacing = 5;

    // Strings are stored XOR-scrambled with a repeating five-value key.
    private static String decode(String encoded)
    {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
            case 0:
                key = 87;
                break;
            case 1:
                key = 43;
                break;
            case 2:
                key = 6;
                break;
            case 3:
                key = 44;
                break;
            default:
                key = 17;
                break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public ModePanel(AppSettings irpvSettings,
                     boolean reversedOrdering)
    {
        settings = irpvSettings;
        reversed = reversedOrdering;
        refCount = 0;
        imageView = null;
        // This runs inside the constructor and reads settings, so settings has to be assigned
        // before it.
        buildLayout();
    }

    // Shows the image once the first caller asks for it.
    public void showImage()
    {
        refCount++;	
        // Only the step from 0 to 1 adds the image, so nested callers share a single copy of it.
        if ((refCount == 1)
            && (imageView != null)) {
            GridBagConstraints constraints =
                new GridBagConstraints();
            constraints.insets =
                new Insets(spacing, spacing,
                           spacing, spacing);
            constraints.gridy = 0;
            // arrangeWithImage places its toggles in columns 1 to 3 and leaves column 0 empty, so
            // the image appears to their left.
            constraints.gridx = 0;
            constraints.weightx = 1.0;
            constraints.anchor =
                GridBagConstraints.CENTER;
            add(imageView, constraints);
            validate();
        }
    }

    // Removes the image once no caller needs it any longer.
    public void hideImage()
    {
        refCount--;
        // Container.remove does nothing for a component that is not a child, so extra calls at
        // zero or below only revalidate.
        if (refCount <= 0 && imageView != null) {
            remove(imageView);
            validate();
        }
    }

    private void buildLayout()
    {
        Properties properties = settings.getProperties();
        String value =  null;
	int arrangement;

        try {
            value =
                properties.getProperty(strings[0]);

            // A missing key gives null, and parseInt(null) throws NumberFormatException. That
            // exception, like non-numeric text, is caught below and sets arrangement 0.
            arrangement = Integer.parseInt(value);
        } catch (Exception exception) {
            arrangement = 0;
        }

	// Arrangement 0, arrangement 1 and any unlisted number all build the image arrangement. For
	// example, 7 takes the default branch.
	switch(arrangement) {
	case 1: {
	    arrangeWithImage(properties);
	    break;
	}
	case 2: {
	    arrangeGrid(properties);
	    break;
	}
	case 3: {
	    arrangePair(properties);
	    break;
	}
	case 0:
	default: {
	    arrangeWithImage(properties);
	    break;
	}

	}
    }

    private void arrangeWithImage(Properties settings)
    {
	Selectable
	    cableToggle =
	    new ModeToggle(0, settings,
			   reversed);
	Selectable
	    liveTvToggle =
	    new ModeToggle(2, settings,
			   reversed);
	Selectable
	    pictureToggle =
	    new ModeToggle(3, settings,
			   reversed);
	
	cableToggle.setSize(240, 20);
	liveTvToggle.setSize(240, 20);
	pictureToggle.setSize(240, 20);

	setLayout(new GridBagLayout());
	GridBagConstraints constraints =
	    new GridBagConstraints();

	constraints = new GridBagConstraints();
	constraints.insets =
	    new Insets(spacing, spacing,
		       spacing, spacing);
	constraints.gridy = 0;
	constraints.gridx = 0;
	constraints.weightx = 1.0;
	constraints.anchor = GridBagConstraints.CENTER;

	// Here settings is the Properties parameter, which hides the AppSettings field of the same
	// name, so the image bytes are read through this.settings instead.
	String name =
	    settings.getProperty(imageKey);

	byte[] data = this.settings.loadBytes(name);
	Image pic =
	    Toolkit.getDefaultToolkit().createImage(data);
	
	// The canvas is created here but not added; showImage inserts it at column 0 when a caller
	// first asks for it.
	imageView = new ImageCanvas(pic);
	constraints = new GridBagConstraints();
	constraints.insets =
	    new Insets(spacing, spacing,
		       spacing, spacing);
	constraints.gridy = 0;
	constraints.gridx = 1;
	constraints.weightx = 1.0;
	constraints.anchor = GridBagConstraints.CENTER;

	// When reversed, columns 1 to 3 hold cableToggle, liveTvToggle and pictureToggle in that
	// order; otherwise the order is pictureToggle, liveTvToggle, cableToggle. Either way
	// liveTvToggle stays in the middle.
	if(reversed == true) {
	    add((Component) cableToggle, constraints);
	} else {
	    add((Component) pictureToggle, constraints);
	}

	constraints = new GridBagConstraints();
	constraints.insets =
	    new Insets(spacing, spacing,
		       spacing, spacing);
	constraints.gridy = 0;
	constraints.gridx = 2;
	constraints.weightx = 1.0;
	constraints.anchor = GridBagConstraints.CENTER;

	add((Component) liveTvToggle, constraints);

	constraints = new GridBagConstraints();
	constraints.insets =
	    new Insets(spacing, spacing,
		       spacing, spacing);
	constraints.gridy = 0;
	constraints.gridx = 3;
	constraints.weightx = 1.0;
	constraints.anchor = GridBagConstraints.CENTER;

	if(reversed == true) {
	    add((Component) pictureToggle, constraints);
	} else {
	    add((Component) cableToggle, constraints);
	}

	// Lays out the newly added children once all three are in place.
	validate();
	
	// All three toggles join one group, whatever columns they were placed in.
	ToggleGroup buttonGroup = new ToggleGroup();
	
	buttonGroup.add(cableToggle);
	buttonGroup.add(liveTvToggle);
	buttonGroup.add(pictureToggle);

	// The group is registered first and refresh is called after, so the registry already holds the
	// new group when it refreshes.
	GroupRegistry.getInstance().register(buttonGroup);
	GroupRegistry.getInstance().refresh();

    }

    private void arrangeGrid(Properties settings) {
	ModeToggle
	    contentGuide =
	    new ModeToggle(5, settings,
			   reversed);
	ModeLabel
	    genericLabel =
	    new ModeLabel(6, settings);
	ModeLabel
	    passThruLabel =
	    new ModeLabel(9, settings);
	ModeLabel
	    liveVideoLabel =
	    new ModeLabel(10, settings);

	contentGuide.setSize(200, 20);
	genericLabel.setSize(120, 20);
	passThruLabel.setSize(120, 20);
	liveVideoLabel.setSize(120, 20);

	setLayout(new GridBagLayout());
	GridBagConstraints constraints =
	    new GridBagConstraints();

	// These insets are 15 pixels, wider than the spacing field used by the image arrangement.
	final int xOffset = 15;
	final int yOffset = 15;

	constraints = new GridBagConstraints();
	constraints.insets =
	    new Insets(yOffset, xOffset, yOffset, xOffset);
	// Columns 0 to 2 set fill to stretch across their cells. Column 3 leaves fill at its default,
	// so whatever sits there keeps its own width.
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.gridy = 0;
	constraints.gridx = 0;
	constraints.weightx = 1.0;
	constraints.anchor = GridBagConstraints.CENTER;

	// The unreversed order is the exact mirror of the reversed one. Reversed gives genericLabel,
	// passThruLabel, liveVideoLabel, contentGuide; otherwise the order is contentGuide,
	// liveVideoLabel, passThruLabel, genericLabel.
	if(reversed == true) {
	    add(genericLabel, constraints);
	} else {
	    add(contentGuide, constraints);
	}

	constraints = new GridBagConstraints();
	constraints.insets =
	    new Insets(yOffset, xOffset, yOffset, xOffset);
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.gridy = 0;
	constraints.gridx = 1;
	constraints.weightx = 1.0;
	constraints.anchor = GridBagConstraints.CENTER;

	if(reversed == true) {
	    add(passThruLabel, constraints);
	} else {
	    add(liveVideoLabel, constraints);
	}

	constraints = new GridBagConstraints();
	constraints.insets =
	    new Insets(yOffset, xOffset, yOffset, xOffset);
	constraints.fill = GridBagConstraints.HORIZONTAL;
	constraints.gridy = 0;
	constraints.gridx = 2;
	constraints.weightx = 1.0;
	constraints.anchor = GridBagConstraints.CENTER;

	if(reversed == true) {
	    add(liveVideoLabel, constraints);
	} else {
	    add(passThruLabel, constraints);
	}

	constraints = new GridBagConstraints();
	constraints.insets =
	    new Insets(yOffset, xOffset, yOffset, xOffset);
	constraints.gridy = 0;
	constraints.gridx = 3;
	constraints.weightx = 1.0;
	constraints.anchor = GridBagConstraints.CENTER;

	if(reversed == true) {
	    add(contentGuide, constraints);
	} else {
	    add(genericLabel, constraints);
	}

	// The three ModeLabel objects are passed to ToggleGroup.add along with contentGuide, so all
	// four controls share one group.
	ToggleGroup buttonGroup = new ToggleGroup();
	
	buttonGroup.add(contentGuide);
	buttonGroup.add(genericLabel);
	buttonGroup.add(passThruLabel);
	buttonGroup.add(liveVideoLabel);

	GroupRegistry.getInstance().register(buttonGroup);
	GroupRegistry.getInstance().refresh();
    }

    private void arrangePair(Properties settings)
    {
	ModeToggle
	    pictureToggle =
	    new ModeToggle(0, settings,
			   reversed);
	ModeToggle
	    liveTvToggle =
	    new ModeToggle(1, settings,
			   reversed);
	
	pictureToggle.setSize(200, 20);
	liveTvToggle.setSize(200, 20);

	setLayout(new GridBagLayout());
	GridBagConstraints constraints =
	    new GridBagConstraints();
	final int xOffset = 15;
	final int yOffset = 15;

	constraints = new GridBagConstraints();
	constraints.insets =
	    new Insets(yOffset, xOffset, yOffset, xOffset);
	constraints.gridy = 0;
	constraints.gridx = 0;
	constraints.weightx = 1.0;
	constraints.anchor = GridBagConstraints.CENTER;

	// When reversed, pictureToggle sits at column 0 and liveTvToggle at column 1; otherwise the
	// two swap places.
	if(reversed == true) {
	    add(pictureToggle, constraints);
	} else {
	    add(liveTvToggle, constraints);
	}

	constraints = new GridBagConstraints();
	constraints.insets =
	    new Insets(yOffset, xOffset, yOffset, xOffset);
	constraints.gridy = 0;
	constraints.gridx = 1;
	constraints.weightx = 1.0;
	constraints.anchor = GridBagConstraints.CENTER;

	if(reversed == true) {
	    add(liveTvToggle, constraints);
	} else {
	    add(pictureToggle, constraints);
	}

	// Both toggles join one group, which is registered with the shared registry before refresh is
	// called, as in the other two arrangements.
	ToggleGroup buttonGroup = new ToggleGroup();
	
	buttonGroup.add(pictureToggle);
	buttonGroup.add(liveTvToggle);
	GroupRegistry.getInstance().register(buttonGroup);
	GroupRegistry.getInstance().refresh();

    }

}
