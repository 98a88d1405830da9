/*
 * Tests HexLife in the same way on its smaller grid: the window is built as main does, cells are
 * written straight into hexGrid, commands go through Gui, and single generations are computed by
 * calling step. Its rule is fixed, so there are no checkboxes to set, and generation needs only
 * one step. Live cells are read from the first 210 columns and rows.
 */
package myprojects.hexlife;

import static myprojects.hexlife.Gui.*;
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;

public class HexLifeTest {
	HexLife frame;

	HexLife start() throws Exception {
		return start(0, 0);
	}

	// shows the window as main does, at that place; the first step, which run() makes, draws the grid and pauses
	HexLife start(int left, int top) throws Exception {
		frame = new HexLife();
		frame.setBounds(left, top, 750, 700);
		frame.setTitle("HexLife");
		painted(() -> frame.setVisible(true));
		frame.step(frame.getGraphics());
		return frame;
	}

	@After
	public void end() {
		if (frame != null) close(frame, frame.pauserunbutton);
	}

	void set(int... cells) {
		for (int n = 0; n < cells.length; n += 2) frame.hexGrid[cells[n]][cells[n + 1]] = 1;
	}

	/**
	 * x outer and y inner over 0..209, so expected strings are sorted by x, then y.
	 */
	String live() {
		StringBuilder s = new StringBuilder();
		for (int x = 0; x < 210; x++)
			for (int y = 0; y < 210; y++)
				if (frame.hexGrid[x][y] != 0) s.append(x + "/" + y + " ");
		return s.toString().trim();
	}

	String generation(int... cells) throws Exception {
		press(frame, frame.clearbutton);
		set(cells);
		press(frame, frame.pauserunbutton);
		// After clear and the run press, one step computes one generation.
		frame.step(frame.getGraphics());
		return live();
	}

	@Test
	public void mainShowsThePausedGrid() throws Exception {
		HexLife.main(new String[0]);
		frame = shownBy(HexLife.class);
		waitFor(() -> "paused, press ''>'' to iterate .. i=1".equals(frame.tf1.getText()));
		assertEquals(new Dimension(750, 700), frame.getSize());
		assertEquals("HexLife", frame.getTitle());
		// main's thread makes the first step, which pauses.
		waitFor(() -> !frame.rb);
	}

	@Test
	public void clickAndDragSwitchCells() throws Exception {
		start();
		// Cells are 3 pixels apart, starting at 21/42, so 321/342 is cell 100/100, and the probe
		// 323/343 lies inside it.
		frame.mousePressed(at(frame, 3 * 100 + 21, 3 * 100 + 42));
		assertEquals("100/100", live());
		assertEquals(Color.black, pixel(frame, 323, 343));
		frame.mouseDragged(at(frame, 3 * 101 + 21, 3 * 102 + 42));
		assertEquals("100/100 101/102", live());
		// Pressing the live cell clears it, and the drag then clears 101/102 as well.
		frame.mousePressed(at(frame, 3 * 100 + 21, 3 * 100 + 42));
		frame.mouseDragged(at(frame, 3 * 101 + 21, 3 * 102 + 42));
		assertEquals("", live());
		assertEquals(Color.lightGray, pixel(frame, 323, 343));
	}

	@Test
	public void runningThreadComputesGenerationsUntilPaused() throws Exception {
		HexLife.main(new String[0]);
		frame = shownBy(HexLife.class);
		waitFor(() -> !frame.rb);
		set(100, 100, 101, 102, 99, 102);
		press(frame, frame.pauserunbutton);
		assertEquals("||", frame.pauserunbutton.getLabel());
		waitFor(() -> frame.i > 4);
		assertTrue(frame.tf1.getText().startsWith("running .. i="));
		press(frame, frame.pauserunbutton);
		assertEquals(">", frame.pauserunbutton.getLabel());
		assertTrue(frame.tf1.getText().startsWith("paused .. i="));
		// Waits out any step still under way before taking the count.
		Thread.sleep(200);
		int paused = frame.i;
		String cells = live();
		Thread.sleep(300);
		assertEquals(paused, frame.i);
		assertEquals(cells, live());
		// Under the fixed rule the triangle flips between these two shapes every generation.
		assertTrue(cells.equals("99/102 100/100 101/102") || cells.equals("98/100 100/104 102/100"));
	}

	@Test
	public void fixedRuleBornWithTwoSurvivesWithOne() throws Exception {
		start();
		// alone: dies, and its neighbours with one live neighbour stay dead
		assertEquals("", generation(100, 100));
		// a pair survives with one neighbour each, the two cells beside both are born
		assertEquals("100/100 101/98 101/102 102/100", generation(100, 100, 102, 100));
		// a triangle dies with two neighbours each, the three cells outside it are born
		assertEquals("98/100 100/104 102/100", generation(100, 100, 101, 102, 99, 102));
	}

	@Test
	public void gridButtonRedrawsAndPauses() throws Exception {
		start();
		set(100, 100);
		press(frame, frame.pauserunbutton);
		// Wipes the window, so only the grid button's redraw can make the cell black again.
		frame.getGraphics().clearRect(0, 0, 650, 650);
		press(frame, frame.gridbutton);
		// The grid button also pauses: the frame was set running just before.
		assertFalse(frame.rb);
		assertEquals(">", frame.pauserunbutton.getLabel());
		assertEquals(Color.black, pixel(frame, 323, 343));
		assertEquals("100/100", live());
	}

	@Test
	public void clearEmptiesTheGridAndPauses() throws Exception {
		start();
		set(100, 100, 102, 100, 150, 150);
		press(frame, frame.pauserunbutton);
		press(frame, frame.clearbutton);
		assertEquals("", live());
		assertFalse(frame.rb);
		assertEquals(">", frame.pauserunbutton.getLabel());
		// pressed while the thread runs, it waits for the thread's step, which leaves no cell behind
		new Thread(frame).start();
		press(frame, frame.nillbutt);
		// Each round fills 15 by 15 triangles, runs, then clears; a clear that did not wait for
		// the thread's step could have cells written back after it.
		for (int n = 0; n < 50; n++) {
			for (int x = 12; x < 192; x += 12)
				for (int y = 12; y < 192; y += 12) set(x, y, x + 1, y + 2, x - 1, y + 2);
			press(frame, frame.pauserunbutton);
			Thread.sleep(10);
			press(frame, frame.clearbutton);
			Thread.sleep(10);
			assertEquals("", live());
		}
	}

	@Test
	public void screenshotIsSavedAtTheNextGeneration() throws Exception {
		start(50, 20);
		Graphics g = frame.getGraphics();
		g.setColor(Color.red);
		// The window stands at 50/20, so this square covers 200..299 and 170..269 in the shot, and
		// 200/200 falls inside it.
		g.fillRect(150, 150, 100, 100);
		// Shots are named by the generation count: the step after start's writes scrshot2.jpg, the
		// one after that scrshot3.jpg.
		File file = new File("scrshot2.jpg"), next = new File("scrshot3.jpg");
		try {
			press(frame, frame.screenshotbutton);
			// Pressing only asks for a shot; nothing is written until a step runs.
			assertFalse(file.exists());
			press(frame, frame.pauserunbutton);
			frame.step(frame.getGraphics());
			BufferedImage shot = ImageIO.read(file);
			assertEquals(frame.screenRect.width, shot.getWidth());
			assertEquals(frame.screenRect.height, shot.getHeight());
			// the window, wherever it stands on the screen
			Color red = new Color(shot.getRGB(200, 200));
			assertTrue(red.toString(), red.getRed() > 200 && red.getGreen() < 60 && red.getBlue() < 60);
			// a later screenshot goes into a file of its own
			press(frame, frame.screenshotbutton);
			frame.step(frame.getGraphics());
			assertTrue(next.exists());
			assertTrue(file.exists());
		} finally {
			file.delete();
			next.delete();
		}
	}

	@Test
	public void speedButtonsSetTheStepTime() throws Exception {
		start();
		Button[] speeds = { frame.nillbutt, frame.onebutt, frame.fiftybutt, frame.hundredbutt, frame.thsdbutt };
		for (Button chosen : speeds) {
			press(frame, chosen);
			assertEquals(Integer.parseInt(chosen.getLabel()), frame.stim);
			// Each speed button's label is its step time, and only the chosen one is shown in
			// white.
			for (Button b : speeds) assertEquals(b == chosen ? Color.white : Color.black, b.getForeground());
		}
	}
}
