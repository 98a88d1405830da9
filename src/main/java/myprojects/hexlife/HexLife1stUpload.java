/*
 * Runs a hexagonal Game of Life in an AWT window. A background thread calls step over and over;
 * step works out the next generation in place inside hexGrid and paints the cells that changed.
 * Meanwhile the event thread edits the grid by mouse and handles buttons for speed, zoom, random
 * fill, rule checkboxes, file and memory save/load, and block copies. Cells sit only on even rows:
 * rows where y % 4 == 0 use even columns and the other even rows use odd columns, so each cell has
 * six neighbours at (±1, ±2) and (±2, 0). One generation needs two passes in order: a sweep that
 * writes temporary marker codes, then a settle pass that turns markers into 0 or 1 and draws them.
 * Most handlers change the grid or a flag, then call step with refreshGraphics set, which redraws
 * without advancing a generation.
 */
package myprojects.hexlife;

import java.awt.AWTException;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

import javax.imageio.ImageIO;

public class HexLife1stUpload extends Frame implements Runnable, MouseListener, MouseMotionListener, ActionListener, AdjustmentListener{
    /**
     * Generation counter. step increments it on every call and shows it in the title and tf1. A
     * value of 0 triggers the ruler drawing, and the call that raises it to 1 draws the grid and
     * then pauses. The clear button resets it to 0; memory loads and random fills set it to 1.
     */
    int i = 0;
    /**
     * Last grid index mapped from the mouse by mousePressed and mouseDragged. Several loops in
     * step and actionPerformed also use these fields as loop counters, so they hold mouse data
     * only right after a mouse event.
     */
    int x, y;
    /**
     * Screen area captured by the screenshot code. Its size equals the frame size set in main, and
     * step moves it to the frame's current screen location before each capture.
     */
    Rectangle screenRect = new Rectangle(0,0, 800,740);
    File f;
    BufferedImage bi;
    /**
     * relaxed is set on every mouse release. onlyjuststarted stays true until mouseMoved has shown
     * the start-up hint once.
     */
    boolean relaxed = false, onlyjuststarted = true;
    Button pauserunbutton;
    /**
     * Action command of the last button or text-field event. step reads it too: "c" makes it clear
     * the grid, and "c", ">" or a zoom command makes it redraw the fixed labels. It starts as ">"
     * so the first steps draw those labels.
     */
    String cmd = ">";
    /**
     * Written on the event thread and read by the run thread, hence volatile. runbool decides
     * whether run keeps calling step.
     */
    volatile boolean pausebool = false, runbool = true; 
    Button gridbutton;
    /**
     * Asks the next running or refresh step to redraw the grid outlines and live cells. step
     * clears it after that redraw. The grid, zoom and file-load actions set it again.
     */
    boolean gridnew = true;
    Button screenshotbutton;
    /**
     * Set by the screenshot button and consumed by the next step that passes the
     * running-or-refresh check.
     */
    boolean shot = false;
    Button clearbutton, pattbutton; boolean patt = false;
    /**
     * Milliseconds step waits after each generation. 0 skips the wait. The default 100 matches the
     * button highlighted in the constructor.
     */
    Button nillbutt, onebutt, fiftybutt, hundredbutt, thsdbutt; int stim = 100;
    /**
     * When false, step and file loading skip their title and tf1 progress updates. Per the
     * tooltip, this makes file loading much faster.
     */
    Button toggibutt; boolean toggibool = true;
    /**
     * When true, mouseEntered draws tooltips. Turning it off also shows a random picture in the
     * tooltip area.
     */
    Button togtipbutt; boolean togtipbool = true;
    Button savpatbutt, loadpatsbutt, loadpatcbutt;
    Button zoom2butt, zoom4butt, zoom6butt, zoom8butt;
    /**
     * Half the cell diameter in pixels. The buttons 2p, 4p, 6p and 8p set 1, 2, 3 and 4. The
     * visible window spans indices 300-300/zoom through 300+300/zoom in both axes: zoom 4 shows
     * 225..375, zoom 3 shows 200..400, and zoom 1 shows the whole 0..600.
     */
    int zoom = 4; 
    /**
     * mg is refetched with getGraphics by the event handlers before drawing. step receives its own
     * Graphics as a parameter that hides the sg field.
     */
    Graphics mg, eg, sg; 
    Robot robo;
    TextField tf1;
    Component ec; 
    Color bgcol; 
    /**
     * cbs0..cbs6 choose survival and cbb0..cbb6 choose birth, one box per count of living
     * neighbours. surviverule and birthrule read them on every evaluation, and the save and load
     * code store and restore them as the file header.
     */
    Checkbox cbs0, cbs1, cbs2, cbs3, cbs4, cbs5, cbs6, cbb0, cbb1, cbb2, cbb3, cbb4, cbb5, cbb6; 
    /**
     * Neighbour count shared by the whole sweep in step. Each dead-neighbour evaluation leaves it
     * at 1, so the next count already includes the live cell that found the dead one. Only the
     * zero-neighbour birth test and the survival count start from 0.
     */
    int ct = 1; 
    /**
     * Cell states, indexed [x][y]: 0 dead, 1 alive. During step's sweep, 11 means alive and
     * survives, 10 means alive and dies, 31 means dead and is born, and 30 means dead and stays
     * dead. 77 marks cells that the copy actions want cleared. The settle pass turns 11 and 31
     * into 1 and turns 10, 30 and 77 into 0. Indices 0..600 are used.
     */
    int [ ] [ ]hexGrid = new int[620] [620]; 
    public File PattFile;
    public RandomAccessFile randaff; 
    Button PattSaveMem1, PattLoadMem1, PattSaveMem2, PattLoadMem2;
    /**
     * Both are copied to and from hexGrid only over indices 0..600 on both axes.
     */
    int [ ] [ ]hexMem1 = new int[620] [620], hexMem2 = new int [620] [620]; // for memory save/load
    /**
     * When true, step redraws the grid and settles markers but skips the generation sweep, and it
     * runs even while paused. step sets it back to false at the end of such a call.
     */
    boolean refreshGraphics = true; 
    Button rndPatt10, rndPatt20, rndPattL, rndPatt_o;
    /**
     * One-shot requests for step to add a random block, bar or ring. Each flag is cleared right
     * after its fill.
     */
    boolean rnd10bool, rnd20bool, rndLbool, rnd_obool; 
    TextField tf2;
    Double tf2StringToDouble = new Double(0.0);
    Integer tf2StringToInteger = new Integer(0);
    /**
     * mygreen colours cells born or surviving in the latest generation. dragbool stores whether
     * the last mouse press turned a cell on, and a drag then paints that same state.
     */
    Color mygreen = new Color (0,120,0); boolean dragbool;
    TextField tf3;
    Integer tf3StringToInt = new Integer(0);
    /**
     * Pictures loaded and shown at random when tooltips are switched off.
     */
    Image moos, xantho, flechte1, flechte13, flechte12, flechte_schuessel_fl, datronia_mollis, antarktisflechte, vomKirschbaum, daheim_Schneekristalle, naturSchneekristall, eiskristalle_Makro_41_HP;
    /**
     * Tracks loading of those pictures so actionPerformed can wait until they are ready before
     * drawing one.
     */
    MediaTracker mediatracker = new MediaTracker(this);
    /**
     * Both scrollbars are built with maximum 190 and visible amount 40, so AWT limits their values
     * to 0..150. rndPixAmount/150 gives the chance that a random cell is on. rndRadius gives the
     * half-height of the random bar or the thickness of the random ring.
     */
    Scrollbar rndPixAmount, rndRadius; 
    TextField tf4;
    Integer tf4StringToInteger = new Integer(0);
    Button pres1,pres2,pres3,pres4,pres5,pres6,pres7,pres8,pres9,pres10;

    /**
     * true keeps the centre block after it is copied out. false marks the centre's live cells 77
     * so the next step clears them. The label shows "+" or "-" after the first toggle.
     */
    Button pcfro; boolean pcfro_bool = true; 
    Button cfroul, cfrou, cfrour, cfrol, cfror, cfrodl, cfrod, cfrodr;
    /**
     * Same choice for copies into the centre: false marks the live cells of the source area 77 so
     * the next step clears them.
     */
    Button pcto; boolean pcto_bool = true; 
    Button ctoul, ctou, ctour, ctol, ctor, ctodl, ctod, ctodr;
    /**
     * Buffer for the centre block between reading and writing it. It is zeroed after each use, so
     * the next copy starts empty. The copy code uses indices 200..400.
     */
    int [ ] [ ]hexCopy = new int[610] [610]; 

    Button clearcenteronly;

    /**
     * Returns whether a dead cell with ct living neighbours is born, using the birth checkbox for
     * that count. A ct outside 0..6 gives false. With the constructor defaults only cbb2 is
     * checked, so only a count of 2 gives a birth.
     */
    public boolean birthrule( int ct ) {
        if( ( ct== 0 && cbb0.getState() ) || 
            ( ct== 1 && cbb1.getState() ) || 
            ( ct== 2 && cbb2.getState() ) || 
            ( ct== 3 && cbb3.getState() ) || 
            ( ct== 4 && cbb4.getState() ) || 
            ( ct== 5 && cbb5.getState() ) ||
            ( ct== 6 && cbb6.getState() ) ) {
                return true;
        }
        else return false; 
    } 
    /**
     * Returns whether a live cell with ct living neighbours survives, using the survival checkbox
     * for that count. With the constructor defaults only cbs1 is checked, so a cell survives only
     * with exactly one living neighbour.
     */
    public boolean surviverule( int ct ) {
            if( ( ct== 0 && cbs0.getState() ) || 
                ( ct== 1 && cbs1.getState() ) || 
                ( ct== 2 && cbs2.getState() ) || 
                ( ct== 3 && cbs3.getState() ) || 
                ( ct== 4 && cbs4.getState() ) || 
                ( ct== 5 && cbs5.getState() ) ||
                ( ct== 6 && cbs6.getState() ) ) {
                    return true;
            }
            else return false;
        }
	/**
	 * Draws and, when running, advances one generation. The sweep visits every live cell once. It
	 * decides each still-unvisited dead neighbour by counting that neighbour's living neighbours,
	 * then decides the live cell itself. Marker codes keep each decision from being made twice and
	 * from changing counts made later in the sweep. The settle pass then turns markers into states
	 * and paints them. Synchronized, so the run thread and the event-thread calls from
	 * actionPerformed never sweep at the same time.
	 */
	public synchronized void step(Graphics sg) throws AWTException {
        // The title shows the generation number when messages are on.
        if( toggibool ) setTitle("HexLife1stUpload " + i ) ; 
		// On the first call after a reset, draws pixel rulers: ticks every 10 px along the top
		// edge at y 25 and down the left edge at x 5, longer every 50 px, and red every 100 px.
		if( i == 0 ){
            for( int breit = 1; breit < 800; breit ++ ) {
                if(breit%10==0) sg.drawLine(breit,25,breit,27);
                if(breit%50==0) sg.drawLine(breit,25,breit,29);
                if(breit%100==0) {
                    sg.setColor(Color.red);
                    sg.drawLine(breit,25,breit,31);
                    sg.setColor(Color.black);
                    
                }
            }
            for( int hoch = 1; hoch < 740; hoch ++ ) {
                if(hoch%10==0) sg.drawLine(5,hoch,7,hoch);
                if(hoch%50==0) sg.drawLine(5,hoch,9,hoch);
                if(hoch%100==0) {
                    sg.setColor(Color.red);
                    sg.drawLine(5,hoch,11,hoch);
                    sg.setColor(Color.black);
                }
            }
        }
        // The fixed control labels are drawn straight onto the frame, not held by components, so
        // they are redrawn on start-up, after clearing, on refreshes, on zoom changes and while
        // running after ">".
        sg.setColor(Color.black);
        if( i == 0 || i == 1 || cmd == "c" || refreshGraphics || 
            cmd == "2p" || cmd == "4p" || cmd == "6p" || cmd == "8p" || cmd == ">" ) {
            sg.drawString( "survive", 625, 475);
            sg.drawString( "rule", 630, 490);
            sg.drawString( " birth", 675, 475);
            sg.drawString( "rule", 680, 490);

            sg.drawString( "%", 767, 325);
            sg.drawString( "pix", 748, 205);
            sg.drawString( "presets", 740, 475);

            sg.drawString( "copy", 700, 340);
            sg.drawString( "fro", 660, 355);
            sg.drawString( "or", 705, 355);
            sg.drawString( "to", 745, 355);
            sg.drawString( "center", 695, 450);            
        } // restore fixed labels
		// Robot is needed for the screen capture below. Its constructor can throw AWTException,
		// which is why step declares it.
		robo = new Robot();  
		// Incremented before the checks below, so a test for i == 1 means the first call after i
		// was reset to 0.
		i++; 
		// Clearing runs in two phases: first the visible live cells are painted grey, then every
		// cell is zeroed.
		if( cmd == "c" ) { // cleaning
				sg.setColor(Color.lightGray);
                // When zoomed in, only cells inside the visible window are repainted, as ovals at
                // the same positions the grid drawing uses.
                if( zoom != 1 ) {
                    for( int p=300-300/zoom; p<300+300/zoom; p++ ) {
                        for( int q=300-300/zoom; q<300+300/zoom; q++ ) {
                            if( hexGrid[p][q] != 0 ) sg.fillOval(zoom*(p-(300-300/zoom))+20-zoom,zoom*(q-(300-300/zoom))+40-zoom,2*zoom,2*zoom);
                            
                        }
                    }
                }
                else { // optimization by reducing the number of drawings
                // At zoom 1 each cell is a 2x2 square at pixel (p+19, q+39); for example, cell 300
                // lands at 319. That is the zoom formula zoom*p+20-zoom with zoom 1, and only even
                // rows are visited because only they hold cells.
                for( int p=0; p<=600; p++ ) {
                    for( int q=0; q<=600; q += 2 ) {
                        if( hexGrid[p][q] != 0 ) sg.fillRect(p+19,q+39,2,2);
                    }
                }
                }
                // Zeroes every even row from 0 to 600. All lattice cells lie on even rows, so this
                // empties the grid.
                for( int p=0; p<=600; p++ ) { 
                    for( int q=0; q<=600; q += 2 ) {
                         if( hexGrid[p][q] != 0 ) hexGrid[p][q] = 0;   
                    }
                }
		}	    
        // Runs when the simulation is running or a handler asked for a redraw. A paused step with
        // neither flag only does the ruler, label and clearing work above.
        if( runbool || refreshGraphics ) {
            if( toggibool ) {
                tf1.setText( "running .. i=" + i );
            }
            // Full redraw of the visible window. zc is the first visible index and wh the cell
            // diameter. At zoom 4, cell (300,300) is drawn at pixel (4*75+20-4, 4*75+40-4) =
            // (316,336) with size 8.
            if( gridnew || refreshGraphics ) { 
                int zc = 300-300/zoom, wh = 2*zoom;
                for( int x=300-300/zoom;x<=300+300/zoom; x++ ){
                    for( int y=300-300/zoom;y<=300+300/zoom; y++ ){
                        // Grey outlines mark the lattice positions and are skipped at zoom 1,
                        // where cells are only 2 px wide.
                        if( ( (y % 4 == 0 && x % 2 == 0) || (y % 2 == 0 && !(y % 4 == 0) && !( x % 2 == 0 )) ) && zoom!=1 ){
                            sg.setColor(Color.lightGray);
                            sg.drawOval(zoom*(x-zc)+20-zoom,zoom*(y-zc)+40-zoom,wh,wh);    
                        }
                        // Only state 1 is filled black here; any marker codes were already settled
                        // by the end of an earlier call.
                        if( hexGrid[x][y] == 1 ) {
                            sg.setColor(Color.black);
                            sg.fillOval(zoom*(x-zc)+20-zoom,zoom*(y-zc)+40-zoom,wh,wh);
                        }
                    }
                }
                if( i == 1 && toggibool ) { 
                    tf1.setText( "draw, then press ''>'' to iterate .. " + "i=" + i );
                }
                // The first call after a reset stops here, paused. It returns before gridnew and
                // refreshGraphics are cleared, so the next step redraws the grid again.
                if( i == 1 ) {
                    pausebool = true; 
                    runbool = false; 
                    return; 
                }
                gridnew = false; 
            }
            // The screenshot is taken after the grid redraw and before the sweep. Capture or write
            // errors are caught and ignored, and the flag is cleared either way.
            if( shot ) { 
                try{
                    screenRect.setLocation( getLocationOnScreen() );
                    bi = robo.createScreenCapture(screenRect);
                }
                catch(SecurityException sex){
                }
                try{
                    // The generation number goes into the file name; at i = 42 the file is
                    // scrshot42.jpg in the working directory.
                    ImageIO.write(bi, "jpg",
                    new File( "scrshot" + Integer.toString( i ) + ".jpg" ) );
                }
                catch(IOException ioex){
                }
                shot = false; 
            }
            // Fills the lattice cells in columns 295..305 and rows 294..304. (int)(random + 0.3)
            // is 1 only when random is at least 0.7: random 0.75 gives 1.05, which becomes 1,
            // while 0.5 gives 0.8, which becomes 0. So about 30% of these cells end up on, and off
            // cells overwrite live ones.
            if( rnd10bool ) {
                for(x=295;x<=305;x++){
                    for(y=294;y<=304;y += 2){
                        if( (y % 4 == 0 && x % 2 == 0) || (y % 2 == 0 && !(y % 4 == 0) && !( x % 2 == 0 )) ) {
                            hexGrid[x][y] = (int)(Math.random() + 0.3) ; 
                        }
                    }
                }
                rnd10bool = false;
            }
            // Same 30% fill over a larger block: columns 291..311 and rows 290..310.
            if( rnd20bool ) {
                for(x=291;x<=311;x++){
                    for(y=290;y<=310;y += 2){
                        if( (y % 4 == 0 && x % 2 == 0) || (y % 2 == 0 && !(y % 4 == 0) && !( x % 2 == 0 )) ) {
                            hexGrid[x][y] = (int)(Math.random() + 0.3) ; 
                        }
                    }
                }
                rnd20bool = false;
            }
            // Fills a horizontal bar: columns 51..551 and rows within rad of 300. Each lattice
            // cell is on with chance value/150; at value 37, random 0.8 gives 1.047, which becomes
            // 1, and random 0.7 gives 0.947, which becomes 0.
            if( rndLbool ) { 
                if( toggibool ) tf1.setText( "loading .. PLZ WAIT ! " ) ; 
                int rad = rndRadius.getValue(); 
                for(x=51;x<=551;x++){
                    for(y=300-rad;y<=300+rad;y++){
                        if( (y % 4 == 0 && x % 2 == 0) || (y % 2 == 0 && !(y % 4 == 0) && !( x % 2 == 0 )) ) {
                            hexGrid[x][y] = (int)(Math.random() + rndPixAmount.getValue()/150.0) ; 
                        }
                    }
                }
                tf1.setText( "ok" ) ;
                rndLbool = false;
            }
            // Fills a ring around (300,300) with outer radius 150+rad and inner radius 150-rad,
            // using the same on-chance as the bar. It scans columns 1..599 and even rows 2..598.
            if( rnd_obool ) { 
                if( toggibool ) tf1.setText( "loading .. PLZ WAIT ! " ) ; 
                int rad = rndRadius.getValue();
                for( int x=1; x<600; x++ ) {
                    for( int y=2; y<600; y += 2 ) {
                        // Where |y-300| exceeds 150+rad the square root is NaN, which casts to 0,
                        // so x < 300 && x > 300 fails and the row is skipped. Where |x-300|
                        // exceeds 150-rad the inner root also becomes 0, reducing the y test to y
                        // != 300. With rad 10, row 300 keeps x 141..459, and column 300 keeps only
                        // y below 160 or above 440.
                        if( ( (y % 4 == 0 && x % 2 == 0) || (y % 2 == 0 && !(y % 4 == 0) && !( x % 2 == 0 ))  )  && 
                            x < 300 + (int) Math.sqrt( Math.pow( 150 + rad , 2.0 ) - Math.pow( y-300 , 2.0 ) ) &&
                            x > 300 - (int) Math.sqrt( Math.pow( 150 + rad , 2.0 ) - Math.pow( y-300 , 2.0 ) ) &&
                            ( y > 300 + (int) Math.sqrt( Math.pow( 150 - rad , 2.0 ) - Math.pow( x-300 , 2.0 ) ) ||
                            y < 300 - (int) Math.sqrt( Math.pow( 150 - rad , 2.0 ) - Math.pow( x-300 , 2.0 ) )   )  
                            ) {
                                hexGrid[x][y] = (int)(Math.random() + rndPixAmount.getValue()/150.0) ; 
                        }
                    }
                }
                if( toggibool ) tf1.setText( "ok" ) ; 
                rnd_obool = false;
            }
            if( !refreshGraphics ) { // inner zone only, so neighbour lookups stay inside the array
				// j starts at 5 and k at 6 because dead-neighbour counts reach j-4 and k-4, giving
				// 1 and 2 at the start. At the ends, j+4 = 603 and k+4 = 602 stay below 620.
				for( int j = 5; j < 600; j++ ) {
					// k steps by 2 because only even rows hold cells. j visits every column; the
					// live-state tests below skip non-lattice positions, which are always 0.
					for( int k = 6; k < 600; k += 2 ) {
							// BIRTH from dead with no living neighbours
									if( birthrule( 0 ) && hexGrid[j][k] == 0 && ( (k % 4 == 0 && j % 2 == 0) || (k % 2 == 0 && !(k % 4 == 0) && !( j % 2 == 0 )) ) ) { 
									// A dead cell with no living neighbour is never reached
									// through a live cell below, so birth on zero gets its own
									// test here, including the lattice-position check. 30 and 31
									// count as empty because they are dead cells already decided
									// in this sweep. Values 1, 10 and 11 are all living in the
									// current generation.
									if(  ( hexGrid[j-1][k-2] == 0 || hexGrid[j-1][k-2] == 30 || hexGrid[j-1][k-2] == 31 ) &&
										 ( hexGrid[j-2][k  ] == 0 || hexGrid[j-2][k  ] == 30 || hexGrid[j-2][k  ] == 31 ) &&
										 ( hexGrid[j-1][k+2] == 0 || hexGrid[j-1][k+2] == 30 || hexGrid[j-1][k+2] == 31 ) &&
										 ( hexGrid[j+1][k+2] == 0 || hexGrid[j+1][k+2] == 30 || hexGrid[j+1][k+2] == 31 ) &&
										 ( hexGrid[j+2][k  ] == 0 || hexGrid[j+2][k  ] == 30 || hexGrid[j+2][k  ] == 31 ) &&
										 ( hexGrid[j+1][k-2] == 0 || hexGrid[j+1][k-2] == 30 || hexGrid[j+1][k-2] == 31 ) 
									   )  
												ct = 0; 
									// ct is 0 only when the test above passed; every other path
									// leaves it at 1 for the counts below.
									if( ct == 0 ) {				
												hexGrid[j][k] = 31 ;
										ct = 1;
									}
									else ct = 1;
								}
					// check 6 options for each living from here: :
					    if( hexGrid[j][k] == 1 || hexGrid[j][k] == 10 || hexGrid[j][k] == 11 ) {
							// check dead 1st
								if( hexGrid[ j-1 ] [ k-2 ] == 0 ) { 
									// Live cell found (the state is 1, 10 or 11). For each of its
									// six neighbours still at 0, meaning not yet decided, the
									// count starts at 1 for this cell and adds the neighbour's
									// other five neighbours. Here the neighbour is (j-1,k-2), and
									// its other neighbours are (j-2,k-4), (j-3,k-2), (j-2,k),
									// (j+1,k-2) and (j,k-4).
									if( hexGrid[ j-2 ] [ k-4 ] == 1 || hexGrid[ j-2 ] [ k-4 ] == 10 || hexGrid[ j-2 ] [ k-4 ] == 11 ) ct++;
									if( hexGrid[ j-3 ] [ k-2 ] == 1 || hexGrid[ j-3 ] [ k-2 ] == 10 || hexGrid[ j-3 ] [ k-2 ] == 11 ) ct++;
									if( hexGrid[ j-2 ] [ k   ] == 1 || hexGrid[ j-2 ] [ k   ] == 10 || hexGrid[ j-2 ] [ k   ] == 11 ) ct++;
									if( hexGrid[ j+1 ] [ k-2 ] == 1 || hexGrid[ j+1 ] [ k-2 ] == 10 || hexGrid[ j+1 ] [ k-2 ] == 11 ) ct++;
									if( hexGrid[ j   ] [ k-4 ] == 1 || hexGrid[ j   ] [ k-4 ] == 10 || hexGrid[ j   ] [ k-4 ] == 11 ) ct++;
									// The verdict is stored as 31 or 30, never 1. That way the
									// cell is not evaluated again, and a new birth is not counted
									// as living by later counts in this sweep. With the default
									// birth rule on 2, one more living cell among the five gives
									// ct = 2 and the result 31.
									if( birthrule( ct ) ) {		      
										hexGrid[j-1][k-2] = 31;
										ct = 1;
									}
									else  {
										hexGrid[j-1][k-2] = 30;
										ct = 1;
									}
								}
						// check dead 2nd
							if( hexGrid[ j-2 ] [ k   ] == 0 ) {
									// Second neighbour (j-2,k); its other neighbours are
									// (j-3,k-2), (j-4,k), (j-3,k+2), (j-1,k+2) and (j-1,k-2).
									if( hexGrid[ j-3 ] [ k-2 ] == 1 || hexGrid[ j-3 ] [ k-2 ] == 10 || hexGrid[ j-3 ] [ k-2 ] == 11 ) ct++;
									if( hexGrid[ j-4 ] [ k   ] == 1 || hexGrid[ j-4 ] [ k   ] == 10 || hexGrid[ j-4 ] [ k   ] == 11 ) ct++;
									if( hexGrid[ j-3 ] [ k+2 ] == 1 || hexGrid[ j-3 ] [ k+2 ] == 10 || hexGrid[ j-3 ] [ k+2 ] == 11 ) ct++;
									if( hexGrid[ j-1 ] [ k+2 ] == 1 || hexGrid[ j-1 ] [ k+2 ] == 10 || hexGrid[ j-1 ] [ k+2 ] == 11 ) ct++;
									if( hexGrid[ j-1 ] [ k-2 ] == 1 || hexGrid[ j-1 ] [ k-2 ] == 10 || hexGrid[ j-1 ] [ k-2 ] == 11 ) ct++;
									if( birthrule( ct ) ) {
										hexGrid[j-2][k] = 31;
										ct = 1;
									}
									else {
										hexGrid[j-2][ k ] = 30;
										ct = 1;
									}
							}
						// check 3rd
								if( hexGrid[ j-1 ] [ k+2 ] == 0 ) {
										// Third neighbour (j-1,k+2); its other neighbours are
										// (j-2,k), (j-3,k+2), (j-2,k+4), (j,k+4) and (j+1,k+2).
										if( hexGrid[ j-2 ] [ k   ] == 1 || hexGrid[ j-2 ] [ k   ] == 10 || hexGrid[ j-2 ] [ k   ] == 11 )  ct++;
										if( hexGrid[ j-3 ] [ k+2 ] == 1 || hexGrid[ j-3 ] [ k+2 ] == 10 || hexGrid[ j-3 ] [ k+2 ] == 11 )  ct++;
										if( hexGrid[ j-2 ] [ k+4 ] == 1 || hexGrid[ j-2 ] [ k+4 ] == 10 || hexGrid[ j-2 ] [ k+4 ] == 11 )  ct++;
										if( hexGrid[ j   ] [ k+4 ] == 1 || hexGrid[ j   ] [ k+4 ] == 10 || hexGrid[ j   ] [ k+4 ] == 11 )  ct++;
										if( hexGrid[ j+1 ] [ k+2 ] == 1 || hexGrid[ j+1 ] [ k+2 ] == 10 || hexGrid[ j+1 ] [ k+2 ] == 11 )  ct++;
										if( birthrule( ct ) ) {
												hexGrid[j-1][k+2] = 31;
										ct = 1;
									}
									else {
										hexGrid[ j-1 ] [ k+2 ] = 30;
										ct = 1;
									}
								}
// check open surrounding for 4th 
							if( hexGrid[ j+1] [ k+2 ] == 0 ) { 
								// Fourth neighbour (j+1,k+2); its other neighbours are (j-1,k+2),
								// (j,k+4), (j+2,k+4), (j+3,k+2) and (j+2,k). Cells right of or
								// below the current one may still be 1 and count as living.
								if( hexGrid[ j-1 ] [ k+2 ] == 1 || hexGrid[ j-1 ] [ k+2 ] == 10 || hexGrid[ j-1 ] [ k+2 ] == 11 ) ct++;
								if( hexGrid[ j  ] [ k+4 ] == 1 || hexGrid[ j  ] [ k+4 ] == 10 || hexGrid[ j  ] [ k+4 ] == 11 ) ct++;
								if( hexGrid[ j+2] [ k+4 ] == 1 || hexGrid[ j+2] [ k+4 ] == 10 || hexGrid[ j+2] [ k+4 ] == 11 ) ct++;
								if( hexGrid[ j+3] [ k+2 ] == 1 || hexGrid[ j+3] [ k+2 ] == 10 || hexGrid[ j+3] [ k+2 ] == 11 ) ct++;
								if( hexGrid[ j+2] [ k   ] == 1 || hexGrid[ j+2] [ k   ] == 10 || hexGrid[ j+2] [ k   ] == 11 ) ct++;
								if( birthrule( ct ) ) {
												hexGrid[j+1][k+2] = 31;
										ct = 1;
									}
									else {
										hexGrid[ j+1] [ k+2 ] = 30;
										ct = 1;
									}
							}
// check open surrounding for 5th
						    if( hexGrid[ j+2] [ k   ] == 0 ) { 
								// Fifth neighbour (j+2,k); its other neighbours are (j+1,k-2),
								// (j+1,k+2), (j+3,k+2), (j+4,k) and (j+3,k-2).
								if( hexGrid[ j+1] [ k-2 ] == 1 || hexGrid[ j+1] [ k-2 ] == 10 || hexGrid[ j+1] [ k-2 ] == 11 ) ct++;
								if( hexGrid[ j+1] [ k+2 ] == 1 || hexGrid[ j+1] [ k+2 ] == 10 || hexGrid[ j+1] [ k+2 ] == 11 ) ct++;
								if( hexGrid[ j+3] [ k+2 ] == 1 || hexGrid[ j+3] [ k+2 ] == 10 || hexGrid[ j+3] [ k+2 ] == 11 ) ct++;
								if( hexGrid[ j+4] [ k   ] == 1 || hexGrid[ j+4] [ k   ] == 10 || hexGrid[ j+4] [ k   ] == 11 ) ct++;
								if( hexGrid[ j+3] [ k-2 ] == 1 || hexGrid[ j+3] [ k-2 ] == 10 || hexGrid[ j+3] [ k-2 ] == 11 ) ct++;
								if( birthrule( ct ) ) {
												hexGrid[j+2][k] = 31;
										ct = 1;
									}
									else {
										hexGrid[ j+2] [ k ] = 30;
										ct = 1;
									}
							}
// check open surrounding for 6th
							if( hexGrid[ j+1] [ k-2 ] == 0 ) { 
								// Sixth neighbour (j+1,k-2). Its branches do not reset ct, because
								// the survival count right after this sets it to 0 anyway.
								if( hexGrid[ j  ] [ k-4 ] == 1 || hexGrid[ j  ] [ k-4 ] == 10 || hexGrid[ j  ] [ k-4 ] == 11 ) ct++;
								if( hexGrid[ j-1] [ k-2 ] == 1 || hexGrid[ j-1] [ k-2 ] == 10 || hexGrid[ j-1] [ k-2 ] == 11 ) ct++;
								if( hexGrid[ j+2] [ k   ] == 1 || hexGrid[ j+2] [ k   ] == 10 || hexGrid[ j+2] [ k   ] == 11 ) ct++;
								if( hexGrid[ j+3] [ k-2 ] == 1 || hexGrid[ j+3] [ k-2 ] == 10 || hexGrid[ j+3] [ k-2 ] == 11 ) ct++;
								if( hexGrid[ j+2] [ k-4 ] == 1 || hexGrid[ j+2] [ k-4 ] == 10 || hexGrid[ j+2] [ k-4 ] == 11 ) ct++;
								if( birthrule( ct ) ) {
										hexGrid[j+1][k-2] = 31;
								}
								else {
									hexGrid[ j+1] [ k-2 ] = 30;
								}
							}
								// Survival counts the six neighbours directly, from zero. 10 and
								// 11 still count because they were alive in the current
								// generation, while 31 does not.
								ct = 0;
// count living neighbours for survival

							if( hexGrid[ j-1 ] [ k-2 ] == 1 || hexGrid[ j-1 ] [ k-2 ] == 10 ||hexGrid[ j-1 ] [ k-2 ] == 11 ) ct++;//1
							if( hexGrid[ j-2 ] [ k   ] == 1 || hexGrid[ j-2 ] [ k   ] == 10 ||hexGrid[ j-2 ] [ k   ] == 11 ) ct++;//2
							if( hexGrid[ j-1 ] [ k+2 ] == 1 || hexGrid[ j-1 ] [ k+2 ] == 10 ||hexGrid[ j-1 ] [ k+2 ] == 11 ) ct++;//3
							if( hexGrid[ j+1 ] [ k+2 ] == 1 || hexGrid[ j+1 ] [ k+2 ] == 10 ||hexGrid[ j+1 ] [ k+2 ] == 11 ) ct++;//4
							if( hexGrid[ j+2 ] [ k   ] == 1 || hexGrid[ j+2 ] [ k   ] == 10 ||hexGrid[ j+2 ] [ k   ] == 11 ) ct++;//5
							if( hexGrid[ j+1 ] [ k-2 ] == 1 || hexGrid[ j+1 ] [ k-2 ] == 10 ||hexGrid[ j+1 ] [ k-2 ] == 11 ) ct++;//6
// check for survival .. and generate next generation's cells directly in it ..
							if( surviverule( ct ) ) {
									// With the default survival rule on 1, a cell with exactly one
									// living neighbour becomes 11 and any other count gives 10.
									// Both values still count as living for cells visited later in
									// this sweep.
									hexGrid[ j ] [ k ] = 11 ;
									ct = 1;
								}
								else {
									hexGrid[ j ] [ k ] = 10 ;
									ct = 1;
								}
					} // end 6 options
					} 
				}
			} // end inner zone
// draw the new generation and settle transitional states
			for( int n = 1; n <= 600; n++ ) {
						for( int m = 2; m <= 600; m += 2 ) {
							// Born (31) and surviving (11) cells become 1 and are painted green to
							// show the newest generation; the next full redraw paints them black.
							if( hexGrid[ n ] [ m ] == 11 || hexGrid[ n ] [ m ] == 31 ) { 
								if( n >= 300-300/zoom && n <= 300+300/zoom && m >= 300-300/zoom && m <= 300+300/zoom  ) {
									sg.setColor(mygreen); 
									// At zoom 1 a square is drawn instead of an oval; the position
									// formula is the same.
									if( zoom != 1 ) sg.fillOval(zoom*(n-(300-300/zoom))+20-zoom,zoom*(m-(300-300/zoom))+40-zoom,2*zoom,2*zoom);
                                    else sg.fillRect(zoom*(n-(300-300/zoom))+20-zoom,zoom*(m-(300-300/zoom))+40-zoom,2*zoom,2*zoom);
								}
								hexGrid[ n ] [ m ] = 1;
							}
							// Dying cells (10) and cells cleared by the copy actions (77) are
							// painted grey and become 0.
							if( hexGrid[ n ] [ m ] == 10 || hexGrid[ n ] [ m ] == 77 ) {
                                if( n >= 300-300/zoom && n <= 300+300/zoom && m >= 300-300/zoom && m <= 300+300/zoom  ) {
								    sg.setColor(Color.lightGray); 
								    if( zoom != 1 ) sg.fillOval(zoom*(n-(300-300/zoom))+20-zoom,zoom*(m-(300-300/zoom))+40-zoom,2*zoom,2*zoom);
                                    else sg.fillRect(zoom*(n-(300-300/zoom))+20-zoom,zoom*(m-(300-300/zoom))+40-zoom,2*zoom,2*zoom);
                                }
								hexGrid[ n ] [ m ] = 0;
							}
							// Cells that stay dead go back to 0 without drawing, so they can be
							// evaluated again in the next sweep.
							if( hexGrid[ n ] [ m ] == 30 ) {
								hexGrid[ n ] [ m ] = 0;
							}
						}
					}
			// Any refresh request is now done, so the next call computes a generation again.
			refreshGraphics = false;
			// Object.wait needs the monitor that synchronized step holds, and it releases it
			// during the pause, so a step call from the event thread can run in between. With stim
			// 0 the next step follows at once.
			try{
				if( stim > 0 ) wait( steptakt(stim) ); // while it waits, a button may step
			}catch(InterruptedException e){}

        } // end if(run)
    } // end step
	/**
	 * Loop of the background thread. It calls step while running, and also when i is 0 so the
	 * first call can draw the rulers and the empty grid. Each call gets a fresh Graphics.
	 */
	public void run(){
		while (true){
			// While paused and past the first call, the loop keeps spinning without calling step
			// until runbool is set again.
			if(i==0 || runbool ) {
				try{
					step(getGraphics());
				}catch(AWTException awex){ tf1.setText( "awex caught from run()-step()" + i ) ;
					// After an error, the loop shows a message in tf1 and waits half a second,
					// then goes on rather than ending the thread.
					try{
						Thread.sleep(500);
					}catch(InterruptedException ie){};
				}catch(ArrayIndexOutOfBoundsException aioobe){ tf1.setText( "aioobe caught" + i ) ;
					try{
						Thread.sleep(500);
					}catch(InterruptedException ie){};
				}
						
			} 
		}
	}	
	/**
	 * Toggles the one cell under the pointer and remembers in dragbool whether it was switched on.
	 * Each cell's circle covers two index values per axis, so the mapped index is the cell's own
	 * or one more. In the block {x-1,x} × {y-1,y}, exactly one of y and y-1 is even, and in that
	 * row exactly one of x-1 and x has the right parity, so exactly one of the four tests below
	 * matches.
	 */
	public void mousePressed(MouseEvent e){
		// Reverses the drawing formula. At zoom 4, pixel x 316 gives (296+4)/4 = 75, and 75 + 225
		// = 300.
		x = ( ( e.getX() - 20 ) + zoom ) / zoom +( 300 - 300 / zoom );
		y = ( ( e.getY() - 40 ) + zoom ) / zoom +( 300 - 300 / zoom );
		// The strict bounds keep clicks inside the visible window and keep x-1 and y-1 at 0 or
		// above.
		if( x > 300 - 300 / zoom && x < 300 + 300 / zoom && y > 300 - 300 / zoom && y < 300 + 300 / zoom ) {
			mg = getGraphics();
			// The other three tests check the same lattice rule at (x-1,y), (x,y-1) and (x-1,y-1).
			if(( (y % 4  == 0) && (x % 2 == 0) ) || ( (y % 2 == 0) && !(y % 4 == 0) && !( x % 2 == 0 ) ) ) {
				if( hexGrid[x][y] == 0 ) {
					hexGrid[x][y] = 1; dragbool = true;
					mg.setColor(Color.black); 
                    mg.fillOval(zoom*(x-(300-300/zoom))+20-zoom,zoom*(y-(300-300/zoom))+40-zoom,2*zoom,2*zoom);
				}
				else {
					hexGrid[x][y] = 0; dragbool = false;
					mg.setColor(Color.lightGray); 
                    mg.fillOval(zoom*(x-(300-300/zoom))+20-zoom,zoom*(y-(300-300/zoom))+40-zoom,2*zoom,2*zoom);
				}
			}
			if(( (y % 4  == 0) && ((x-1) % 2 == 0) ) || ( (y % 2 == 0) && !(y % 4 == 0) && !( (x-1) % 2 == 0 ) ) ) {
			if( hexGrid[x-1][y] == 0 ) {
				hexGrid[x-1][y] = 1; dragbool = true;
				mg.setColor(Color.black);
                mg.fillOval(zoom*(x-1-(300-300/zoom))+20-zoom,zoom*(y-(300-300/zoom))+40-zoom,2*zoom,2*zoom);
			}
			else {
				hexGrid[x-1][y] = 0; dragbool = false;
				mg.setColor(Color.lightGray); 
                mg.fillOval(zoom*(x-1-(300-300/zoom))+20-zoom,zoom*(y-(300-300/zoom))+40-zoom,2*zoom,2*zoom);
			}
			}						
			if(( (y-1) % 4  == 0) && (x % 2 == 0) || ( (y-1) % 2 == 0) && !((y-1) % 4 == 0) && !( x % 2 == 0 ) ) {
				if( hexGrid[x][y-1] == 0 ) {
					hexGrid[x][y-1] = 1; dragbool = true;
					mg.setColor(Color.black);
                    mg.fillOval(zoom*(x-(300-300/zoom))+20-zoom,zoom*(y-1-(300-300/zoom))+40-zoom,2*zoom,2*zoom);
				}
				else {
					hexGrid[x][y-1] = 0; dragbool = false;
					mg.setColor(Color.lightGray);
                    mg.fillOval(zoom*(x-(300-300/zoom))+20-zoom,zoom*(y-1-(300-300/zoom))+40-zoom,2*zoom,2*zoom);
				}
			}
			if(( (y-1) % 4  == 0) && ((x-1) % 2 == 0) || ( ((y-1) % 2 == 0) && !((y-1) % 4 == 0)  ) && !( (x-1) % 2 == 0 ) ) {
				if( hexGrid[x-1][y-1] == 0 ) {
					hexGrid[x-1][y-1] = 1; dragbool = true;
					mg.setColor(Color.black); 
                    mg.fillOval(zoom*(x-1-(300-300/zoom))+20-zoom,zoom*(y-1-(300-300/zoom))+40-zoom,2*zoom,2*zoom);
				}
				else {
					hexGrid[x-1][y-1] = 0; dragbool = false;
					mg.setColor(Color.lightGray);
                    mg.fillOval(zoom*(x-1-(300-300/zoom))+20-zoom,zoom*(y-1-(300-300/zoom))+40-zoom,2*zoom,2*zoom);
				}
			}
        }
	}	
	public void mouseClicked(MouseEvent e){
	}
	/**
	 * Not read elsewhere in this class.
	 */
	public void mouseReleased(MouseEvent e){
		relaxed = true;
	}
	/**
	 * Shows a tooltip for the hovered control in a translucent white box (alpha 110) at 400,655,
	 * size 380x70. mouseExited clears that box. Only components that registered this listener, and
	 * the frame itself, reach this method.
	 */
	public void mouseEntered(MouseEvent e){
		if( togtipbool ) {
			mg = getGraphics(); ec = e.getComponent();
			if( ec== screenshotbutton ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70); mg.setColor(Color.black);
				mg.drawString( "makes a screenshot.jpg saved to program's directory" , 410, 670 );
			} 
			if( ec== gridbutton ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70); mg.setColor(Color.black);
				mg.drawString( "gridbutton repaints grid if necessary" , 410, 670 );
				mg.drawString( "(re-zooming does similar)" , 430, 690 );
			} 
			if( ec== clearbutton ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
                                mg.setColor(Color.black);
                                mg.drawString( "clear whole Pattern" , 410, 670 );
			}
			if( ec== nillbutt || ec== onebutt || ec== fiftybutt || ec== hundredbutt ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
                                mg.setColor(Color.black);
                                mg.drawString( "speedbuttons" , 410, 670 );
			}
			if( ec== thsdbutt ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
                                mg.setColor(Color.black);
                                mg.drawString( "speedbuttons" , 410, 670 );
								mg.drawString( "use this one + run-pause-run-pause.. " , 410, 690 );
								mg.drawString( "to run single steps" , 420, 710 );
			}
			if( ec== toggibutt ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
									mg.setColor(Color.black);
									mg.drawString( "toggle i-count and messages on / off" , 410, 670 );
									mg.drawString( "untoggling will load from file much faster!" , 410, 690 );
			}
			if( ec== togtipbutt ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
									mg.setColor(Color.black);
									mg.drawString( "toggle tooltips on / off" , 410, 670 );
			}
			if( ec== savpatbutt ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
									mg.setColor(Color.black);
									mg.drawString( "save actual pattern together with current sb-rule (to ''classes''-folder)" , 410, 670 );
									mg.drawString( "see cyan tf3 on how to type desired filename" , 410, 690 );
			}
			if( ec== loadpatsbutt ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
									mg.setColor(Color.black);
									mg.drawString( "load pattern with its saved sb-rule" , 410, 670 );
									mg.drawString( "( that's why you saved it for with its rule )" , 420, 690 );
									mg.drawString( "see cyan tf3 on how to choose filename to load" , 420, 710 );
			}
			if( ec== loadpatcbutt ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
									mg.setColor(Color.black);
									mg.drawString( "load pattern with current sb-rule" , 410, 670 );
									mg.drawString( "( that's why you chose a rule below )" , 420, 690 );
									mg.drawString( "see cyan tf3 on how to choose filename to load" , 420, 710 );
			}
			if( ec== zoom2butt ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
									mg.setColor(Color.black);
									mg.drawString( "zoom to 2x2 pixels per cell" , 410, 670 );
			}
			if( ec== zoom4butt ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
									mg.setColor(Color.black);
									mg.drawString( "unzoom back to 4x4 pixels per cell" , 410, 670 );
			}
			if( ec== zoom6butt ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
									mg.setColor(Color.black);
									mg.drawString( "zoom to 6x6 pixels per cell" , 410, 670 );
			}
			if( ec== zoom8butt ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
									mg.setColor(Color.black);
									mg.drawString( "zoom to 8x8 pixels per cell" , 410, 670 );
			}
			if( ec== PattSaveMem1 || ec== PattLoadMem1 ||
				ec== PattSaveMem2 || ec== PattLoadMem2 ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
									mg.setColor(Color.black);
									mg.drawString( "fast save to and load from memory" , 410, 670 );
									mg.drawString( "( not to file .. discarded after Window close )" , 420, 700 );
			}
			if( ec== rndPatt10 || ec== rndPatt20 ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
									mg.setColor(Color.black);
									mg.drawString( "generate random pattern n*n in the center" , 410, 670 );
			}
			if( ec== rndPattL ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
									mg.setColor(Color.black);
									mg.drawString( "generate random bar resp. rectangle (adds it)" , 410, 670 );
									mg.drawString( "use scrollbars or textfields to adjust" , 420, 690 );
									mg.drawString( "its size and amount of pixels" , 420, 710 );
			}
			if( ec== rndPatt_o ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
									mg.setColor(Color.black);
									mg.drawString( "generate big random ring (adds it)" , 410, 670 );
									mg.drawString( "type thickness of ring between" , 420, 685 );
									mg.drawString( " 1 and 150 to " + "tf4" + " or use scrollbar" , 420, 700 );
									mg.drawString( "use 1 for 1pix-circle" , 420, 715 );
			}
			if( ec== rndPixAmount ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
									mg.setColor(Color.black);
									mg.drawString( "%-amount of random ''on'' cells" , 410, 670 );
			}
			if( ec== rndRadius ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
									mg.setColor(Color.black);
									mg.drawString( "thickness of random pattern in pixels" , 410, 670 );
			}
			if( ec== tf2 ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
									mg.setColor(Color.black);
									mg.drawString( "" + "tf2" + " for %-amount of random ''on'' cells" , 410, 670 );
									mg.drawString( "( hit ''Enter'' to validate )" , 430, 690 );
			}
			if( ec== tf4 ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
									mg.setColor(Color.black);
									mg.drawString( "" + "tf4" + " for thickness of random pattern in pixels" , 410, 670 );
									mg.drawString( "( hit ''Enter'' to validate )" , 430, 690 );
			}
			if( ec== tf3 ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
									mg.setColor(Color.black);
									mg.drawString( "" + "TextField 'tf3'" + " for entering filename before saving or loading" , 410, 670 );
									mg.drawString( "will save as / load from ''SavedPattern'' + [..] + ''.txt''" , 420, 685 );
									mg.drawString( "eg. input ''-s2b23''" + " will save as / load from ''SavedPattern-s2b23.txt''" , 420, 700 );
									mg.drawString( "! Attention !" + " .. saving will overwrite!" , 420, 715 );
			}
			// Of the rule checkboxes, only the 0 and 6 boxes registered this listener, so only
			// they show this text.
			if( ec== cbs0 || ec== cbb0 || ec== cbs6 || ec== cbb6 ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
									mg.setColor(Color.black);
									mg.drawString( "choose any, some or no rule(s) for survival of 'on' cells" , 410, 670 );
									mg.drawString( "and/or birth of 'off' cells, depending on" , 420, 690 );
									mg.drawString( "the number of their 'on' neighbours" , 420, 710 );
			}
			// The copy-from buttons share one text, as do the copy-to buttons below.
			if( ec== pcfro || ec== cfroul || ec== cfrou || ec== cfrour || ec== cfrol || 
									ec== cfror || ec== cfrodl || ec== cfrod || ec== cfrodr ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
									mg.setColor(Color.black);
									mg.drawString( "copy center area ( 200x200 like zoom 6p )" , 410, 670 );
									mg.drawString( "to upleft, right, downleft or downuprightleftnose" , 420, 690 );										
									mg.drawString( "use center button to toggle 'clear or not' center after copying" , 410, 710 );
			}
			if( ec== pcto || ec== ctoul || ec== ctou || ec== ctour || ec== ctol || 
									ec== ctor || ec== ctodl || ec== ctod || ec== ctodr ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
									mg.setColor(Color.black);
									mg.drawString( "copy outer area upleftdownright ( 200x200 like center-zoom 6p )" , 410, 670 );
									mg.drawString( "to center   ..   use center button to toggle 'clear or not'" , 420, 690 );										
									mg.drawString( "outer area after toggling .. errhh! .. copying!   *gosh*  \u00a6o))" , 420, 710 );
			}
			// Each preset shares this warning.
			if( ec== pres1 || ec== pres2 || ec== pres3 || ec== pres4 || ec== pres5 || 
				ec== pres6 || ec== pres7 || ec== pres8 || ec== pres9 || ec== pres10	) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
									mg.setColor(Color.black);
									mg.drawString( "changing presets or rules while running may" , 410, 670 );
									mg.drawString( "disturb iteration algorithm " + " .. " + "especially at high speed." , 410, 690 );
									mg.drawString( "better use pause when running big symmetric structures" , 410, 710 );
			}
			if( ec== clearcenteronly ) { mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
									mg.setColor(Color.black);
									mg.drawString( "clear center only (for pasting from outer areas)" , 410, 670 );
			}
		}
	}
	/**
	 * Clears the tooltip box. The i == 1 case also clears it with tooltips off while still at the
	 * first generation, which is when mouseMoved draws its start-up hint there.
	 */
	public void mouseExited(MouseEvent e){ 
		if( togtipbool || i == 1 ) { mg = getGraphics();
			mg.clearRect(400,655,380,70);
		}
	}
	/**
	 * Paints cells under a drag with the state the press chose in dragbool, rather than toggling.
	 * It uses the same index mapping and lattice search as mousePressed; the else-if chain stops
	 * at the single matching lattice cell.
	 */
	public void mouseDragged(MouseEvent e){
		x = ( ( e.getX() - 20 ) + zoom ) / zoom +( 300 - 300 / zoom );
		y = ( ( e.getY() - 40 ) + zoom ) / zoom +( 300 - 300 / zoom );
		if( x > 300 - 300 / zoom && x < 300 + 300 / zoom && y > 300 - 300 / zoom && y < 300 + 300 / zoom ) {
			mg = getGraphics();
			if(( (y % 4  == 0) && (x % 2 == 0) ) || ( (y % 2 == 0) && !(y % 4 == 0) && !( x % 2 == 0 ) ) ) {
				if( dragbool ) {
					hexGrid[x][y] = 1;
					mg.setColor(Color.black); 
                    mg.fillOval(zoom*(x-(300-300/zoom))+20-zoom,zoom*(y-(300-300/zoom))+40-zoom,2*zoom,2*zoom);
				}
				if( !dragbool ) {
					hexGrid[x][y] = 0;
					mg.setColor(Color.lightGray); 
                    mg.fillOval(zoom*(x-(300-300/zoom))+20-zoom,zoom*(y-(300-300/zoom))+40-zoom,2*zoom,2*zoom);
				}
			} else 
			if(( (y % 4  == 0) && ((x-1) % 2 == 0) ) || ( (y % 2 == 0) && !(y % 4 == 0) && !( (x-1) % 2 == 0 ) ) ) {
			if( dragbool ) {
				hexGrid[x-1][y] = 1;
				mg.setColor(Color.black); 
                mg.fillOval(zoom*(x-1-(300-300/zoom))+20-zoom,zoom*(y-(300-300/zoom))+40-zoom,2*zoom,2*zoom);
			}
			if( !dragbool ) {
				hexGrid[x-1][y] = 0;
				mg.setColor(Color.lightGray);
                mg.fillOval(zoom*(x-1-(300-300/zoom))+20-zoom,zoom*(y-(300-300/zoom))+40-zoom,2*zoom,2*zoom);
			}
			} else
			if(( (y-1) % 4  == 0) && (x % 2 == 0) || ( ((y-1) % 2 == 0) && !((y-1) % 4 == 0)  ) && !( x % 2 == 0 ) ) {
				if( dragbool ) {
					hexGrid[x][y-1] = 1;
					mg.setColor(Color.black);
                    mg.fillOval(zoom*(x-(300-300/zoom))+20-zoom,zoom*(y-1-(300-300/zoom))+40-zoom,2*zoom,2*zoom);
				}
				if( !dragbool ) {
					hexGrid[x][y-1] = 0;
					mg.setColor(Color.lightGray); 
                    mg.fillOval(zoom*(x-(300-300/zoom))+20-zoom,zoom*(y-1-(300-300/zoom))+40-zoom,2*zoom,2*zoom);
				}
			} else
			if(( (y-1) % 4  == 0) && ((x-1) % 2 == 0) || ( (y-1) % 2 == 0) && !((y-1) % 4 == 0)  && !( (x-1) % 2 == 0 ) ) {
				if( dragbool) {
					hexGrid[x-1][y-1] = 1;
					mg.setColor(Color.black);
                    mg.fillOval(zoom*(x-1-(300-300/zoom))+20-zoom,zoom*(y-1-(300-300/zoom))+40-zoom,2*zoom,2*zoom);
				}
				if( !dragbool ) {
					hexGrid[x-1][y-1] = 0;
					mg.setColor(Color.lightGray);
                    mg.fillOval(zoom*(x-1-(300-300/zoom))+20-zoom,zoom*(y-1-(300-300/zoom))+40-zoom,2*zoom,2*zoom);
				}
			}
		}
	}									
		/**
		 * Shows the drawing hint the first time the pointer moves over the grid area, then never
		 * again.
		 */
		public void mouseMoved(MouseEvent e){
			if( onlyjuststarted ) {
				// The grid occupies pixels 20..620 across and 40..640 down.
				if( 20 < e.getX() && e.getX() < 620 && 40 < e.getY() && e.getY() < 640 ) {
					mg = getGraphics();
					mg.setColor(new Color(255,255,255,110)); mg.fillRect(400,655,380,70);
					mg.setColor(Color.black);
					mg.drawString( "draw " + "Your Pattern" + " to the grid by clicking or dragging" , 410, 670 );
					onlyjuststarted = false;
				}
			}
		}
	/**
	 * Handles every button and text-field action. cmd is compared with the button labels, which
	 * act as the action commands. Most branches change the grid or settings and then call step
	 * with refreshGraphics set, so the result shows without advancing a generation even while
	 * paused.
	 */
	public void actionPerformed(ActionEvent ae){
		// cmd stays set after this method returns, and step reads it on later calls.
		cmd = ae.getActionCommand(); mg = getGraphics();
		// The run/pause button swaps its label, so the same button sends "||" while running and
		// ">" while paused.
		if(cmd == "||") { // start-pause
			pauserunbutton.setLabel(">");
			pausebool = true; runbool = false;
			if( toggibool ) tf1.setText( "paused .. " + "i=" + i );
        }
		if(cmd == ">") {
			pauserunbutton.setLabel("||");
			runbool = true; pausebool = false;
		}
		// Grid button: redraws outlines and live cells at the current zoom.
		if(cmd == "#") { // set&reset grid
			gridnew = true; refreshGraphics = true;
			try{
				if( toggibool ) tf1.setText( "paused .. " + "i=" + i );
				step(getGraphics());
			}catch(AWTException awex){}
		}
		// The capture happens on the next step that runs or refreshes.
		if(cmd == "scr") shot = true;

		// Clear button: pauses and resets i to 0, so this step draws the rulers and labels again
		// and the cmd "c" branch in step empties the grid.
		if(cmd == "c") { // cleaning
			try{
				pauserunbutton.setLabel(">");
				pausebool = true; runbool = false;
				i = 0;
				if( toggibool ) tf1.setText( "reset .. " + "i=" + i );
				step(getGraphics());
			}catch(AWTException awex){}
		}
		// Speed buttons store the wait time in stim and highlight only the chosen button.
		if(cmd == "0") {
			stim = 0;
			nillbutt.setForeground(Color.white);
			onebutt.setForeground(Color.black);fiftybutt.setForeground(Color.black);hundredbutt.setForeground(Color.black);
			thsdbutt.setForeground(Color.black);nillbutt.setBackground(Color.gray);
			onebutt.setBackground(Color.lightGray);fiftybutt.setBackground(Color.lightGray);
			hundredbutt.setBackground(Color.lightGray);thsdbutt.setBackground(Color.lightGray);
			// The value steptakt returns is discarded here; the new speed takes effect through
			// stim when step waits.
			steptakt(stim);
		}
		if(cmd == "10") {
			stim = 10;
			onebutt.setForeground(Color.white);
			fiftybutt.setForeground(Color.black);nillbutt.setForeground(Color.black);hundredbutt.setForeground(Color.black);
			thsdbutt.setForeground(Color.black);onebutt.setBackground(Color.gray);
			fiftybutt.setBackground(Color.lightGray);nillbutt.setBackground(Color.lightGray);
			hundredbutt.setBackground(Color.lightGray);thsdbutt.setBackground(Color.lightGray);
			steptakt(stim);
		}
		if(cmd == "50") {
			stim = 50;
			fiftybutt.setForeground(Color.white);
			onebutt.setForeground(Color.black);nillbutt.setForeground(Color.black);
			hundredbutt.setForeground(Color.black);thsdbutt.setForeground(Color.black);
			fiftybutt.setBackground(Color.gray);onebutt.setBackground(Color.lightGray);
			nillbutt.setBackground(Color.lightGray);hundredbutt.setBackground(Color.lightGray);
			thsdbutt.setBackground(Color.lightGray);
			steptakt(stim);
		}
		if(cmd == "100") {
			stim = 100;
			hundredbutt.setForeground(Color.white);
			onebutt.setForeground(Color.black);fiftybutt.setForeground(Color.black);
			nillbutt.setForeground(Color.black);thsdbutt.setForeground(Color.black);
			hundredbutt.setBackground(Color.gray);onebutt.setBackground(Color.lightGray);
			fiftybutt.setBackground(Color.lightGray);nillbutt.setBackground(Color.lightGray);
			thsdbutt.setBackground(Color.lightGray);
			steptakt(stim);
		}
		if(cmd == "500") {
			stim = 500;
			thsdbutt.setForeground(Color.white);
			onebutt.setForeground(Color.black);fiftybutt.setForeground(Color.black);
			nillbutt.setForeground(Color.black);hundredbutt.setForeground(Color.black);
			thsdbutt.setBackground(Color.gray);onebutt.setBackground(Color.lightGray);
			fiftybutt.setBackground(Color.lightGray);nillbutt.setBackground(Color.lightGray);
			hundredbutt.setBackground(Color.lightGray);
			steptakt(stim);
		}
		if(cmd == " ") f = new File( tf3.getText() + ".jpg" );
		// Zoom buttons: 2p through 8p give zoom 1 through 4, meaning cells 2 to 8 pixels wide.
		// Each wipes the old drawing and redraws the grid around the same centre at the new scale.
		if(cmd == "2p") {
			zoom = 1;
			zoom2butt.setForeground(Color.white);
			zoom4butt.setForeground(Color.black);zoom6butt.setForeground(Color.black);
			zoom8butt.setForeground(Color.black);
			zoom2butt.setBackground(Color.gray);zoom4butt.setBackground(Color.lightGray);
			zoom6butt.setBackground(Color.lightGray);zoom8butt.setBackground(Color.lightGray);
			mg.clearRect(20,40,610,610);
            gridnew = true; refreshGraphics = true;
			try{
				step(getGraphics());
			}catch(AWTException awex){}
        }
		if(cmd == "4p") {
			zoom = 2;
			zoom2butt.setForeground(Color.black);
			zoom4butt.setForeground(Color.white);zoom6butt.setForeground(Color.black);
			zoom8butt.setForeground(Color.black);
			zoom2butt.setBackground(Color.lightGray);zoom4butt.setBackground(Color.gray);
			zoom6butt.setBackground(Color.lightGray);zoom8butt.setBackground(Color.lightGray);
			mg.clearRect(20,40,610,610);
            gridnew = true; refreshGraphics = true;
			try{
				step(getGraphics());
			}catch(AWTException awex){}
        }
		if(cmd == "6p") {
			zoom = 3;
			zoom2butt.setForeground(Color.black);
			zoom4butt.setForeground(Color.black);zoom6butt.setForeground(Color.white);
			zoom8butt.setForeground(Color.black);
			zoom2butt.setBackground(Color.lightGray);zoom4butt.setBackground(Color.lightGray);
			zoom6butt.setBackground(Color.gray);zoom8butt.setBackground(Color.lightGray);
			mg.clearRect(20,40,610,610);
            gridnew = true; refreshGraphics = true;
			try{
				step(getGraphics());
			}catch(AWTException awex){}
        }
		if(cmd == "8p") {
			zoom = 4;
			zoom2butt.setForeground(Color.black);
			zoom4butt.setForeground(Color.black);zoom6butt.setForeground(Color.black);
			zoom8butt.setForeground(Color.white);
			zoom2butt.setBackground(Color.lightGray);zoom4butt.setBackground(Color.lightGray);
			zoom6butt.setBackground(Color.lightGray);zoom8butt.setBackground(Color.gray);
			mg.clearRect(20,40,610,610);
            gridnew = true; refreshGraphics = true;
			try{
				step(getGraphics());
			}catch(AWTException awex){}
        }
        // Flips whether step and loading write progress text.
        if( ae.getSource() == toggibutt ) if( toggibool ) toggibool = false; else if( !toggibool ) toggibool = true;
		// Turning tooltips off wipes the tooltip area and shows one of twelve pictures there.
		// Turning them on only sets the flag.
		if( ae.getSource() == togtipbutt ) if( togtipbool ) { togtipbool = false;
			mg.clearRect(400,640,390,100); 
			// Images are loaded by relative file name, so they are looked up in the working
			// directory.
			eiskristalle_Makro_41_HP = Toolkit.getDefaultToolkit().getImage("Eiskristalle_Makro_41_HP.jpg");
            moos = Toolkit.getDefaultToolkit().getImage("Moos.jpg");
            xantho = Toolkit.getDefaultToolkit().getImage("Xanthoriaparietina.jpg");
            flechte1 = Toolkit.getDefaultToolkit().getImage("Flechte1.jpg");
            flechte13 = Toolkit.getDefaultToolkit().getImage("Flechte13.jpg");
            flechte12 = Toolkit.getDefaultToolkit().getImage("Flechte12.jpg");
            flechte_schuessel_fl = Toolkit.getDefaultToolkit().getImage("Flechte_schuessel_fl.jpg");
            datronia_mollis = Toolkit.getDefaultToolkit().getImage("Datronia_mollis.jpg");
            antarktisflechte = Toolkit.getDefaultToolkit().getImage("Antarktisflechte.jpg");
            vomKirschbaum = Toolkit.getDefaultToolkit().getImage("VomKirschbaum.jpg");
            daheim_Schneekristalle = Toolkit.getDefaultToolkit().getImage("Daheim_Schneekristalle.jpg");
            naturSchneekristall = Toolkit.getDefaultToolkit().getImage("NaturSchneekristall.jpg");
			// All twelve pictures share tracker id 0, and waitForAll blocks the event thread until
			// loading finishes or fails.
			mediatracker.addImage(eiskristalle_Makro_41_HP, 0);
            mediatracker.addImage(moos, 0); mediatracker.addImage(xantho, 0);
            mediatracker.addImage(flechte1, 0); mediatracker.addImage(flechte13, 0); mediatracker.addImage(flechte12, 0);
            mediatracker.addImage(flechte_schuessel_fl, 0); mediatracker.addImage(datronia_mollis, 0); mediatracker.addImage(antarktisflechte, 0);
            mediatracker.addImage(vomKirschbaum, 0); mediatracker.addImage(daheim_Schneekristalle, 0); mediatracker.addImage(naturSchneekristall, 0);
			try {
				mediatracker.waitForAll();
			}catch (InterruptedException iex){}
            // The random index 0..11 picks one picture, each with its own x position.
            switch ((int)(Math.random()*12)) {
                case 0:mg.drawImage(eiskristalle_Makro_41_HP, 500, 640, this); break;
                case 1:mg.drawImage(moos, 500, 640, this);break;
                case 2:mg.drawImage(xantho, 490, 640, this);break;
                case 3:mg.drawImage(flechte1, 490, 640, this);break;
                case 4:mg.drawImage(flechte13, 490, 640, this);break;
                case 5:mg.drawImage(flechte12, 490, 640, this);break;
                case 6:mg.drawImage(flechte_schuessel_fl, 510, 640, this);break;
                case 7:mg.drawImage(datronia_mollis, 480, 640, this);break;
                case 8:mg.drawImage(antarktisflechte, 490, 640, this);break;
                case 9:mg.drawImage(vomKirschbaum, 490, 640, this);break;
                case 10:mg.drawImage(daheim_Schneekristalle, 460, 640, this);break;
                case 11:mg.drawImage(naturSchneekristall, 450, 640, this);break;
            }
		}
		else if( !togtipbool ) togtipbool = true;
		// Saves as binary ints in big-endian order despite the .txt name. The file starts with 14
		// tag/value pairs: tags -80..-86 for survival counts 0..6 and -90..-96 for birth counts
		// 0..6, with values -11 for checked and -10 for unchecked. Then comes an x,y pair for each
		// live cell, and -1 ends the list. One live cell gives 28*4 + 8 + 4 = 124 bytes.
		if(cmd == "s") { // save to file
            try{
                // If tf3 is left at its start text, the name becomes SavedPattern[user input].txt.
                PattFile = new File( "SavedPattern" + tf3.getText() + ".txt");
                PattFile.createNewFile();
            }catch(FileNotFoundException fnofex){
            }catch(IOException joex){}
            try{
                randaff = new RandomAccessFile(PattFile, "rw");
            }catch(FileNotFoundException fnofex){ tf1.setText( "fnofex caught from s" + i ) ;
                return;
            }
            try{
                // Truncating first means an existing file is fully replaced rather than partly
                // overwritten.
                randaff.setLength(0);
                randaff.writeInt(-80); if( cbs0.getState() ) randaff.writeInt(-11); else randaff.writeInt(-10);
                randaff.writeInt(-81); if( cbs1.getState() ) randaff.writeInt(-11); else randaff.writeInt(-10);
                randaff.writeInt(-82); if( cbs2.getState() ) randaff.writeInt(-11); else randaff.writeInt(-10);
                randaff.writeInt(-83); if( cbs3.getState() ) randaff.writeInt(-11); else randaff.writeInt(-10);
                randaff.writeInt(-84); if( cbs4.getState() ) randaff.writeInt(-11); else randaff.writeInt(-10);
                randaff.writeInt(-85); if( cbs5.getState() ) randaff.writeInt(-11); else randaff.writeInt(-10);
                randaff.writeInt(-86); if( cbs6.getState() ) randaff.writeInt(-11); else randaff.writeInt(-10);
                randaff.writeInt(-90); if( cbb0.getState() ) randaff.writeInt(-11); else randaff.writeInt(-10);
                randaff.writeInt(-91); if( cbb1.getState() ) randaff.writeInt(-11); else randaff.writeInt(-10);
                randaff.writeInt(-92); if( cbb2.getState() ) randaff.writeInt(-11); else randaff.writeInt(-10);
                randaff.writeInt(-93); if( cbb3.getState() ) randaff.writeInt(-11); else randaff.writeInt(-10);
                randaff.writeInt(-94); if( cbb4.getState() ) randaff.writeInt(-11); else randaff.writeInt(-10);
                randaff.writeInt(-95); if( cbb5.getState() ) randaff.writeInt(-11); else randaff.writeInt(-10);
                randaff.writeInt(-96); if( cbb6.getState() ) randaff.writeInt(-11); else randaff.writeInt(-10);
            }catch(IOException joex){ tf1.setText( "joex caught from s" + i ) ;
					try{
						Thread.sleep(500);
					}catch(InterruptedException ie){};
            }
            // Only cells in state 1 are saved; marker codes never remain outside a running step.
            for( int x=0 ; x<= 600 ; x++ ) {
                for( int y=0 ; y<= 600 ; y++ ) {
                    try{
                        if( hexGrid[x][y] == 1 ) {
                            randaff.writeInt(x); randaff.writeInt(y);
                        }
                    }catch(IOException joex){ tf1.setText( "joex caught from s" + i ) ;
                        try{
                            Thread.sleep(500);
                        }catch(InterruptedException ie){};
                    }
                }
            }
			try{
				// The -1 terminator is what the load loop stops on.
				randaff.writeInt(-1);
				randaff.close();
			}catch(IOException ioex){} 
		}
		// Load: "ls" restores the saved rules into the checkboxes, "lc" skips them and keeps the
		// current rules. Loaded cells are added to the current grid, which is not cleared first.
		if( cmd == "ls" || cmd == "lc" ) { // load from file
            PattFile = new File( "SavedPattern" + tf3.getText() + ".txt");
			try{
				randaff = new RandomAccessFile( PattFile, "r" );
			}catch(FileNotFoundException fnofex){ tf1.setText( "fnofex caught from ls" + i ) ;
				return;
			}
            // Each tag is read and discarded; only its value decides the checkbox, with -11
            // meaning checked.
            if( cmd == "ls" ) {
                try{
					randaff.readInt();
					if( randaff.readInt() == -11 ) cbs0.setState(true); else cbs0.setState(false);
					randaff.readInt();
					if( randaff.readInt() == -11 ) cbs1.setState(true); else cbs1.setState(false);
					randaff.readInt();
					if( randaff.readInt() == -11 ) cbs2.setState(true); else cbs2.setState(false);
					randaff.readInt();
					if( randaff.readInt() == -11 ) cbs3.setState(true); else cbs3.setState(false);
					randaff.readInt();
					if( randaff.readInt() == -11 ) cbs4.setState(true); else cbs4.setState(false);
					randaff.readInt();
					if( randaff.readInt() == -11 ) cbs5.setState(true); else cbs5.setState(false);
					randaff.readInt();
					if( randaff.readInt() == -11 ) cbs6.setState(true); else cbs6.setState(false);
					randaff.readInt();
					if( randaff.readInt() == -11 ) cbb0.setState(true); else cbb0.setState(false);
					randaff.readInt();
					if( randaff.readInt() == -11 ) cbb1.setState(true); else cbb1.setState(false);
					randaff.readInt();
					if( randaff.readInt() == -11 ) cbb2.setState(true); else cbb2.setState(false);
					randaff.readInt();
					if( randaff.readInt() == -11 ) cbb3.setState(true); else cbb3.setState(false);
					randaff.readInt();
					if( randaff.readInt() == -11 ) cbb4.setState(true); else cbb4.setState(false);
					randaff.readInt();
					if( randaff.readInt() == -11 ) cbb5.setState(true); else cbb5.setState(false);
					randaff.readInt();
					if( randaff.readInt() == -11 ) cbb6.setState(true); else cbb6.setState(false);
                }catch(IOException joex){ tf1.setText( "joex caught from ls" + i ) ;
                    try{
                        Thread.sleep(500);
                    }catch(InterruptedException ie){};
                }
			}
            else try{
                // Skips the header: 14 tag/value pairs are 28 ints.
                for(int n=1; n<=28; n++) {
                    randaff.readInt();
                }
            }catch(IOException joex){  tf1.setText( "joex caught from lc" + i ) ;
					try{
						Thread.sleep(500);
					}catch(InterruptedException ie){};
            }
			try{
				int x;
                // Reads x,y pairs until an x of -1. A y of -1 sets no cell. A file that ends
                // without the terminator finishes through the EOFException handler.
                while((x = randaff.readInt()) != -1) {
                    int y;
                    if(( y = randaff.readInt()) != -1) {
                        hexGrid[x][y] = 1; 
                        if( toggibool ) tf1.setText( "loading cells from file .. " + "x = " + x + ",   y = " + y );
                    }
                }
				randaff.close();
			}catch(EOFException eofex){ tf1.setText( "eofex caught from ls" + i ) ;
					try{
						Thread.sleep(500);
					}catch(InterruptedException ie){};
			}catch(IOException jojex){  tf1.setText( "jojex caught from ls" + i ) ;
					try{
						Thread.sleep(500);
					}catch(InterruptedException ie){};
			}
            // Redraws so the loaded cells appear even while paused.
            gridnew = true; refreshGraphics = true;
			try{
				step(getGraphics()); 
			}catch(AWTException awex){ tf1.setText( "awex caught from ls" + i ) ;
				try{
					Thread.sleep(500);
				}catch(InterruptedException ie){};
			}
        }

        // Memory slots keep full copies of indices 0..600 for the session. The save button turns
        // grey to show its slot holds something.
        if( cmd == "SM1" ) {
            for( int x=0; x<=600; x++ ) {
                for( int y=0; y<=600; y++ ) {
                    hexMem1[x][y] = hexGrid[x][y];
                }
            }
            PattSaveMem1.setBackground(Color.gray); PattSaveMem1.setForeground(Color.white);
        }
        if( cmd == "SM2" ) {
            for( int x=0; x<=600; x++ ) {
                for( int y=0; y<=600; y++ ) {
                    hexMem2[x][y] = hexGrid[x][y];
                }
            }
            PattSaveMem2.setBackground(Color.gray); PattSaveMem2.setForeground(Color.white);
        }
        // Replaces the whole grid with slot 1. cmd is null by the time step runs, so step neither
        // clears nor uses cmd to redraw labels; comparing null with == is harmless.
        if( cmd == "LM1" ) {
			cmd = "c";
            for( int x=0; x<=600; x++ ) {
                for( int y=0; y<=600; y++ ) {
                    hexGrid[x][y] = hexMem1[x][y];
                }
            }
			cmd = null;
			// Refresh passes do not advance a generation; they paint the restored cells and settle
			// any markers left in the slot.
			refreshGraphics = true;
            try{
                step(getGraphics()); 
            }catch(AWTException awex){}
			// A second refresh pass repeats the redraw. If the first call returned early at step's
			// i == 1 check, this one finishes the draw and settle work.
			refreshGraphics = true;
            try{
                step(getGraphics()); 
            }catch(AWTException awex){}
			// Generation numbering starts again from the restored pattern.
			i = 1;
        }
        if( cmd == "LM2" ) {
			cmd = "c";
            for( int x=0; x<=600; x++ ) {
                for( int y=0; y<=600; y++ ) {
                    hexGrid[x][y] = hexMem2[x][y];
                }
            }
			cmd = null;
			refreshGraphics = true;
            try{
                step(getGraphics()); 
            }catch(AWTException awex){}
			refreshGraphics = true;
            try{
                step(getGraphics()); 
            }catch(AWTException awex){}
			i = 1;
        }

        // Each random button sets its one-shot flag and lets step do the fill during a refresh
        // pass, then restarts the generation count. These fills add to the grid and overwrite only
        // the cells in their area.
        if( cmd == "rnd 10" ) {
            rnd10bool = true;
			refreshGraphics = true;
            try{
                step(getGraphics()); 
            }catch(AWTException awex){}
			refreshGraphics = true;
            try{
                step(getGraphics()); 
            }catch(AWTException awex){}
			i = 1;
        }
        if( cmd == "rnd 20" ) {
            rnd20bool = true;
			refreshGraphics = true;
            try{
                step(getGraphics()); 
            }catch(AWTException awex){}
			refreshGraphics = true;
			try{
                step(getGraphics()); 
            }catch(AWTException awex){}
			i = 1;
        }
        // The bar and ring can cover many cells, so a wait message is shown first when messages
        // are on.
        if( cmd == "rnd |" ) {
            rndLbool = true;
            if( toggibool ) tf1.setText( ".. loading .. PLZ WAIT !" );
			refreshGraphics = true;
            try{
                step(getGraphics()); 
            }catch(AWTException awex){}
			refreshGraphics = true;
			try{
                step(getGraphics()); 
            }catch(AWTException awex){}
			i = 1;
        }
        if( cmd == "rnd O" ) {
            rnd_obool = true;
            if( toggibool ) tf1.setText( ".. loading .. PLZ WAIT !" );
			refreshGraphics = true;
            try{
                step(getGraphics()); 
            }catch(AWTException awex){}
			refreshGraphics = true;
			try{
                step(getGraphics()); 
            }catch(AWTException awex){}
			i = 1;
        }
        // tf2 holds a percentage and the scrollbar 1.5 times that, so "25" sets 37, a chance of
        // 37/150, about 0.25. The text must parse as an integer.
        if( ae.getSource() == tf2 ) {
			rndPixAmount.setValue( ( int ) ( Integer.valueOf( tf2.getText() ).intValue() * 1.5 ) );
        }
        // tf4 sets the radius scrollbar directly; AWT keeps the value within 0..150.
        if( ae.getSource() == tf4 ) {
			rndRadius.setValue( Integer.valueOf( tf4.getText() ).intValue()  );
        }

        // Each preset sets all fourteen checkboxes to match its label: the digits after s are
        // survival counts and those after b are birth counts, so s2b23 means survive on 2 and be
        // born on 2 or 3.
        if( ae.getSource() == pres1 ) {
            cbs0.setState(false); cbs1.setState(false); cbs2.setState(true); cbs3.setState(false); cbs4.setState(false); cbs5.setState(false); cbs6.setState(false); 
            cbb0.setState(false); cbb1.setState(false); cbb2.setState(true); cbb3.setState(true); cbb4.setState(false); cbb5.setState(false); cbb6.setState(false); 
        }
        if( ae.getSource() == pres2 ) {
            cbs0.setState(false); cbs1.setState(false); cbs2.setState(true); cbs3.setState(true); cbs4.setState(false); cbs5.setState(true); cbs6.setState(false); 
            cbb0.setState(false); cbb1.setState(false); cbb2.setState(false); cbb3.setState(true); cbb4.setState(true); cbb5.setState(false); cbb6.setState(false); 
        }
        if( ae.getSource() == pres3 ) {
            cbs0.setState(false); cbs1.setState(false); cbs2.setState(false); cbs3.setState(true); cbs4.setState(false); cbs5.setState(false); cbs6.setState(false); 
            cbb0.setState(false); cbb1.setState(false); cbb2.setState(true); cbb3.setState(false); cbb4.setState(true); cbb5.setState(true); cbb6.setState(false); 
        }
        if( ae.getSource() == pres4 ) {
            cbs0.setState(true); cbs1.setState(true); cbs2.setState(true); cbs3.setState(true); cbs4.setState(false); cbs5.setState(false); cbs6.setState(false); 
            cbb0.setState(false); cbb1.setState(false); cbb2.setState(false); cbb3.setState(true); cbb4.setState(false); cbb5.setState(false); cbb6.setState(false); 
        }
        if( ae.getSource() == pres5 ) {
            cbs0.setState(false); cbs1.setState(false); cbs2.setState(false); cbs3.setState(true); cbs4.setState(true); cbs5.setState(true); cbs6.setState(false); 
            cbb0.setState(false); cbb1.setState(false); cbb2.setState(true); cbb3.setState(false); cbb4.setState(false); cbb5.setState(false); cbb6.setState(false); 
        }
        if( ae.getSource() == pres6 ) {
            cbs0.setState(true); cbs1.setState(false); cbs2.setState(true); cbs3.setState(false); cbs4.setState(true); cbs5.setState(true); cbs6.setState(false); 
            cbb0.setState(false); cbb1.setState(false); cbb2.setState(false); cbb3.setState(true); cbb4.setState(true); cbb5.setState(true); cbb6.setState(false); 
        }
        if( ae.getSource() == pres7 ) {
            cbs0.setState(false); cbs1.setState(true); cbs2.setState(true); cbs3.setState(false); cbs4.setState(true); cbs5.setState(true); cbs6.setState(false); 
            cbb0.setState(false); cbb1.setState(false); cbb2.setState(false); cbb3.setState(true); cbb4.setState(true); cbb5.setState(true); cbb6.setState(true); 
        }
        // s-b12 turns every survival box off, so every live cell dies each generation.
        if( ae.getSource() == pres8 ) {
            cbs0.setState(false); cbs1.setState(false); cbs2.setState(false); cbs3.setState(false); cbs4.setState(false); cbs5.setState(false); cbs6.setState(false); 
            cbb0.setState(false); cbb1.setState(true); cbb2.setState(true); cbb3.setState(false); cbb4.setState(false); cbb5.setState(false); cbb6.setState(false); 
        }
        if( ae.getSource() == pres9 ) {
            cbs0.setState(false); cbs1.setState(false); cbs2.setState(false); cbs3.setState(true); cbs4.setState(true); cbs5.setState(true); cbs6.setState(false); 
            cbb0.setState(false); cbb1.setState(false); cbb2.setState(false); cbb3.setState(true); cbb4.setState(true); cbb5.setState(true); cbb6.setState(false); 
        }
        if( ae.getSource() == pres10 ) {
            cbs0.setState(false); cbs1.setState(false); cbs2.setState(true); cbs3.setState(true); cbs4.setState(true); cbs5.setState(true); cbs6.setState(false); 
            cbb0.setState(false); cbb1.setState(false); cbb2.setState(false); cbb3.setState(true); cbb4.setState(true); cbb5.setState(true); cbb6.setState(true); 
        }

        // Copy-out buttons: the centre block, columns 201..400 and even rows 202..400, is first
        // saved in hexCopy. Then it is written at an offset of ±200 or 0 on each axis for the
        // chosen direction, and hexCopy is zeroed as it goes. For up-left, centre cell (300,300)
        // lands at (100,100); for down-right, (400,400) lands at (600,600).
        if( ae.getSource() == cfroul || ae.getSource() == cfrou || ae.getSource() == cfrour || ae.getSource() == cfrol ||
            ae.getSource() == cfror || ae.getSource() == cfrodl || ae.getSource() == cfrod || ae.getSource() == cfrodr  ) {
            for( x=201; x<=400; x++ ) {
                for( y=202; y<=400; y += 2 ) {
                        hexCopy[ x ] [ y ] = hexGrid[ x ] [ y ];
                    }
            }
            if( ae.getSource() == cfroul ) { // UPLEFT copy from center area into upleft area
                for( x=201; x<=400; x++ ) {
                    for( y=202; y<=400; y += 2 ) {
                            hexGrid[ x-200 ] [ y-200 ] =  hexCopy[ x ] [ y ];
                            hexCopy[ x ] [ y ] = 0;
                        }
                }    
            }
            if( ae.getSource() == cfrou ) { // UP copy from center area into up area
                for( x=201; x<=400; x++ ) {
                    for( y=202; y<=400; y += 2 ) {
                            hexGrid[ x ] [ y-200 ] =  hexCopy[ x ] [ y ];
                            hexCopy[ x ] [ y ] = 0;
                        }
                }    
            }
            if( ae.getSource() == cfrour ) { // UPRIGHT copy from center area into upright area
                for( x=201; x<=400; x++ ) {
                    for( y=202; y<=400; y += 2 ) {
                            hexGrid[ x+200 ] [ y-200 ] =  hexCopy[ x ] [ y ];
                            hexCopy[ x ] [ y ] = 0;
                        }
                }    
            }
            if( ae.getSource() == cfrol ) { // LEFT copy from center area into left area
                for( x=201; x<=400; x++ ) {
                    for( y=202; y<=400; y += 2 ) {
                            hexGrid[ x-200 ] [ y ] =  hexCopy[ x ] [ y ];
                            hexCopy[ x ] [ y ] = 0;
                        }
                }    
            }
            if( ae.getSource() == cfror ) { // RIGHT copy from center area into right area
                for( x=201; x<=400; x++ ) {
                    for( y=202; y<=400; y += 2 ) {
                            hexGrid[ x+200 ] [ y ] =  hexCopy[ x ] [ y ];
                            hexCopy[ x ] [ y ] = 0;
                        }
                }    
            }
            if( ae.getSource() == cfrodl ) { // DOWNLEFT copy from center area into downleft area
                for( x=201; x<=400; x++ ) {
                    for( y=202; y<=400; y += 2 ) {
                            hexGrid[ x-200 ] [ y+200 ] =  hexCopy[ x ] [ y ];
                            hexCopy[ x ] [ y ] = 0;
                        }
                }    
            }
            if( ae.getSource() == cfrod ) { // DOWN copy from center area into down area
                for( x=201; x<=400; x++ ) {
                    for( y=202; y<=400; y += 2 ) {
                            hexGrid[ x ] [ y+200 ] =  hexCopy[ x ] [ y ];
                            hexCopy[ x ] [ y ] = 0;
                        }
                }    
            }
            if( ae.getSource() == cfrodr ) { // DOWNRIGHT copy from center area into downright area
                for( x=201; x<=400; x++ ) {
                    for( y=202; y<=400; y += 2 ) {
                            hexGrid[ x+200 ] [ y+200 ] =  hexCopy[ x ] [ y ];
                            hexCopy[ x ] [ y ] = 0;
                        }
                }    
            }
            // With the "-" setting, the centre's live cells become 77, so the next step paints
            // them grey and zeroes them.
            if( !pcfro_bool ){
                for( x=201; x<=400; x++ ) {
                    for( y=202; y<=400; y += 2 ) {
                            if( hexGrid[ x ] [ y ] == 1 ) hexGrid[ x ] [ y ] = 77;
                        }
                }
            }
        }
        // The label shows the choice: "+" keeps the source and "-" clears it.
        if( ae.getSource() == pcfro ) { // toggle
            if( !pcfro_bool ){
                pcfro_bool = true;
                pcfro.setLabel("+");
            } else
            if( pcfro_bool ) {
                pcfro_bool = false;
                pcfro.setLabel("-");
            }
        }

        // Copy-in buttons: a 201x201 outer block, 200 indices away in the chosen direction, goes
        // into hexCopy at centre positions 200..400. For up-left, (100,100) goes to (300,300).
        // Each source range maps onto the whole centre, so the centre ends up replaced, including
        // its empty cells.
        if( ae.getSource() == ctoul || ae.getSource() == ctou || ae.getSource() == ctour || ae.getSource() == ctol ||
            ae.getSource() == ctor || ae.getSource() == ctodl || ae.getSource() == ctod || ae.getSource() == ctodr ) {
            if( ae.getSource() == ctoul ) { // UPLEFT copy from outer area into center
                for( x=0; x<=200; x++ ) {
                    for( y=0; y<=200; y += 2 ) {
                            hexCopy[ x+200 ] [ y+200 ] =  hexGrid[ x ] [ y ];
                            // With the "-" setting, the source's live cells become 77 and are
                            // cleared on the next step.
                            if( !pcto_bool ) if(  hexGrid[ x ] [ y ] == 1 ) hexGrid[ x ] [ y ] = 77;
                    }
                }
            }
            if( ae.getSource() == ctou ) { // UP copy from outer area into center
                for( x=200; x<=400; x++ ) {
                    for( y=0; y<=200; y += 2 ) {
                            hexCopy[ x ] [ y+200 ] =  hexGrid[ x ] [ y ];
                            if( !pcto_bool ) if(  hexGrid[ x ] [ y ] == 1 ) hexGrid[ x ] [ y ] = 77;
                    }
                }    
            }
            if( ae.getSource() == ctour ) { // UPRIGHT copy from outer area into center
                for( x=400; x<=600; x++ ) {
                    for( y=0; y<=200; y += 2 ) {
                            hexCopy[ x-200 ] [ y+200 ] =  hexGrid[ x ] [ y ];
                            if( !pcto_bool ) if(  hexGrid[ x ] [ y ] == 1 ) hexGrid[ x ] [ y ] = 77;
                    }
                }
            }
            if( ae.getSource() == ctol ) { // LEFT copy from outer area into center
                for( x=0; x<=200; x++ ) {
                    for( y=200; y<=400; y += 2 ) {
                            hexCopy[ x+200 ] [ y ] =  hexGrid[ x ] [ y ];
                            if( !pcto_bool ) if(  hexGrid[ x ] [ y ] == 1 ) hexGrid[ x ] [ y ] = 77;
                    }
                }     
            }
            if( ae.getSource() == ctor ) { // RIGHT copy from outer area into center
                for( x=400; x<=600; x++ ) {
                    for( y=200; y<=400; y += 2 ) {
                            hexCopy[ x-200 ] [ y ] =  hexGrid[ x ] [ y ];
                            if( !pcto_bool ) if(  hexGrid[ x ] [ y ] == 1 ) hexGrid[ x ] [ y ] = 77;
                    }
                }     
            }
            if( ae.getSource() == ctodl ) { // DOWNLEFT copy from outer area into center
                for( x=0; x<=200; x++ ) {
                    for( y=400; y<=600; y += 2 ) {
                            hexCopy[ x+200 ] [ y-200 ] =  hexGrid[ x ] [ y ];
                            if( !pcto_bool ) if(  hexGrid[ x ] [ y ] == 1 ) hexGrid[ x ] [ y ] = 77;
                    }
                }    
            }
            if( ae.getSource() == ctod ) { // DOWN copy from outer area into center
                for( x=200; x<=400; x++ ) {
                    for( y=400; y<=600; y += 2 ) {
                            hexCopy[ x ] [ y-200 ] =  hexGrid[ x ] [ y ];
                            if( !pcto_bool ) if(  hexGrid[ x ] [ y ] == 1 ) hexGrid[ x ] [ y ] = 77;
                    }
                }    
            }
            if( ae.getSource() == ctodr ) { // DOWNRIGHT copy from outer area into center
                for( x=400; x<=600; x++ ) {
                    for( y=400; y<=600; y += 2 ) {
                            hexCopy[ x-200 ] [ y-200 ] =  hexGrid[ x ] [ y ];
                            if( !pcto_bool ) if(  hexGrid[ x ] [ y ] == 1 ) hexGrid[ x ] [ y ] = 77;
                    }
                }    
            }
            // Writes the buffered block over the centre and zeroes hexCopy for the next copy.
            for( x=200; x<=400; x++ ) {
                for( y=200; y<=400; y += 2 ) {
                        hexGrid[ x ] [ y ] =  hexCopy[ x ] [ y ];
                        hexCopy[ x ] [ y ] = 0;
                    }
            }
        }
        // Same "+" / "-" toggle for copies into the centre.
        if( ae.getSource() == pcto ) { // TOGGLE
            if( !pcto_bool ){
                pcto_bool = true;
                pcto.setLabel("+");
            } else
            if( pcto_bool ) {
                pcto_bool = false;
                pcto.setLabel("-");
            }
        }

        // Zeroes only the centre block 200..400, which is the zoom 6p window, then refreshes.
        if( ae.getSource() == clearcenteronly ) { // CLEARCENTERONLY
            for( x=200; x<=400; x++ ) {
                for( y=200; y<=400; y += 2 ) {
                        hexGrid[ x ] [ y ] = 0;
                    }
            }
            refreshGraphics = true;
            try{
                step(getGraphics()); 
            }catch(AWTException awex){}
        }
	}
    /**
     * Returns its argument unchanged; step passes stim through it as the wait in milliseconds.
     */
    public int steptakt( int stim )  {
        return stim;
    }
	/**
	 * Empty; nothing in this class registers an item listener.
	 */
	public void itemStateChanged(ItemEvent ie){
	}
    /**
     * Keeps the text fields in step with the scrollbars: tf2 shows the value divided by 1.5 as a
     * percentage, and tf4 shows the radius value as it is.
     */
    public void adjustmentValueChanged(AdjustmentEvent adje){
        if( adje.getSource() == rndPixAmount ) tf2.setText( String.valueOf( ( int ) ( adje.getValue() / 1.5 ) ) ) ;
        if( adje.getSource() == rndRadius ) tf4.setText( String.valueOf( adje.getValue() ) ) ;
    }
	/**
	 * Builds and shows the window, then starts the simulation thread on this frame.
	 */
	public static void main (String[] args) throws FileNotFoundException, IOException, EOFException
	{
		System.out.println( "Starting HexLife1stUpload..." );
		HexLife1stUpload mainFrame = new HexLife1stUpload();
		mainFrame.setSize(800,740);
		mainFrame.setTitle("HexLife1stUpload");
		// After the frame is shown, a new thread runs this frame's run loop. Its first step draws
		// the rulers and the empty grid and then pauses.
		mainFrame.setVisible(true);
		(new Thread(mainFrame)).start();
	}	
	/**
	 * Places every control at fixed pixel positions and registers this frame as their listener.
	 * The defaults are zoom 4, speed 100 and the rule s1b2.
	 */
	public HexLife1stUpload()
	{ 
		addWindowListener(new HexLife1stUploadClosure(this));
		addMouseListener(this);
		addMouseMotionListener(this);
		// A null layout makes each setBounds below place its component in frame pixels.
		setLayout(null);
		
		// The button labels double as the action commands that actionPerformed compares against.
		pauserunbutton = new Button( ">" );
		pauserunbutton.setBounds( 650, 50,30,20);
		pauserunbutton.setBackground(Color.white);
		pauserunbutton.addActionListener(this);
		add( pauserunbutton );

		gridbutton = new Button( "#" );
		gridbutton.setBounds( 700, 50,30,20);
		gridbutton.setBackground(Color.lightGray);
		gridbutton.addActionListener(this);
		gridbutton.addMouseListener(this);
		add( gridbutton );

		// tf1 is the status line that step, run and the handlers write progress and error text
		// into.
		tf1= new TextField();
		tf1.setBounds(40,645,300,20);
		tf1.setBackground(Color.white);
		tf1.addActionListener(this);
		add(tf1);

		screenshotbutton = new Button( "scr" );
		screenshotbutton.setBounds( 700, 70,30,20);
		screenshotbutton.setBackground(Color.lightGray);
		screenshotbutton.addActionListener(this);
		screenshotbutton.addMouseListener(this);
		add( screenshotbutton );
	
		clearbutton = new Button( "c" );
		clearbutton.setBounds( 700, 90,30,20);
		clearbutton.setBackground(Color.orange);
		clearbutton.addActionListener(this);
		clearbutton.addMouseListener(this);
		add( clearbutton );

		nillbutt = new Button( "0" );
		nillbutt.setBounds( 650, 70, 30, 20 );
		nillbutt.setBackground(Color.lightGray);
		nillbutt.addActionListener(this);
		nillbutt.addMouseListener(this);
		add( nillbutt );
		onebutt = new Button( "10" );
		onebutt.setBounds( 650, 90, 30, 20 );
		onebutt.setBackground(Color.lightGray);
		onebutt.addActionListener(this);
		onebutt.addMouseListener(this);
		add( onebutt );
		fiftybutt = new Button( "50" );
		fiftybutt.setBounds( 650, 110, 30, 20 );
		fiftybutt.setBackground(Color.lightGray);
		fiftybutt.addMouseListener(this);
		fiftybutt.addActionListener(this);
		add( fiftybutt );
		hundredbutt = new Button( "100" );
		hundredbutt.setBounds( 650, 130, 30, 20 );
		// The 100 button starts highlighted to match the default stim of 100.
		hundredbutt.setBackground(Color.gray);
		hundredbutt.setForeground(Color.white);
		hundredbutt.addActionListener(this);
		hundredbutt.addMouseListener(this);
		add( hundredbutt );
		thsdbutt = new Button( "500" );
		thsdbutt.setBounds( 650, 150, 30, 20 );
		thsdbutt.setBackground(Color.lightGray);
		thsdbutt.addActionListener(this);
		thsdbutt.addMouseListener(this);
		add( thsdbutt );

		// The ± buttons toggle messages here and tooltips at the bottom right.
		toggibutt = new Button( "\u00b1" );
		toggibutt.setBounds( 25, 647, 15, 15 );
		toggibutt.setForeground(Color.white);
		toggibutt.addActionListener(this);
		toggibutt.addMouseListener(this);
		add( toggibutt );

		togtipbutt = new Button( "\u00b1" );
		togtipbutt.setBounds( 780, 720, 15, 15 );
		togtipbutt.setForeground(Color.white);
		togtipbutt.addActionListener(this);
		togtipbutt.addMouseListener(this);
		add( togtipbutt );

		// s saves and ls/lc load, all using the name built from tf3.
		savpatbutt = new Button( "s" );
		savpatbutt.setBounds( 650, 180, 30, 20 );
		savpatbutt.setBackground(Color.cyan);
		savpatbutt.addActionListener(this);
		savpatbutt.addMouseListener(this);
		add( savpatbutt );
		loadpatsbutt = new Button( "ls" );
		loadpatsbutt.setBounds( 635, 200, 30, 20 );
		loadpatsbutt.setBackground(Color.cyan);
		loadpatsbutt.addActionListener(this);
		loadpatsbutt.addMouseListener(this);
		add( loadpatsbutt );
		loadpatcbutt = new Button( "lc" );
		loadpatcbutt.setBounds( 665, 200, 30, 20 );
		loadpatcbutt.setBackground(Color.cyan);
		loadpatcbutt.addActionListener(this);
		loadpatcbutt.addMouseListener(this);
		add( loadpatcbutt );

		zoom2butt = new Button( "2p" );
		zoom2butt.setBounds( 700, 120, 30, 20 );
		zoom2butt.setBackground(Color.lightGray);
		zoom2butt.addActionListener(this);
		zoom2butt.addMouseListener(this);
		add( zoom2butt );
		zoom4butt = new Button( "4p" );
		zoom4butt.setBounds( 700, 140, 30, 20 );
		zoom4butt.setBackground(Color.lightGray);
		zoom4butt.addActionListener(this);
		zoom4butt.addMouseListener(this);
		add( zoom4butt );
		zoom6butt = new Button( "6p" );
		zoom6butt.setBounds( 700, 160, 30, 20 );
		zoom6butt.setBackground(Color.lightGray);
		zoom6butt.addActionListener(this);
		zoom6butt.addMouseListener(this);
		add( zoom6butt );
		zoom8butt = new Button( "8p" );
		zoom8butt.setBounds( 700, 180, 30, 20 );
		zoom8butt.setBackground(Color.gray);
		zoom8butt.setForeground(Color.white);
		zoom8butt.addActionListener(this);
		zoom8butt.addMouseListener(this);
		add( zoom8butt );

		// The default rule is survival on 1 and birth on 2, from the only two boxes created
		// checked.
		cbs0 = new Checkbox( "0", false); 
		cbs0.setBounds(630,500,30,15);
		cbs0.setBackground(Color.white);
		add( cbs0 );
		cbb0 = new Checkbox( "0", false); 
		cbb0.setBounds(680,500,30,15);
		cbb0.setBackground(Color.white);
		add( cbb0 );
		cbs1 = new Checkbox( "1", true ); 
		cbs1.setBounds(630,520,30,15);
		cbs1.setBackground(Color.white);
		add( cbs1 );
		cbb1 = new Checkbox( "1", false); 
		cbb1.setBounds(680,520,30,15);
		cbb1.setBackground(Color.white);
		add( cbb1 );
		cbs2 = new Checkbox( "2", false); 
		cbs2.setBounds(630,540,30,15);
		cbs2.setBackground(Color.white);
		add( cbs2 );
		cbb2 = new Checkbox( "2", true ); 
		cbb2.setBounds(680,540,30,15);
		cbb2.setBackground(Color.white);
		add( cbb2 );
		cbs3 = new Checkbox( "3", false); 
		cbs3.setBounds(630,560,30,15);
		cbs3.setBackground(Color.white);
		add( cbs3 );
		cbb3 = new Checkbox( "3", false); 
		cbb3.setBounds(680,560,30,15);
		cbb3.setBackground(Color.white);
		add( cbb3 );
		cbs4 = new Checkbox( "4", false); 
		cbs4.setBounds(630,580,30,15);
		cbs4.setBackground(Color.white);
		add( cbs4 );
		cbb4 = new Checkbox( "4", false); 
		cbb4.setBounds(680,580,30,15);
		cbb4.setBackground(Color.white);
		add( cbb4 );
		cbs5 = new Checkbox( "5", false); 
		cbs5.setBounds(630,600,30,15);
		cbs5.setBackground(Color.white);
		add( cbs5 );
		cbb5 = new Checkbox( "5", false); 
		cbb5.setBounds(680,600,30,15);
		cbb5.setBackground(Color.white);
		add( cbb5 );
		cbs6 = new Checkbox( "6", false); 
		cbs6.setBounds(630,620,30,15);
		cbs6.setBackground(Color.white);
		add( cbs6 );
		cbb6 = new Checkbox( "6", false); 
		cbb6.setBounds(680,620,30,15);
		cbb6.setBackground(Color.white);
		add( cbb6 );
		// Only these four checkboxes get tooltips.
		cbs0.addMouseListener(this);
		cbb0.addMouseListener(this);
		cbs6.addMouseListener(this);
		cbb6.addMouseListener(this);

		rndPatt10 = new Button( "rnd 10" );
		rndPatt10.setBounds( 700, 210, 50, 20 );
		rndPatt10.setBackground(Color.lightGray);
		rndPatt10.addActionListener(this);
		rndPatt10.addMouseListener(this);
		add( rndPatt10 );
		rndPatt20 = new Button( "rnd 20" );
		rndPatt20.setBounds( 700, 230, 50, 20 );
		rndPatt20.setBackground(Color.lightGray);
		rndPatt20.addActionListener(this);
		rndPatt20.addMouseListener(this);
		add( rndPatt20 );
		rndPattL = new Button( "rnd |" );
		rndPattL.setBounds( 700, 250, 50, 20 );
		rndPattL.setBackground(Color.lightGray);
		rndPattL.addActionListener(this);
		rndPattL.addMouseListener(this);
		add( rndPattL );
		rndPatt_o = new Button( "rnd O" );
		rndPatt_o.setBounds( 700, 290, 50, 20 );
		rndPatt_o.setBackground(Color.lightGray);
		rndPatt_o.addActionListener(this);
		rndPatt_o.addMouseListener(this);
		add( rndPatt_o );

		// tf2 starts at "25" while rndPixAmount is set to 10; the two are synchronised only when
		// one of them changes.
		tf2 = new TextField();
		tf2.setBounds(735,310,30,20);
		tf2.setBackground(new Color( 238, 220, 166 ));
		tf2.addActionListener(this);
		tf2.addMouseListener(this);
		add(tf2);
		tf2.setText("25");
		tf3 = new TextField();
		tf3.setBounds(40,670,300,20);
		tf3.setBackground(Color.cyan);
		tf3.addActionListener(this);
		tf3.addMouseListener(this);
		add(tf3);
		// This start text becomes part of the file name if it is not replaced.
		tf3.setText("[user input]");

		PattSaveMem1 = new Button( "SM1" );
		PattSaveMem1.setBounds( 635, 230, 30, 20 );
		PattSaveMem1.setBackground(Color.lightGray);
		PattSaveMem1.addActionListener(this);
		PattSaveMem1.addMouseListener(this);
		add( PattSaveMem1 );
		PattLoadMem1 = new Button( "LM1" );
		PattLoadMem1.setBounds( 635, 250, 30, 20 );
		PattLoadMem1.setBackground(Color.lightGray);
		PattLoadMem1.addActionListener(this);
		PattLoadMem1.addMouseListener(this);
		add( PattLoadMem1 );
		PattSaveMem2 = new Button( "SM2" );
		PattSaveMem2.setBounds( 665, 230, 30, 20 );
		PattSaveMem2.setBackground(Color.lightGray);
		PattSaveMem2.addActionListener(this);
		PattSaveMem2.addMouseListener(this);
		add( PattSaveMem2 );
		PattLoadMem2 = new Button( "LM2" );
		PattLoadMem2.setBounds( 665, 250, 30, 20 );
		PattLoadMem2.setBackground(Color.lightGray);
		PattLoadMem2.addActionListener(this);
		PattLoadMem2.addMouseListener(this);
		add( PattLoadMem2 );

		// Constructed with value 5, visible amount 40 and range 0..190, so the value can reach at
		// most 150. It is then set to 10, a chance of about 0.067 per cell.
		rndPixAmount = new Scrollbar( Scrollbar.VERTICAL, 5, 40, 0,190);
		rndPixAmount.setBounds(750,210,15,100);
		rndPixAmount.setValue(10);
		rndPixAmount.setBackground(new Color( 238, 220 , 166 ));
		rndPixAmount.setForeground(Color.lightGray);
		rndPixAmount.addAdjustmentListener(this);
		rndPixAmount.addMouseListener(this);
		add(rndPixAmount);

		// Same range; value 10 gives a bar 21 rows tall and a ring with radii 160 and 140.
		rndRadius = new Scrollbar( Scrollbar.VERTICAL, 5, 40, 0,190);
		rndRadius.setBounds(765,210,15,100);
		rndRadius.setValue(10);
		rndRadius.setBackground(new Color( 176, 247, 172 ));
		rndRadius.setForeground(Color.lightGray);
		rndRadius.addAdjustmentListener(this);
		rndRadius.addMouseListener(this);
		add(rndRadius);
		tf4 = new TextField();
		tf4.setBounds(765,190,30,20);
		tf4.setBackground(new Color( 176, 247, 172 ));
		tf4.addActionListener(this);
		tf4.addMouseListener(this);
		add(tf4);
		tf4.setText("10");

		// The preset labels spell out the rules that actionPerformed sets for each button.
		pres1 = new Button( "s2b23" );
		pres1.setBounds( 725, 485, 65, 15 );
		pres1.setBackground(Color.lightGray);
		pres1.addActionListener(this);
		pres1.addMouseListener(this);
		add( pres1 );
		pres2 = new Button( "s235b34" );
		pres2.setBounds( 725, 500, 65, 15 );
		pres2.setBackground(Color.lightGray);
		pres2.addActionListener(this);
		pres2.addMouseListener(this);
		add( pres2 );
		pres3 = new Button( "s3b245" );
		pres3.setBounds( 725, 515, 65, 15 );
		pres3.setBackground(Color.lightGray);
		pres3.addActionListener(this);
		pres3.addMouseListener(this);
		add( pres3 );
		pres4 = new Button( "s0123b3" );
		pres4.setBounds( 725, 530, 65, 15 );
		pres4.setBackground(Color.lightGray);
		pres4.addActionListener(this);
		pres4.addMouseListener(this);
		add( pres4 );
		pres5 = new Button( "s345b2" );
		pres5.setBounds( 725, 545, 65, 15 );
		pres5.setBackground(Color.lightGray);
		pres5.addActionListener(this);
		pres5.addMouseListener(this);
		add( pres5 );
		pres6 = new Button( "s0245b345" );
		pres6.setBounds( 725, 560, 65, 15 );
		pres6.setBackground(Color.lightGray);
		pres6.addActionListener(this);
		pres6.addMouseListener(this);
		add( pres6 );
		pres7 = new Button( "s1245b3456" );
		pres7.setBounds( 718, 575, 75, 15 );
		pres7.setBackground(Color.lightGray);
		pres7.addActionListener(this);
		pres7.addMouseListener(this);
		add( pres7 );
		// The dash after s means no survival counts are checked.
		pres8 = new Button( "s-b12" );
		pres8.setBounds( 725, 590, 65, 15 );
		pres8.setBackground(Color.lightGray);
		pres8.addActionListener(this);
		pres8.addMouseListener(this);
		add( pres8 );
		pres9 = new Button( "s345b345" );
		pres9.setBounds( 725, 605, 65, 15 );
		pres9.setBackground(Color.lightGray);
		pres9.addActionListener(this);
		pres9.addMouseListener(this);
		add( pres9 );
		pres10 = new Button( "s2345b3456" );
		pres10.setBounds( 718, 620, 76, 15 );
		pres10.setBackground(Color.lightGray);
		pres10.addActionListener(this);
		pres10.addMouseListener(this);
		add( pres10 );

		// Toggle for clearing the centre after a copy out; it starts as true, keeping the centre.
		pcfro = new Button( "\u00b1" );
		pcfro.setBounds( 660, 390, 15, 15 );
		pcfro.addActionListener(this);
		pcfro.addMouseListener(this);
		pcfro.setForeground(Color.white);
		add( pcfro );
		// The eight copy-out buttons form a 3x3 block with an empty middle, and each button's
		// place gives its direction.
		cfroul = new Button( "" );
		cfroul.setBounds( 630, 360, 25, 25 );
		cfroul.addActionListener(this);
		cfroul.addMouseListener(this);
		cfroul.setBackground(Color.lightGray);
		cfroul.setForeground(Color.lightGray);
		add( cfroul );
		cfrou = new Button( "" );
		cfrou.setBounds( 655, 360, 25, 25 );
		cfrou.addActionListener(this);
		cfrou.addMouseListener(this);
		cfrou.setBackground(Color.lightGray);
		cfrou.setForeground(Color.lightGray);
		add( cfrou );
		cfrour = new Button( "" );
		cfrour.setBounds( 680, 360, 25, 25 );
		cfrour.addActionListener(this);
		cfrour.addMouseListener(this);
		cfrour.setBackground(Color.lightGray);
		cfrour.setForeground(Color.lightGray);
		add( cfrour );
		cfrol = new Button( "" );
		cfrol.setBounds( 630, 385, 25, 25 );
		cfrol.addActionListener(this);
		cfrol.addMouseListener(this);
		cfrol.setBackground(Color.lightGray);
		cfrol.setForeground(Color.lightGray);
		add( cfrol );
		cfror = new Button( "" );
		cfror.setBounds( 680, 385, 25, 25 );
		cfror.addActionListener(this);
		cfror.addMouseListener(this);
		cfror.setBackground(Color.lightGray);
		cfror.setForeground(Color.lightGray);
		add( cfror );
		cfrodl = new Button( "" );
		cfrodl.setBounds( 630, 410, 25, 25 );
		cfrodl.addActionListener(this);
		cfrodl.addMouseListener(this);
		cfrodl.setBackground(Color.lightGray);
		cfrodl.setForeground(Color.lightGray);
		add( cfrodl );
		cfrod = new Button( "" );
		cfrod.setBounds( 655, 410, 25, 25 );
		cfrod.addActionListener(this);
		cfrod.addMouseListener(this);
		cfrod.setBackground(Color.lightGray);
		cfrod.setForeground(Color.lightGray);
		add( cfrod );
		cfrodr = new Button( "" );
		cfrodr.setBounds( 680, 410, 25, 25 );
		cfrodr.addActionListener(this);
		cfrodr.addMouseListener(this);
		cfrodr.setBackground(Color.lightGray);
		cfrodr.setForeground(Color.lightGray);
		add( cfrodr );

		// Toggle for clearing the source area after a copy into the centre; it starts as true,
		// keeping the source.
		pcto = new Button( "\u00b1" );
		pcto.setBounds( 747, 391, 11, 13 );
		pcto.addActionListener(this);
		pcto.addMouseListener(this);
		pcto.setForeground(Color.white);
		add( pcto );
		// The eight copy-in buttons form a second 3x3 block whose middle slot holds
		// clearcenteronly.
		ctoul = new Button( "" );
		ctoul.setBounds( 715, 360, 25, 25 );
		ctoul.addActionListener(this);
		ctoul.addMouseListener(this);
		ctoul.setBackground(Color.lightGray);
		ctoul.setForeground(Color.lightGray);
		add( ctoul );
		ctou = new Button( "" );
		ctou.setBounds( 740, 360, 25, 25 );
		ctou.addActionListener(this);
		ctou.addMouseListener(this);
		ctou.setBackground(Color.lightGray);
		ctou.setForeground(Color.lightGray);
		add( ctou );
		ctour = new Button( "" );
		ctour.setBounds( 765, 360, 25, 25 );
		ctour.addActionListener(this);
		ctour.addMouseListener(this);
		ctour.setBackground(Color.lightGray);
		ctour.setForeground(Color.lightGray);
		add( ctour );
		ctol = new Button( "" );
		ctol.setBounds( 715, 385, 25, 25 );
		ctol.addActionListener(this);
		ctol.addMouseListener(this);
		ctol.setBackground(Color.lightGray);
		ctol.setForeground(Color.lightGray);
		add( ctol );
		ctor = new Button( "" );
		ctor.setBounds( 765, 385, 25, 25 );
		ctor.addActionListener(this);
		ctor.addMouseListener(this);
		ctor.setBackground(Color.lightGray);
		ctor.setForeground(Color.lightGray);
		add( ctor );
		ctodl = new Button( "" );
		ctodl.setBounds( 715, 410, 25, 25 );
		ctodl.addActionListener(this);
		ctodl.addMouseListener(this);
		ctodl.setBackground(Color.lightGray);
		ctodl.setForeground(Color.lightGray);
		add( ctodl );
		ctod = new Button( "" );
		ctod.setBounds( 740, 410, 25, 25 );
		ctod.addActionListener(this);
		ctod.addMouseListener(this);
		ctod.setBackground(Color.lightGray);
		ctod.setForeground(Color.lightGray);
		add( ctod );
		ctodr = new Button( "" );
		ctodr.setBounds( 765, 410, 25, 25 );
		ctodr.addActionListener(this);
		ctodr.addMouseListener(this);
		ctodr.setBackground(Color.lightGray);
		ctodr.setForeground(Color.lightGray);
		add( ctodr );

		// The orange button in the middle of the copy-in block empties the centre area.
		clearcenteronly = new Button( "" );
		clearcenteronly.setBounds( 740, 385, 25, 25 );
		clearcenteronly.addActionListener(this);
		clearcenteronly.addMouseListener(this);
		clearcenteronly.setBackground(Color.orange);
		add( clearcenteronly );

	}
}
