/*
 * Shakes three horizontal offsets on GameCanvas (dx1, dx2, dx3) in a repeating three-step cycle. A
 * timer calls moveback every 50 ms, and the flags firstgone and secondgone record which step comes
 * next. resetitems returns the cycle and all three offsets to zero.
 */
package ValleTor.gameResources;

import MovingBall.Constants;
import MovingBall.GameCanvas;

import java.util.Timer;
import java.util.TimerTask;

public class Backgroudmove {
    private int screenW = Constants.CANVAS_WIDTH;
	private int screenH = Constants.CANVAS_HEIGHT;
    
	GameCanvas GC;
	
	Timer AnimationTimer;

	
	//-----------------------------------------Variable Definations

	public boolean firstgone;
	public boolean secondgone;
	public boolean move;
	//--------------------------------------------
	public Backgroudmove(GameCanvas GC) {
		this.GC = GC;
		firstgone=false;
		secondgone = false;
		move = false;
	}

public void resetitems() {
	firstgone=false;
	secondgone = false;
	move = false;
	GC.dx1 = 0;
	GC.dx2 = 0;
	GC.dx3 = 0;
	
}


	
	
	
public void moveback()
{
	// Each call runs one block, which sets the flag the next one tests, so the three take turns
	// tick by tick while beginGame is true.
	if (GameCanvas.beginGame) {
		// Both flags false means step one is next. Over one cycle dx1 goes +8 then -8, dx3 goes -6
		// then +6, and dx2 goes -10 then +10, so each offset returns to its start every third
		// tick.
		move=!firstgone && !secondgone;
		if(move) {
			GC.dx3=GC.dx3-6;
			GC.dx1=GC.dx1+8;
			firstgone=true;
			move=false;
		}
		else if(firstgone) {
			GC.dx2=GC.dx2-10;
			GC.dx3=GC.dx3+6;
			secondgone=true;
			firstgone=false;
		}
		else if(secondgone) {
			GC.dx1=GC.dx1-8;
			GC.dx2=GC.dx2+10;
			secondgone=false;
		}
		
		
	}
}
public void startTimer() {
	// The null check means repeated calls never start a second timer.
	if (AnimationTimer == null) {
	AnimationTimer = new Timer();
	AnimationTimer.schedule(new AnimationBackground1(this), 1, 50);
	}
}



static class AnimationBackground1 extends TimerTask {
	Backgroudmove lc;
	public AnimationBackground1(Backgroudmove lc) {
	this.lc = lc;
	}
	
	public void run() {
		lc.moveback();	
	
}
}


}
