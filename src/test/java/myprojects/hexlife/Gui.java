package myprojects.hexlife;

import static org.junit.Assert.assertTrue;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

// Drives the programs' frames as AWT does: button commands, mouse events, and reads the screen.
class Gui {
	/**
	 * Sends the button's label as the command, as a click would, but on the calling thread rather
	 * than the event thread.
	 */
	static void press(ActionListener frame, Button b) {
		frame.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
	}

	/**
	 * x and y are relative to the given component. The tests hand this same press event to the
	 * moved, dragged, entered and exited handlers too.
	 */
	static MouseEvent at(Component frame, int x, int y) {
		return new MouseEvent(frame, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, x, y, 1, false);
	}

	/**
	 * Polls every 20 ms for at most 10 seconds, then checks once more so that a timeout fails the
	 * test instead of returning quietly.
	 */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) Thread.sleep(20);
		assertTrue(condition.getAsBoolean());
	}

	interface Shows { void run() throws Exception; }

	// shows a frame and waits until AWT has painted it, so that its first paint wipes nothing drawn later
	static void painted(Shows shows) throws Exception {
		CountDownLatch painted = new CountDownLatch(1);
		AWTEventListener listener = e -> { if (e.getSource() instanceof Frame) painted.countDown(); };
		Toolkit.getDefaultToolkit().addAWTEventListener(listener, AWTEvent.PAINT_EVENT_MASK);
		// The listener is added before the frame is shown, so the first paint cannot slip past it.
		shows.run();
		waitFor(() -> painted.getCount() == 0);
		Toolkit.getDefaultToolkit().removeAWTEventListener(listener);
		// An empty task queued behind the paint returns only after the events already queued have
		// been handled.
		EventQueue.invokeAndWait(() -> {});
	}

	// the frame that main has just shown
	static <T extends Frame> T shownBy(Class<T> type) throws InterruptedException {
		// This is a one-element array because the lambda cannot assign a local; once set, it is
		// never cleared.
		Object[] found = new Object[1];
		waitFor(() -> {
			// If several matching frames are showing, the last one listed wins.
			for (Frame f : Frame.getFrames()) if (type.isInstance(f) && f.isShowing()) found[0] = f;
			return found[0] != null;
		});
		return type.cast(found[0]);
	}

	// ends a frame and the thread that main started for it: the next step finds no graphics
	static void close(Frame frame, Button pauserunbutton) {
		frame.dispose();
		((ActionListener) frame).actionPerformed(new ActionEvent(pauserunbutton, ActionEvent.ACTION_PERFORMED, ">"));
	}

	static Color pixel(Component c, int x, int y) throws Exception {
		// Flushes pending drawing so that the Robot reads what has actually been drawn.
		Toolkit.getDefaultToolkit().sync();
		Point p = c.getLocationOnScreen();
		return new Robot().getPixelColor(p.x + x, p.y + y);
	}

	static int darkPixels(Component c, Rectangle r) throws Exception {
		Toolkit.getDefaultToolkit().sync();
		Point p = c.getLocationOnScreen();
		// This is r shifted from component to screen coordinates.
		BufferedImage shot = new Robot().createScreenCapture(new Rectangle(p.x + r.x, p.y + r.y, r.width, r.height));
		int n = 0;
		for (int x = 0; x < r.width; x++)
			for (int y = 0; y < r.height; y++) {
				Color k = new Color(shot.getRGB(x, y));
				// A pixel is dark when its three channels add up to under 200 of 765: dark grey
				// 60,60,60 sums to 180 and counts, light grey 192,192,192 sums to 576 and does
				// not.
				if (k.getRed() + k.getGreen() + k.getBlue() < 200) n++;
			}
		return n;
	}
}
