package myprojects.hexlife;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Disposes the main frame and exits the application when the window is closed.
class HexLife1stUploadClosure extends WindowAdapter {
    private final HexLife1stUpload outer;

    HexLife1stUploadClosure(HexLife1stUpload parent) {
        this.outer = parent;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        this.outer.dispose();
        System.exit(0);
    }
}
