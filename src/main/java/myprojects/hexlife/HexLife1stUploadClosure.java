package myprojects.hexlife;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Disposes the main frame and exits the application when the window is closed.
class HexLife1stUploadClosure extends WindowAdapter {
    private final HexLife1stUpload frame;

    HexLife1stUploadClosure(HexLife1stUpload frame) {
        this.frame = frame;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        this.frame.dispose();
        // Ends the whole JVM with status 0, so other windows and threads stop too.
        System.exit(0);
    }
}
