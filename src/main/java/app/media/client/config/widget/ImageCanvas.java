package app.media.client.config.widget;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

// A canvas that paints an image at its own size.
public class ImageCanvas extends Canvas 
{
    private Image image;

    public ImageCanvas(Image image)
    {
        this.image = image;
        // Wait for the image, so that its size is known.
        MediaTracker tracker = new MediaTracker(this);
        tracker.addImage(image, 0);
        try {
            tracker.waitForID(0);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(image.getWidth(this), image.getHeight(this));
    }

    public void paint(Graphics graphics)
    {
        graphics.drawImage(image, 0, 0, this);
    }
}
