// Shows a ModePanel for the settings file named on the command line:
// java -cp target/classes example/ModePanelExample.java FILE
import app.ui.panel.ModePanel;
import base.util.settings.AppSettings;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

public class ModePanelExample
{
    public static void main(String[] args) throws Exception
    {
        AppSettings settings = new AppSettings(new File(args[0]));
        ModePanel panel = new ModePanel(settings, true);
        Frame frame = new Frame("Modes");
        frame.add(panel);
        panel.showImage();
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent event)
            {
                System.exit(0);
            }
        });
        frame.pack();
        frame.setVisible(true);
    }
}
