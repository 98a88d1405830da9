/*
 * Runs a hexagonal Game of Life in an AWT window: cells sit on a staggered lattice inside hexGrid
 * and are drawn as small ovals. A background thread started in main calls step repeatedly. Each
 * step first marks every live cell and its empty neighbours with temporary codes, then commits
 * them and repaints only the cells that changed. Mouse presses and drags flip single cells. The
 * buttons change the shared flags rb, cmd, shot and stim, which step reads on its next pass, and
 * some buttons also call step directly on the event thread.
 */
package myprojects.hexlife;

import java.awt.AWTException;
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class HexLife extends Frame implements Runnable, MouseListener, MouseMotionListener, ActionListener{
	/**
	 * Counts calls to step; the value 1 triggers the initial lattice drawing and pause, and the
	 * count also appears in the status text and screenshot file names.
	 */
	int i=0;
	int x,y;
	/**
	 * Capture size for screenshots; only its location is updated, to the frame's screen position,
	 * before each capture.
	 */
	Rectangle screenRect = new Rectangle(0, 0, 700, 700);
	File f;
	BufferedImage bi;
	boolean relaxed=false; //used by the mouse listener
	Button pauserunbutton;
	/**
	 * Holds the action command of the last button pressed and keeps it until another button is
	 * pressed; step checks it for "c" and "#".
	 */
	String cmd=">";
	boolean pb=false; // used by the step function 
	/**
	 * Volatile because the run thread polls it while actionPerformed changes it on the AWT event
	 * thread.
	 */
	volatile boolean rb=true;
	Button gridbutton;
	Button screenshotbutton;
	boolean shot=false; // used by the step function
	Button clearbutton;
	Button nillbutt,onebutt,fiftybutt,hundredbutt,thsdbutt;
	/**
	 * Milliseconds passed to wait between generations; 0 skips the wait entirely.
	 */
	int stim=50; // step time
	Graphics mg;
	Robot robo;	
	TextField tf1;   // this is status textfield
	
	/**
	 * Shared neighbour counter; it holds 1 between birth checks so each count already includes the
	 * live cell that led to the check.
	 */
	int ct=1; 
	/**
	 * Cell codes: 0 dead, 1 live; during a step 10/11 mean live and dying/surviving, 30/31 mean
	 * dead and staying dead/being born. Only lattice sites with an even second index are used, and
	 * the extra rows beyond 200 leave room for offsets of up to +4 from index 199.
	 */
	int[][] hexGrid = new int[210][210];

	// this is the rule that determs if a cell should be born
	public boolean birthrule(int ct){
		// Birth needs exactly two live neighbours out of six.
		if(ct==2)
			{return true;
			}
		else
			{return false;
			}
	}

	
	// this is the rule that determs if a cell should survive
	public boolean surviverule(int ct){
		// Survival needs exactly one live neighbour.
		if(ct==1){
			return true;
		}
		else {
			return false;
		}
	}

	
	// this computes one generation and draws it to the screeen
	public synchronized void step(Graphics sg) throws AWTException{ 
		// Each call clears the grid if cmd is "c" and, while rb is true, either draws the lattice
		// and pauses or computes one generation and then waits stim ms; synchronized so that the
		// wait releases the monitor and a button handler's direct call can run in between.
		sg.setColor(Color.black);
		// A new Robot is created on every call so one is available if a screenshot was requested.
		robo=new Robot(); // used for screenshottaking
		i++;

		//  clear the grid
		if(cmd=="c"){  
			// Paints each nonzero site in the drawable range light gray and zeroes it; sites that
			// are already 0 are not repainted.
			int p,q;
			sg.setColor(Color.lightGray);
			for(p=1;p<200;p++){
			  for(q=2;q<200;q=q+2){
						if(hexGrid[p][q]!=0){
							sg.fillOval(3*p+20,3*(q)+40, 6,6);
							hexGrid[p][q]=0;
						}
			  }
			}
		}


	if(rb){
	tf1.setText("running .. i="+i);
	
	// this draws a static grid if either stepops or new opoertunuty are choosen 
	if(i==1||cmd=="#"){
		// Draws the outline of every lattice site and fills live cells, giving the static board
		// seen before the first generation.
		for(int x=0;x<=200;x++){
			for(int y=0;y<=200;y++){ 
				// Lattice test: rows divisible by 4 use even x, other even rows use odd x, and odd
				// rows are empty; e.g. (0,0), (2,0), (1,2), (3,2), (0,4) are sites but (1,0) and
				// (0,1) are not.
				if((y%4==0&&x%2==0)||(y%2==0&&y%4!=0&&x%2!=0)) {
					sg.setColor(Color.black);
					sg.drawOval(3*x+20,3*(y)+40, 6,6);
				}
				if(hexGrid[x][y]==1){
					sg.setColor(Color.black);
					sg.fillOval(3*x+20,3*(y)+40, 6,6);
				}
				if(hexGrid[x][y]==2){
					sg.setColor(Color.green);
					sg.fillOval(3*x+20,3*(y)+40, 6,6);
				}

			}			
		}

	
		if(i==1){ // if first opportunity
			tf1.setText("paused, press ''>'' to iterate .. i="+i);
		}
		 
		// Returning here pauses without computing a generation, so the first call and a "#" press
		// only show the board.
		if(i==1||cmd=="#"){
			pb=true;
			rb=false;
			return;
		}
	}
	
	// this grabs screenshot to the hdd if opportunity
	if(shot){
		// Captures the window area and writes it as scrshot<i>.jpg in the working directory;
		// capture and write failures are ignored, and shot is cleared either way.
		try{
			screenRect.setLocation(getLocationOnScreen());
			bi=robo.createScreenCapture(screenRect);
		}
		catch(SecurityException sex){}

		try{
			f = new File("scrshot" + Integer.toString(i) + ".jpg");
			ImageIO.write(bi,"jpg",f);
		}
		catch(IOException ioex) {}
		shot=false;
	}

	// mark births (31/30) around live cells and survival (11/10) of live cells
	int j,k;
	// j runs from 5 and k from 6 so the largest offsets used below (±4) stay within the 210-wide
	// array.
	for(j=5;j<200;j++){
		for(k=6;k<200;k=k+2){
			// The six neighbours of (j,k) are (j-1,k-2), (j-2,k), (j-1,k+2), (j+1,k+2), (j+2,k)
			// and (j+1,k-2). Values 1, 10 and 11 all count as live, so cells already marked this
			// generation are still counted by their old state and scan order does not change the
			// result.
			if(hexGrid[j][k]==1){
				//look left
				if(hexGrid[j-1][k-2]==0){
					// Counts the five neighbours of the empty cell other than (j,k). ct enters at
					// 1, so the first test setting it to 2 has the same effect as an increment.
					if(hexGrid[j-2][k-4]==1||hexGrid[j-2][k-4]==10||hexGrid[j-2][k-4]==11) {ct=2;}
					if(hexGrid[j-3][k-2]==1||hexGrid[j-3][k-2]==10||hexGrid[j-3][k-2]==11) {ct++; }
					if(hexGrid[j-2][k]==1||hexGrid[j-2][k]==10||hexGrid[j-2][k]==11) {ct++;}
					if(hexGrid[j+1][k-2]==1||hexGrid[j+1][k-2]==10||hexGrid[j+1][k-2]==11){ ct++;}
					if(hexGrid[j][k-4]==1||hexGrid[j][k-4]==10||hexGrid[j][k-4]==11){ ct++;}
					// Example: if only one of the five other neighbours is live, ct is 1+1=2 and
					// the cell becomes 31. Once the cell is marked 30 or 31 it is no longer 0, so
					// later live cells do not count it again.
					if(birthrule(ct)) {hexGrid[j-1][k-2]=31;ct=1;}
						else {hexGrid[j-1][k-2]=30;ct=1;}
				}				
				//look down left
				if(hexGrid[j-2][k]==0) {
					if(hexGrid[j-3][k-2]==1||hexGrid[j-3][k-2]==10||hexGrid[j-3][k-2]==11) {ct=2;}
					if(hexGrid[j-4][k]==1||hexGrid[j-4][k]==10||hexGrid[j-4][k]==11) {ct++; }
					if(hexGrid[j-3][k+2]==1||hexGrid[j-3][k+2]==10||hexGrid[j-3][k+2]==11) {ct++;}
					if(hexGrid[j-1][k+2]==1||hexGrid[j-1][k+2]==10||hexGrid[j-1][k+2]==11){ ct++;}
					if(hexGrid[j-1][k-2]==1||hexGrid[j-1][k-2]==10||hexGrid[j-1][k-2]==11){ ct++;}
					if(birthrule(ct)) {hexGrid[j-2][k]=31;ct=1;}
						else {hexGrid[j-2][k]=30;ct=1;}
					
				}
				//look down right
				if(hexGrid[j-1][k+2]==0) {
					if(hexGrid[j-2][k]==1||hexGrid[j-2][k]==10||hexGrid[j-2][k]==11) {ct=2;}
					if(hexGrid[j-3][k+2]==1||hexGrid[j-3][k+2]==10||hexGrid[j-3][k+2]==11) {ct++; }
					if(hexGrid[j-2][k+4]==1||hexGrid[j-2][k+4]==10||hexGrid[j-2][k+4]==11) {ct++;}
					if(hexGrid[j][k+4]==1||hexGrid[j][k+4]==10||hexGrid[j][k+4]==11){ ct++;}
					if(hexGrid[j+1][k+2]==1||hexGrid[j+1][k+2]==10||hexGrid[j+1][k+2]==11){ ct++;}
					if(birthrule(ct)) {hexGrid[j-1][k+2]=31;ct=1;}
						else {hexGrid[j-1][k+2]=30;ct=1;}
				    
				}
				//look right
				if(hexGrid[j+1][k+2]==0) {
					if(hexGrid[j-1][k+2]==1||hexGrid[j-1][k+2]==10||hexGrid[j-1][k+2]==11) {ct=2;}
					if(hexGrid[j][k+4]==1||hexGrid[j][k+4]==10||hexGrid[j][k+4]==11) {ct++; }
					if(hexGrid[j+2][k+4]==1||hexGrid[j+2][k+4]==10||hexGrid[j+2][k+4]==11) {ct++;}
					if(hexGrid[j+3][k+2]==1||hexGrid[j+3][k+2]==10||hexGrid[j+3][k+2]==11){ ct++;}
					if(hexGrid[j+2][k]==1||hexGrid[j+2][k]==10||hexGrid[j+2][k]==11){ ct++;}
					if(birthrule(ct)) {hexGrid[j+1][k+2]=31;ct=1;}
						else {hexGrid[j+1][k+2]=30;ct=1;}
				}
				//look up right
				if(hexGrid[j+2][k]==0) {
					if(hexGrid[j+1][k-2]==1||hexGrid[j+1][k-2]==10||hexGrid[j+1][k-2]==11) {ct=2;}
					if(hexGrid[j+1][k+2]==1||hexGrid[j+1][k+2]==10||hexGrid[j+1][k+2]==11) {ct++; }
					if(hexGrid[j+3][k+2]==1||hexGrid[j+3][k+2]==10||hexGrid[j+3][k+2]==11) {ct++;}
					if(hexGrid[j+4][k]==1||hexGrid[j+4][k]==10||hexGrid[j+4][k]==11){ ct++;}
					if(hexGrid[j+3][k-2]==1||hexGrid[j+3][k-2]==10||hexGrid[j+3][k-2]==11){ ct++;}
					if(birthrule(ct)) {hexGrid[j+2][k]=31;ct=1;}
						else {hexGrid[j+2][k]=30;ct=1;}
				}
				//look up left
				if(hexGrid[j+1][k-2]==0) {
					if(hexGrid[j][k-4]==1||hexGrid[j][k-4]==10||hexGrid[j][k-4]==11) {ct=2;}
					if(hexGrid[j-1][k-2]==1||hexGrid[j-1][k-2]==10||hexGrid[j-1][k-2]==11) {ct++; }
					if(hexGrid[j+2][k]==1||hexGrid[j+2][k]==10||hexGrid[j+2][k]==11) {ct++;}
					if(hexGrid[j+3][k-2]==1||hexGrid[j+3][k-2]==10||hexGrid[j+3][k-2]==11){ ct++;}
					if(hexGrid[j+2][k-4]==1||hexGrid[j+2][k-4]==10||hexGrid[j+2][k-4]==11){ ct++;}
					if(birthrule(ct)) {hexGrid[j+1][k-2]=31;}
						else {hexGrid[j+1][k-2]=30;}
				}

				// The survival count starts from 0 because the cell itself is not one of its
				// neighbours.
				ct=0;
				//die or live?
				if(hexGrid[j-1][k-2]==1||hexGrid[j-1][k-2]==10||hexGrid[j-1][k-2]==11){ ct++;}
				if(hexGrid[j-2][k]==1||hexGrid[j-2][k]==10||hexGrid[j-2][k]==11) {ct++;}
				if(hexGrid[j-1][k+2]==1||hexGrid[j-1][k+2]==10||hexGrid[j-1][k+2]==11) {ct++; }
				if(hexGrid[j+1][k+2]==1||hexGrid[j+1][k+2]==10||hexGrid[j+1][k+2]==11) {ct++;}
				if(hexGrid[j+2][k]==1||hexGrid[j+2][k]==10||hexGrid[j+2][k]==11){ ct++;}
				if(hexGrid[j+1][k-2]==1||hexGrid[j+1][k-2]==10||hexGrid[j+1][k-2]==11) {ct++;}
				// Example: a live cell with exactly one live neighbour gets ct=1 and is marked 11;
				// with zero or two neighbours it is marked 10.
				if(surviverule(ct)) {hexGrid[j][k]=11;ct=1;}
				else {hexGrid[j][k]=10;ct=1;}
			}
		}
	}
// this is needed for the grid update 
	for(int n=1;n<200;n++){
		// Commits the marks: 11 and 31 become live and are drawn black, 10 becomes dead and is
		// drawn light gray, and 30 returns to 0 without drawing, because it was already dead on
		// screen.
		for(int m=2;m<200;m=m+2){
			if(hexGrid[n][m]==11||hexGrid[n][m]==31){
				sg.setColor(Color.black);
				sg.fillOval(3*n+20,3*(m)+40, 6,6);
				hexGrid[n][m]=1; 
			}
			if(hexGrid[n][m]==10){
				sg.setColor(Color.lightGray);
				sg.fillOval(3*n+20,3*(m)+40, 6,6);
				hexGrid[n][m]=0;
			}
			if(hexGrid[n][m]==30){hexGrid[n][m]=0;}
		}
	}		
	
	// sleeper
	try{
		// Guarded because Object.wait(0) would block until notified; the timed wait also lets a
		// button's synchronized step call run during the pause.
		if(stim>0) wait(steptakt(stim)); // while it waits, a button may step
	}

		catch(InterruptedException e){}
	
	}// rb

	}

	public void run(){
		while(true){
		// While rb is false and i is not 0, the loop keeps spinning without calling step until the
		// run button sets rb again.
		if(i==0||rb){
			try{
				step(getGraphics());
			}
			catch(AWTException awex){}
			}
		}
	}
	
	// mouse change dots
	public void mousePressed(MouseEvent e){
		
		// Converts pixels to grid indices; e.g. a press at (81,102) gives x=20 and y=20, the site
		// drawn at (80,100).
		x=(e.getX()-21)/3;
		y=(e.getY()-42)/3; 

		if(x>0&&x<200&&y>0&&y<200){
			mg=getGraphics();
					// Of the four candidates (x,y), (x-1,y), (x,y-1) and (x-1,y-1), exactly one is
					// a lattice site: only one of y and y-1 is even, and in that row only one of x
					// and x-1 has the required parity. So each press flips one cell.
					if((y%4==0&&x%2==0)||(y%2==0&&y%4!=0&&x%2!=0)){ 
						// A press sets any value other than 1 to live and sets 1 to dead.
						if(hexGrid[x][y]==1){
							hexGrid[x][y]=0;
							mg.setColor(Color.lightGray);
							mg.fillOval(3*x+20,3*(y)+40, 6,6);
						}
						else {
							hexGrid[x][y]=1;
							mg.setColor(Color.black);
							mg.fillOval(3*x+20,3*(y)+40, 6,6);
						}
					}

					
					if((y%4==0 && (x-1)%2==0 )||((y)%2==0 &&(y)%4!=0 &&(x-1)%2!=0 )){                
						if(hexGrid[x-1][y]==1){                     
							hexGrid[x-1][y]=0;
							mg.setColor(Color.lightGray);
							mg.fillOval(3*(x-1)+20,3*(y)+40, 6,6);
						}   
						else {
							hexGrid[x-1][y]=1;
							mg.setColor(Color.black);
							mg.fillOval(3*(x-1)+20,3*(y)+40, 6,6);
						}

					}
					if((y-1)%4==0 && x%2==0 ||((y-1)%2==0 &&(y-1)%4!=0 &&x%2!=0)){                 
						if(hexGrid[x][y-1]==1){                     
						   hexGrid[x][y-1]=0;
						   mg.setColor(Color.lightGray);
						   mg.fillOval(3*x+20,3*(y-1)+40, 6,6);
						}   
						else {
						   hexGrid[x][y-1]=1;
						   mg.setColor(Color.black);
						   mg.fillOval(3*x+20,3*(y-1)+40, 6,6);
						}

					}  
					if(((y-1)%4==0 && (x-1)%2==0)||((y-1)%2==0 &&(y-1)%4!=0 &&(x-1)%2!=0 )){                 
						if(hexGrid[x-1][y-1]==1){                     
						   hexGrid[x-1][y-1]=0;
						   mg.setColor(Color.lightGray);
						   mg.fillOval(3*(x-1)+20,3*(y-1)+40, 6,6);
						}   
						else {
						   hexGrid[x-1][y-1]=1;
						   mg.setColor(Color.black);
						   mg.fillOval(3*(x-1)+20,3*(y-1)+40, 6,6);
						}

					}
		}
	}
	public void mouseClicked(MouseEvent e){
		
	}


	public void mouseReleased(MouseEvent e){
	 	relaxed=true;
	}
	public void mouseEntered(MouseEvent e){
	}
	public void mouseExited(MouseEvent e){
	}
		
	
	/**
	 * Same mapping as mousePressed, but the test is reversed: 0 becomes live and any other value
	 * becomes dead. Each drag event flips the cell under the pointer, so moving within one cell
	 * flips it back and forth.
	 */
	public void mouseDragged(MouseEvent e){
			x=(e.getX()-21)/3;
			y=(e.getY()-42)/3; 
			
			if(x>0&&x<200&&y>0&&y<200){
				mg=getGraphics();
						if((y%4==0&&x%2==0)||(y%2==0&&y%4!=0&&x%2!=0)){ 
							if(hexGrid[x][y]==0){
								hexGrid[x][y]=1;
								mg.setColor(Color.black);
								mg.fillOval(3*x+20,3*(y)+40, 6,6);
							}
							else {
								hexGrid[x][y]=0;
								mg.setColor(Color.lightGray);
								mg.fillOval(3*x+20,3*(y)+40, 6,6);
							}
						}
						
						if((y%4==0 && (x-1)%2==0 )||((y)%2==0 &&(y)%4!=0 &&(x-1)%2!=0 )){                
							if(hexGrid[x-1][y]==0){                     
								hexGrid[x-1][y]=1;
								mg.setColor(Color.black);
								mg.fillOval(3*(x-1)+20,3*(y)+40, 6,6);
							}   
							else {
								hexGrid[x-1][y]=0;
								mg.setColor(Color.lightGray);
								mg.fillOval(3*(x-1)+20,3*(y)+40, 6,6);
							}

						}
						if((y-1)%4==0 && x%2==0 ||((y-1)%2==0 &&(y-1)%4!=0 &&x%2!=0)){                 
							if(hexGrid[x][y-1]==0){                     
							   hexGrid[x][y-1]=1;
							   mg.setColor(Color.black);
							   mg.fillOval(3*x+20,3*(y-1)+40, 6,6);
							}   
							else {
							   hexGrid[x][y-1]=0;
							   mg.setColor(Color.lightGray);
							   mg.fillOval(3*x+20,3*(y-1)+40, 6,6);
							}

						}  
						if(((y-1)%4==0 && (x-1)%2==0)||((y-1)%2==0 &&(y-1)%4!=0 &&(x-1)%2!=0 )){                 
							if(hexGrid[x-1][y-1]==0){                     
							   hexGrid[x-1][y-1]=1;
							   mg.setColor(Color.black);
							   mg.fillOval(3*(x-1)+20,3*(y-1)+40, 6,6);
							}   
							else {
							   hexGrid[x-1][y-1]=0;
							   mg.setColor(Color.lightGray);
							   mg.fillOval(3*(x-1)+20,3*(y-1)+40, 6,6);
							}

						}
			}
	}
	
	public void mouseMoved(MouseEvent e){ }

	
	// button handler used to start and stop or next step etc
	public void actionPerformed(ActionEvent ae){
		// AWT buttons report their label as the action command, so the run button sends "||" or
		// ">" depending on its current label.
		cmd=ae.getActionCommand();
		
		// Pausing sets rb false, so the run loop stops calling step after the current pass.
		if(cmd=="||"){
		    pauserunbutton.setLabel(">");	
			pb=true;rb=false;
			tf1.setText("paused .. i="+i);
		}
		if(cmd==">"){
		    pauserunbutton.setLabel("||");	
			rb=true;pb=false;
		}
		// While running, this direct call redraws the board and then pauses inside step. If the
		// game is already paused, rb is false and step only increments i.
		if(cmd=="#"){ 
			try{
				pauserunbutton.setLabel(">");
				tf1.setText("paused .. i="+i);
				step(getGraphics());
			}
			
			catch(AWTException awex){}
		}
		
		if(cmd=="s"){ 
			// The run thread picks up the flag on its next pass through step while rb is true.
			shot=true; // will be caught one loop later by the step function
		}
		
		// clear grid
		if(cmd=="c"){ 
			// rb is set false before the call, so step clears the board and then skips the
			// generation code.
			try{
			    pauserunbutton.setLabel(">");	
				pb=true;rb=false;
				tf1.setText("paused .. i="+i);
				step(getGraphics());
			}
			
			catch(AWTException awex){}
		}

		//  time in ms to sleep between iterations -- millisek
		if(cmd=="0"){ 
			// Each speed button sets stim and shows the chosen button's text in white and the
			// others in black.
			stim=0;
			nillbutt.setForeground(Color.white);
			onebutt.setForeground(Color.black);
			fiftybutt.setForeground(Color.black);
			hundredbutt.setForeground(Color.black);
			thsdbutt.setForeground(Color.black);
			steptakt(stim);
			}
			if(cmd=="1"){ 
				stim=1;
				onebutt.setForeground(Color.white);
				fiftybutt.setForeground(Color.black);
				nillbutt.setForeground(Color.black);
				hundredbutt.setForeground(Color.black);
				thsdbutt.setForeground(Color.black);
				steptakt(stim);
				}			
			if(cmd=="50"){ 
				stim=50;
				fiftybutt.setForeground(Color.white);
				onebutt.setForeground(Color.black);
				nillbutt.setForeground(Color.black);
				hundredbutt.setForeground(Color.black);
				thsdbutt.setForeground(Color.black);
				steptakt(stim);
				}
			if(cmd=="100"){ 
				stim=100;
				hundredbutt.setForeground(Color.white);
				onebutt.setForeground(Color.black);
				fiftybutt.setForeground(Color.black);
				nillbutt.setForeground(Color.black);
				thsdbutt.setForeground(Color.black);
				steptakt(stim);
			    }
			if(cmd=="500"){
				stim=500;
				thsdbutt.setForeground(Color.white);
				onebutt.setForeground(Color.black);
				fiftybutt.setForeground(Color.black);
				nillbutt.setForeground(Color.black);
				hundredbutt.setForeground(Color.black);
				steptakt(stim);
			}
				
			
	}


	/**
	 * Returns its argument unchanged; the value is the number of milliseconds passed to wait.
	 */
	public int steptakt(int stim){
		return stim;			
	}
	
	public HexLife(){
		  addWindowListener(new WindowAdapter(){
	  			public void windowClosing(WindowEvent e){
	  				dispose();
	  				System.exit(0);
	  			}
	  	  });

		addMouseListener(this);
		addMouseMotionListener(this);

		// A null layout lets setBounds place each control at fixed pixel positions, with the
		// buttons in a column at x=700 beside the 700-pixel board.
		setLayout(null);
	  	pauserunbutton=new Button(">");
		pauserunbutton.setBounds(700,50,30,20);
		pauserunbutton.addActionListener(this);
		add(pauserunbutton);
	
		gridbutton=new Button("#");
		gridbutton.setBounds(700,70,30,20);
		gridbutton.addActionListener(this);
		add(gridbutton);
		
		tf1=new TextField();
		tf1.setBounds(40,660,300,20);
		tf1.addActionListener(this);
		add(tf1);
		
		screenshotbutton=new Button("s");
		screenshotbutton.setBounds(700,90,30,20);
		screenshotbutton.addActionListener(this);
		add(screenshotbutton);

		clearbutton=new Button("c");
		clearbutton.setBounds(700,110,30,20);
		clearbutton.setBackground(Color.orange);
		clearbutton.addActionListener(this);
		add(clearbutton);

		nillbutt=new Button("0");
		nillbutt.setBounds(700,130,30,20);
		nillbutt.setBackground(Color.gray);
		nillbutt.addActionListener(this);
		add(nillbutt);

		onebutt=new Button("1");
		onebutt.setBounds(700,150,30,20);
		onebutt.setBackground(Color.gray);
		onebutt.addActionListener(this);
		add(onebutt);
	
		fiftybutt=new Button("50");
		fiftybutt.setBounds(700,170,30,20);
		fiftybutt.setBackground(Color.gray);
		// White text marks 50 ms as the starting speed, matching the initial value of stim.
		fiftybutt.setForeground(Color.white);
		fiftybutt.addActionListener(this);
		add(fiftybutt);

		hundredbutt=new Button("100");
		hundredbutt.setBounds(700,190,30,20);
		hundredbutt.setBackground(Color.gray);
		hundredbutt.addActionListener(this);
		add(hundredbutt);

		thsdbutt=new Button("500");
		thsdbutt.setBounds(700,210,30,20);
		thsdbutt.setBackground(Color.gray);
		thsdbutt.addActionListener(this);
		add(thsdbutt);
	}
	
	    public static void main(String[] args){
	        System.out.println("Starting HexLife...");
	        // The frame must exist before the thread starts, because run calls step, which uses
	        // getGraphics and the controls.
	        HexLife mainFrame = new HexLife();
	        mainFrame.setSize(750,700); 
	        mainFrame.setTitle("HexLife");
	        mainFrame.setVisible(true); 

	        // On its first pass, step draws the board and pauses.
	        new Thread(mainFrame).start(); //run the game logic
	          
	    }
	}
