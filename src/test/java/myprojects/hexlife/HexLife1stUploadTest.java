/*
 * Tests HexLife1stUpload by building the window as main does, writing cells straight into hexGrid
 * and driving it with Gui's synthetic button, field and mouse events. Generations are advanced one
 * at a time by calling step on the test thread, except where a test starts the frame's own thread.
 * Results are read back as the live-cell list, as window pixels, as the title counter and text
 * fields, or as files written in the working directory and deleted afterwards. The two tests that
 * call main instead of start find their frame through Gui.shownBy, and end closes whichever frame
 * the test left behind.
 */
package myprojects.hexlife;

import static myprojects.hexlife.Gui.*;
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;

public class HexLife1stUploadTest {
	HexLife1stUpload frame;
	/**
	 * Offsets from the centre 300/300 to the eight outer areas, in the same order as the copy pads
	 * below: upper left, up, upper right, left, right, lower left, down, lower right; for example,
	 * index 1 gives 300/100.
	 */
	int[] dx = { -200, 0, 200, -200, 200, -200, 0, 200 }, dy = { -200, -200, -200, 0, 0, 200, 200, 200 };

	void start() throws Exception {
		start(0, 0);
	}

	// shows the window as main does, at that place; the first step, which run() makes, draws rulers and grid and pauses
	void start(int left, int top) throws Exception {
		frame = new HexLife1stUpload();
		frame.setBounds(left, top, 800, 740);
		frame.setTitle("HexLife1stUpload");
		painted(() -> frame.setVisible(true));
		frame.step(frame.getGraphics());
	}

	@After
	public void end() {
		// frame is still null when main's window was never found, so the guard keeps the cleanup
		// from hiding the real failure.
		if (frame != null) close(frame, frame.pauserunbutton);
	}

	/**
	 * Cells come as x,y pairs and are only ever set to 1, never cleared; an odd count would run
	 * past the end of the array.
	 */
	void set(int... cells) {
		for (int n = 0; n < cells.length; n += 2) frame.hexGrid[cells[n]][cells[n + 1]] = 1;
	}

	// a cell's place on the screen at the starting zoom
	int px(int x) { return 4 * (x - 225) + 17; }
	/**
	 * The starting zoom draws each cell 4 pixels apart, with cell 225 at 17/37; for example, cell
	 * 300 lands at 4*75+17 = 317 across and 337 down, so the probe 320/340 lies 3 pixels inside
	 * it.
	 */
	int py(int y) { return 4 * (y - 225) + 37; }

	/**
	 * Both bounds are inclusive on each axis.
	 */
	int count(int x0, int x1, int y0, int y1) {
		int n = 0;
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				if (frame.hexGrid[x][y] == 1) n++;
		return n;
	}

	/**
	 * Scans 0..600 inclusive, x outer and y inner, so expected strings list cells sorted by x,
	 * then y; an empty grid gives "".
	 */
	String live() {
		StringBuilder s = new StringBuilder();
		for (int x = 0; x <= 600; x++)
			for (int y = 0; y <= 600; y++)
				if (frame.hexGrid[x][y] != 0) s.append(x + "/" + y + " ");
		return s.toString().trim();
	}

	/**
	 * Sets the text first, then sends the command AWT sends when Enter is pressed in the field.
	 */
	void enter(TextField field, String text) {
		field.setText(text);
		frame.actionPerformed(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, text));
	}

	String generation(int... cells) throws Exception {
		// Clear also pauses and resets the count to 1, which the clear test asserts, so the press
		// that follows always switches to running.
		press(frame, frame.clearbutton);
		set(cells);
		press(frame, frame.pauserunbutton);
		// Read before stepping, because the step made here may be the one that only redraws.
		boolean redraw = frame.refreshGraphics;
		frame.step(frame.getGraphics());
		if (redraw) frame.step(frame.getGraphics()); // the step after a redraw only redraws
		return live();
	}

	@Test
	public void mainShowsThePausedGridAndHowToDraw() throws Exception {
		// Wrapped in painted so main's first paint is over before the text and pixels are checked.
		painted(() -> HexLife1stUpload.main(new String[0]));
		frame = shownBy(HexLife1stUpload.class);
		// The doubled apostrophes are part of the text shown.
		waitFor(() -> "draw, then press ''>'' to iterate .. i=1".equals(frame.tf1.getText()));
		waitFor(() -> !frame.runbool);
		assertEquals(new Dimension(800, 740), frame.getSize());
		assertEquals("HexLife1stUpload 0", frame.getTitle());
		frame.mouseMoved(at(frame, 700, 300));
		assertTrue(frame.onlyjuststarted);
		frame.mouseMoved(at(frame, 300, 300));
		assertFalse(frame.onlyjuststarted);
		// Any dark pixel in this strip shows that text is drawn in the hint area after the mouse
		// has moved.
		assertTrue(darkPixels(frame, new Rectangle(400, 655, 380, 20)) > 0);
	}

	@Test
	public void clickSwitchesACellAndDragGoesOnSettingTheSame() throws Exception {
		start();
		frame.mousePressed(at(frame, px(300), py(300)));
		assertEquals("300/300", live());
		assertEquals(Color.black, pixel(frame, 320, 340));
		// The press made 300/300 live, so the drag sets each cell it passes to live as well.
		frame.mouseDragged(at(frame, px(302), py(300)));
		frame.mouseDragged(at(frame, px(304), py(300)));
		assertEquals("300/300 302/300 304/300", live());
		// Pressing a live cell clears it and the drag that follows clears 302/300 too, while
		// 304/300 is not reached.
		frame.mousePressed(at(frame, px(300), py(300)));
		frame.mouseDragged(at(frame, px(302), py(300)));
		assertEquals("304/300", live());
		assertEquals(Color.lightGray, pixel(frame, 320, 340));
	}

	@Test
	public void runningThreadComputesGenerationsUntilPaused() throws Exception {
		// Not wrapped in painted: only the thread's behaviour is checked, not the screen.
		HexLife1stUpload.main(new String[0]);
		frame = shownBy(HexLife1stUpload.class);
		waitFor(() -> !frame.runbool);
		set(300, 300, 301, 302, 299, 302);
		press(frame, frame.pauserunbutton);
		assertEquals("||", frame.pauserunbutton.getLabel());
		// The title carries the generation counter, so this waits for a few generations of the
		// running thread.
		waitFor(() -> frame.getTitle().equals("HexLife1stUpload 5"));
		press(frame, frame.pauserunbutton);
		assertEquals("paused .. i=" + frame.i, frame.tf1.getText());
		// Two snapshots 300 ms apart must match, so no step is still under way after the pause.
		Thread.sleep(300);
		String title = frame.getTitle(), cells = live();
		Thread.sleep(300);
		assertEquals(title, frame.getTitle());
		assertEquals(cells, live());
		// Under s1 b2 the triangle flips between these two shapes every generation, so either may
		// be showing when the pause lands.
		assertTrue(cells.equals("299/302 300/300 301/302") || cells.equals("298/300 300/304 302/300"));
	}

	@Test
	public void checkBoxRulesDecideBirthSurvivalAndDeath() throws Exception {
		start();
		// s1 b2 at start: alone it dies, and its neighbours with one live neighbour stay dead
		assertEquals("", generation(300, 300));
		// a pair survives with one neighbour each, the two cells beside both are born
		assertEquals("300/300 301/298 301/302 302/300", generation(300, 300, 302, 300));
		// a triangle dies with two neighbours each, the three cells outside it are born
		assertEquals("298/300 300/304 302/300", generation(300, 300, 301, 302, 299, 302));
	}

	@Test
	public void birthRuleZeroBringsCellsWithoutLiveNeighbours() throws Exception {
		start();
		frame.cbb2.setState(false);
		frame.cbb0.setState(true);
		// With b0 alone, only cells with no live neighbour are born.
		generation(300, 300);
		assertEquals(1, frame.hexGrid[100][100]);
		assertEquals(0, frame.hexGrid[101][100]); // off the hex lattice
		// 301/302 and 299/298 each touch 300/300, so they have one live neighbour and are not
		// born.
		assertEquals(0, frame.hexGrid[301][302]);
		assertEquals(0, frame.hexGrid[299][298]);
		frame.cbb1.setState(true);
		generation(300, 300, 299, 302);
		// 301/298 touches 300/300 but not 299/302, so it has one live neighbour and b1 brings it.
		assertEquals(1, frame.hexGrid[301][298]);
		assertEquals(0, frame.hexGrid[298][300]); // two live neighbours, b2 is off
	}

	@Test
	public void presetsSetTheRuleTheNextGenerationFollows() throws Exception {
		start();
		Checkbox[] survive = { frame.cbs0, frame.cbs1, frame.cbs2, frame.cbs3, frame.cbs4, frame.cbs5, frame.cbs6 };
		Checkbox[] birth = { frame.cbb0, frame.cbb1, frame.cbb2, frame.cbb3, frame.cbb4, frame.cbb5, frame.cbb6 };
		for (Button preset : new Button[] { frame.pres1, frame.pres2, frame.pres3, frame.pres4, frame.pres5,
				frame.pres6, frame.pres7, frame.pres8, frame.pres9, frame.pres10 }) {
			press(frame, preset);
			// The part before 'b' holds the survival digits, the rest the birth digits; for
			// "s2b23", n = 3 is absent from "s2" and present in "b23", so cbs3 must be off and
			// cbb3 on.
			String rule = preset.getLabel(), s = rule.substring(0, rule.indexOf('b')), b = rule.substring(rule.indexOf('b'));
			for (int n = 0; n < 7; n++) {
				assertEquals(rule, s.contains("" + n), survive[n].getState());
				assertEquals(rule, b.contains("" + n), birth[n].getState());
			}
		}
		press(frame, frame.pres1); // s2b23: the triangle survives, the three cells outside it are born
		assertEquals("298/300 299/302 300/300 300/304 301/302 302/300", generation(300, 300, 301, 302, 299, 302));
	}

	@Test
	public void gridButtonRepaintsTheGrid() throws Exception {
		start();
		set(300, 300);
		// Wipes the grid area on screen, so only the grid button's redraw can make the cell black
		// again.
		frame.getGraphics().clearRect(20, 40, 600, 600);
		press(frame, frame.gridbutton);
		assertEquals(Color.black, pixel(frame, 320, 340));
		assertEquals("300/300", live());
		// pressed while the thread runs, it waits for the thread's step: triangles far apart go on turning over
		press(frame, frame.clearbutton);
		set(triangles());
		// generation leaves the frame running, so the thread started next computes generations at
		// once.
		String upright = live(), turned = generation(triangles());
		new Thread(frame).start();
		press(frame, frame.nillbutt);
		for (int n = 0; n < 20; n++) press(frame, frame.gridbutton);
		// The sleep after the pause lets the thread's last step finish; a grid press that broke
		// into a step would leave a shape that is neither of these two.
		press(frame, frame.pauserunbutton);
		Thread.sleep(200);
		String cells = live();
		assertTrue(cells.equals(upright) || cells.equals(turned));
	}

	// three cells each, 12 apart over the whole grid: with s1 b2 every generation turns them over
	int[] triangles() {
		// x and y each take 48 values, 12 to 576, and every triangle adds 3 pairs of ints, so the
		// array is filled exactly.
		int[] cells = new int[6 * 48 * 48];
		int n = 0;
		for (int x = 12; x < 588; x += 12)
			for (int y = 12; y < 588; y += 12)
				for (int c : new int[] { x, y, x + 1, y + 2, x - 1, y + 2 }) cells[n++] = c;
		return cells;
	}

	@Test
	public void screenshotIsSavedAtTheNextGeneration() throws Exception {
		// The window is placed off the screen's corner so the check below must find it inside the
		// full-screen shot.
		start(50, 20);
		// Pressing only asks for a shot; it is taken by the next step, which the run press lets
		// compute a generation.
		press(frame, frame.screenshotbutton);
		press(frame, frame.pauserunbutton);
		frame.step(frame.getGraphics());
		File file = new File("scrshot" + frame.i + ".jpg");
		try {
			BufferedImage shot = ImageIO.read(file);
			assertEquals(frame.screenRect.width, shot.getWidth());
			assertEquals(frame.screenRect.height, shot.getHeight());
			// the window, wherever it stands on the screen: there the orange "c"
			Color orange = new Color(shot.getRGB(715, 100));
			assertTrue(orange.toString(), orange.getRed() > 200 && orange.getGreen() > 150 && orange.getBlue() < 80);
		} finally {
			file.delete();
		}
	}

	@Test
	public void clearEmptiesThePatternAndCountsAgain() throws Exception {
		start();
		generation(300, 300, 302, 300);
		// A further step after generation takes the count past 2.
		frame.step(frame.getGraphics());
		assertTrue(frame.i > 2);
		press(frame, frame.clearbutton);
		assertEquals("", live());
		assertEquals(1, frame.i);
		assertFalse(frame.runbool);
		assertEquals(">", frame.pauserunbutton.getLabel());
	}

	@Test
	public void speedButtonsSetTheStepTime() throws Exception {
		start();
		Button[] speeds = { frame.nillbutt, frame.onebutt, frame.fiftybutt, frame.hundredbutt, frame.thsdbutt };
		for (Button chosen : speeds) {
			press(frame, chosen);
			// Each speed button's label is its step time.
			assertEquals(Integer.parseInt(chosen.getLabel()), frame.stim);
			for (Button b : speeds) {
				assertEquals(b == chosen ? Color.white : Color.black, b.getForeground());
				assertEquals(b == chosen ? Color.gray : Color.lightGray, b.getBackground());
			}
		}
	}

	@Test
	public void zoomButtonsRedrawTheGridAtTheirSize() throws Exception {
		start();
		set(310, 300);
		Button[] zooms = { frame.zoom2butt, frame.zoom4butt, frame.zoom6butt, frame.zoom8butt };
		for (int z = 1; z <= 4; z++) {
			press(frame, zooms[z - 1]);
			assertEquals(z, frame.zoom);
			// 310/300 lands on a different one of the probe points 330, 340, 350 and 360 at each
			// zoom, and only the point that belongs to the chosen zoom is black.
			for (int w = 1; w <= 4; w++) assertEquals(w == z, Color.black.equals(pixel(frame, 320 + 10 * w, 340)));
		}
	}

	@Test
	public void countToggleSilencesCountAndMessages() throws Exception {
		start();
		String text = frame.tf1.getText();
		press(frame, frame.toggibutt);
		press(frame, frame.pauserunbutton);
		frame.step(frame.getGraphics());
		press(frame, frame.pauserunbutton);
		// With the toggle on, neither the title nor the message changes during the step.
		assertEquals("HexLife1stUpload 0", frame.getTitle());
		assertEquals(text, frame.tf1.getText());
		press(frame, frame.toggibutt);
		press(frame, frame.gridbutton);
		// The count went on while hidden, and the next redraw shows it.
		assertEquals("HexLife1stUpload 2", frame.getTitle());
	}

	@Test
	public void tooltipsDescribeTheControlUnderTheMouse() throws Exception {
		start();
		Rectangle box = new Rectangle(400, 655, 380, 70);
		frame.mouseEntered(at(frame.clearbutton, 5, 5));
		assertTrue(darkPixels(frame, box) > 0);
		// Leaving the button wipes the whole box again.
		frame.mouseExited(at(frame.clearbutton, 5, 5));
		assertEquals(0, darkPixels(frame, box));
	}

	@Test
	public void tooltipsOffShowsOneOfThePictures() throws Exception {
		start();
		Color before = pixel(frame, 560, 680);
		press(frame, frame.togtipbutt);
		assertFalse(frame.togtipbool);
		// All images must have loaded without error before pixels are compared.
		assertTrue(frame.mediatracker.checkAll());
		assertFalse(frame.mediatracker.isErrorAny());
		Color picture = new Color(ImageIO.read(new File("Moos.jpg")).getRGB(100, 45));
		assertNotEquals(picture, before);
		// Pixel 100/45 of the picture shows at 560/680 in the window, so the picture is drawn from
		// 460/635.
		assertEquals(picture, pixel(frame, 560, 680));
		press(frame, frame.togtipbutt);
		assertTrue(frame.togtipbool);
	}

	String rule() {
		Checkbox[] boxes = { frame.cbs0, frame.cbs1, frame.cbs2, frame.cbs3, frame.cbs4, frame.cbs5, frame.cbs6,
				frame.cbb0, frame.cbb1, frame.cbb2, frame.cbb3, frame.cbb4, frame.cbb5, frame.cbb6 };
		String s = "";
		// Boxes 0..6 are survival and 7..13 birth, and n % 7 gives the digit; for example, pres1
		// gives "s2b2b3".
		for (int n = 0; n < 14; n++) if (boxes[n].getState()) s += (n < 7 ? "s" : "b") + n % 7;
		return s;
	}

	@Test
	public void patternFilesLoadWithTheirRuleOrTheCurrentOneAndAreReplacedBySaving() throws Exception {
		start();
		// The file name is built from the suffix typed in tf3.
		File file = new File("SavedPattern-t1.txt");
		try {
			frame.tf3.setText("-t1");
			press(frame, frame.pres1);
			set(300, 300, 302, 300, 310, 310);
			press(frame, frame.savpatbutt);
			press(frame, frame.clearbutton);
			press(frame, frame.pres2);
			// This load brings the rule saved with the pattern, pres1's, in place of pres2's.
			press(frame, frame.loadpatsbutt);
			assertEquals("300/300 302/300 310/310", live());
			assertEquals("s2b2b3", rule());
			press(frame, frame.clearbutton);
			press(frame, frame.pres2);
			// This load keeps the current rule, pres2's.
			press(frame, frame.loadpatcbutt);
			assertEquals("300/300 302/300 310/310", live());
			assertEquals("s2s3s5b3b4", rule());
			press(frame, frame.clearbutton);
			set(400, 400);
			// A second save under the same name replaces the file, so only 400/400 comes back.
			press(frame, frame.savpatbutt);
			press(frame, frame.clearbutton);
			press(frame, frame.loadpatcbutt);
			assertEquals("400/400", live());
			// a name with no file loads nothing and says so
			frame.tf3.setText("-none");
			press(frame, frame.loadpatsbutt);
			assertEquals("400/400", live());
			assertTrue(frame.tf1.getText().startsWith("fnofex"));
		} finally {
			file.delete();
		}
	}

	@Test
	public void memorySlotsKeepAndBringBackPatterns() throws Exception {
		start();
		set(300, 300);
		press(frame, frame.PattSaveMem1);
		press(frame, frame.clearbutton);
		set(310, 300);
		press(frame, frame.PattSaveMem2);
		press(frame, frame.clearbutton);
		press(frame, frame.PattLoadMem1);
		assertEquals("300/300", live());
		press(frame, frame.PattLoadMem2);
		assertEquals("310/300", live());
	}

	@Test
	public void randomPatternsFillTheirAreas() throws Exception {
		start();
		press(frame, frame.rndPatt10);
		assertTrue(count(295, 305, 294, 304) > 0);
		assertEquals(count(0, 600, 0, 600), count(295, 305, 294, 304));
		press(frame, frame.clearbutton);
		press(frame, frame.rndPatt20);
		assertTrue(count(291, 311, 290, 310) > 0);
		assertEquals(count(0, 600, 0, 600), count(291, 311, 290, 310));
		press(frame, frame.clearbutton);
		// The slider's value is 1.5 times the number shown: 75 shows 50, and typing 100 below sets
		// 150.
		frame.adjustmentValueChanged(new AdjustmentEvent(frame.rndPixAmount, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 75));
		assertEquals("50", frame.tf2.getText());
		frame.adjustmentValueChanged(new AdjustmentEvent(frame.rndRadius, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 20));
		assertEquals("20", frame.tf4.getText());
		enter(frame.tf2, "100");
		assertEquals(150, frame.rndPixAmount.getValue());
		enter(frame.tf4, "5");
		assertEquals(5, frame.rndRadius.getValue());
		press(frame, frame.rndPattL); // every cell of the bar, five rows of 250 or 251
		assertEquals(3 * 250 + 2 * 251, count(51, 551, 295, 305));
		assertEquals(count(0, 600, 0, 600), count(51, 551, 295, 305));
		press(frame, frame.rndPatt_o); // adds a ring of radius 150, 5 on either side
		// 301/150 lies on the ring, 300/200 inside it and 300/120 outside it.
		assertEquals(1, frame.hexGrid[301][150]);
		assertEquals(0, frame.hexGrid[300][200]);
		assertEquals(0, frame.hexGrid[300][120]);
	}

	@Test
	public void copyFromTheCentreIntoEachOuterArea() throws Exception {
		start();
		Button[] pad = { frame.cfroul, frame.cfrou, frame.cfrour, frame.cfrol, frame.cfror, frame.cfrodl, frame.cfrod, frame.cfrodr };
		set(300, 300);
		for (int n = 0; n < 8; n++) {
			press(frame, pad[n]);
			// Copying adds to the area and keeps the centre.
			assertEquals(1, frame.hexGrid[300 + dx[n]][300 + dy[n]]);
		}
		assertEquals(1, frame.hexGrid[300][300]);
		press(frame, frame.pcfro);
		// Pressed, the button shows "-", and from then on a copy also empties the centre, so only
		// 300/100 is left.
		assertEquals("-", frame.pcfro.getLabel());
		press(frame, frame.clearbutton);
		set(300, 300);
		press(frame, frame.cfrou);
		press(frame, frame.gridbutton);
		assertEquals("300/100", live());
	}

	@Test
	public void copyEachOuterAreaIntoTheCentre() throws Exception {
		start();
		Button[] pad = { frame.ctoul, frame.ctou, frame.ctour, frame.ctol, frame.ctor, frame.ctodl, frame.ctod, frame.ctodr };
		for (int n = 0; n < 8; n++) {
			press(frame, frame.clearbutton);
			set(300 + dx[n], 300 + dy[n]);
			press(frame, pad[n]);
			assertEquals(1, frame.hexGrid[300][300]);
			assertEquals(1, frame.hexGrid[300 + dx[n]][300 + dy[n]]);
		}
		press(frame, frame.pcto);
		// The same switch for copies into the centre: the outer area is emptied and only 300/300
		// is left.
		assertEquals("-", frame.pcto.getLabel());
		press(frame, frame.clearbutton);
		set(300, 100);
		press(frame, frame.ctou);
		press(frame, frame.gridbutton);
		assertEquals("300/300", live());
	}

	@Test
	public void centreButtonClearsTheCentreOnly() throws Exception {
		start();
		set(300, 300, 100, 100, 500, 500);
		press(frame, frame.clearcenteronly);
		assertEquals("100/100 500/500", live());
	}
}
