/*
 * Moves and animates the player's ship. jumpstate 0 means running, and 1 to 3 are single, double
 * and triple jump stages. HandleUp advances the stage when GC.boolup is 1. jumpinair lifts the
 * ship while a stage's counter lasts, then lets it fall until it lands on a rock or passes the
 * bottom limit and ends the game. startTimer's task runs jumpinair, frame stepping and HandleRun
 * each tick. resetItems needs con.spriteRock and GameCanvas's images already loaded.
 */
package ValleTor.gameResources;

import MovingBall.Constants;
import MovingBall.GameCanvas;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Player {

	
	/**
	 * Static, so every Player and the static timer task share one ship sprite and one position.
	 */
	public static Sprite SpriteShip;
	private Concept con;
	private int screenW = Constants.CANVAS_WIDTH;
	private int screenH = Constants.CANVAS_HEIGHT;
	public static int posX;
	public static int posY;
	Timer AnimationTimer;

	public int jumpstate;

	int tempScreenW = 0;
	int tempScreenH = 0;
	
	
	public int counterup;
	public int counterup1;
	public int counterup2;

	int Balltimer;
	int frameno;

	/**
	 * Indexes 0 to 2 hold jump states 1 to 3.
	 */
	int booljump[] = { 1, 2, 3 };// 1,2,3 for jumping ,else 0
	public int setframesequence_run[] = { 0, 1, 2, 3, 4, 5, 6, 7 };
	public int setframesequence_jumpup[] = { 8 };
	public int setframesequence_doublejump[] = { 9, 10, 11 };
	public int setframesequence_triplejump[] = { 12, 13 };

	public Player(Concept con) {

		if (screenW < screenH) {
			tempScreenW = screenW;
			tempScreenH = screenH;
		} else {
			tempScreenW = screenH;
			tempScreenH = screenW;
		}

		this.con = con;

	}

	public void resetItems() {

		posX = con.spriteRock.getWidth();

	
		// -------------------Below if for JUMPING and displacement inside the box
		posY = screenH - 50 + GameCanvas.AdsHeightDisplacement - GameCanvas.imgrock.getHeight() / 2-GameCanvas.imgShip.getHeight() / 4;

		// -------------------below snippet is to reset the ship movement/animation
		SpriteShip.setFrameSequence(setframesequence_run);
		frameno = 0;
		// A reset starts in state 1, not 0, so jumpinair lifts the ship from the very first tick.
		jumpstate = booljump[0];
		counterup = 0;
		counterup1 = 0;
		counterup2 = 0;
		
	}

	public void createSprite(Sprite SS) {
		Player.SpriteShip = SS;
		if (jumpstate == 0) {
			SpriteShip.setFrameSequence(setframesequence_run);

			
		}
	}

	/**
	 * fno values outside 0 to 3 leave the current sequence unchanged.
	 */
	public void setframes(int fno) {

		if (fno == 0) {
			SpriteShip.setFrameSequence(setframesequence_run);
		} else if (fno == 1) {
			SpriteShip.setFrameSequence(setframesequence_jumpup);
		} else if (fno == 2) {
			SpriteShip.setFrameSequence(setframesequence_doublejump);
		} else if (fno == 3) {
			SpriteShip.setFrameSequence(setframesequence_triplejump);
		}
	}

	public void setcoordinate() {
		if (SpriteShip.collidesWith(con.spriteRock, true)) {

		}

	}

	public void draw(Graphics g) {
		SpriteShip.setPosition(posX, posY);
		SpriteShip.paint(g);
	}

	public void HandleRun() {

		// With no jump active and no rock ahead (CurrentRock 0), the ship drops 10 px per tick
		// until it passes the bottom limit.
		if (jumpstate == 0 && con.CurrentRock == 0) {
			posY = posY + 10;
			if (posY > screenH - 50 + GameCanvas.AdsHeightDisplacement) {
				con.GC.gameOver();
			}
		}
	}

	public void HandleUp() {
		// -----------------------------jump state handling----------------------------->>>>>
		// The y limit keeps the ship from jumping higher than a particular y value;
		// the same limit is used in Player.jumpinair
		if (posY < screenH - 50 + GameCanvas.AdsHeightDisplacement-GameCanvas.imgrock.getHeight() / 2 && con.GC.boolup == 1) {

			// booljump holds the jump states used for single/double/triple jump and
			// the conditional statements below simply set the next jump state

			if (jumpstate == 0) {
				// The transitions are 0 to 1, 1 to 2, 2 to 3, and 3 stays 3, so at most three
				// stages chain.
				jumpstate = booljump[0];
				
				
				frameno = 1;// single jump frames
			} else if (jumpstate == 1) {
				jumpstate = booljump[1];
			
				frameno = 2;// double jump frames
			} else if (jumpstate == 2) {
				jumpstate = booljump[2];
				
				frameno = 3;// triple jump frames
			} else if (jumpstate == 3) {
				jumpstate = booljump[2];

				frameno = 3;// triple jump frames
			} else if (jumpstate == 4) {
				
				
				// Frame 4 has no sequence in setframes, so the shown frames stay as they were.
				frameno = 4;
			}

			
			if (jumpstate !=1 || jumpstate !=2 || jumpstate !=3) {
				setframes(frameno);
			}
			if (jumpstate ==2) {
				setframes(frameno);
			}
			if (jumpstate ==3) {
				setframes(frameno);
			}
		}

	}

	public void sinking() {
		
		if (posY+(GameCanvas.imgShip.getHeight()/4)>=screenH-50+GameCanvas.AdsHeightDisplacement-GameCanvas.imgrock.getHeight()/2) {

		}
	}

	public void jumpinair() {

		// First Jump

		if (jumpstate == 1 && counterup <= 20) {
			// The first stage allows 21 rises of 5 px, because the check lets counterup reach 21.
			SpriteShip.setFrameSequence(setframesequence_jumpup);
			counterup++;
			posY += -5;
		}

		// Second Jump

		if (jumpstate == 2 && counterup1 <= 12) {// counter increases with every jump

			// The second stage rises at most 13 times and the third at most 9; the counters are
			// cleared only on landing or reset.
			counterup1++;
			posY = posY - 5;

		}
		// Third Jump

		if (jumpstate == 3 && counterup2 <= 8) {

			counterup2++;
			posY = posY - 5;

		}

		// once a jump counter is used up, the ship falls back down

		if (counterup >= 20 || counterup1 >= 12 || counterup2 >= 8) {
			
			// The fall applies whenever any counter is spent, even on a tick that also rose 5 px,
			// which nets 3 px down.
			if (posY<screenH) {
					posY += 8;
					
					if(posY+(GameCanvas.imgShip.getHeight()/4)>=screenH-50+GameCanvas.AdsHeightDisplacement-GameCanvas.imgrock.getHeight()/2 && posY+(GameCanvas.imgShip.getHeight()/4)<=screenH-50+GameCanvas.AdsHeightDisplacement-GameCanvas.imgrock.getHeight()/2+GameCanvas.imgShip.getHeight()/10)
					{
						if (con.CurrentRock==0) {
							if(posY>screenH-50+GameCanvas.AdsHeightDisplacement)
							{
								con.GC.gameOver();
							}
						}else {
							// Over a rock, the ship's bottom is set on con.tempY, which
							// Concept.draw resets to startY after each column. All stages and
							// counters are then cleared.
							posY=con.tempY-GameCanvas.imgShip.getHeight()/4;
							SpriteShip.setFrameSequence(setframesequence_run);
							con.GC.boolup=0;
							jumpstate = 0;
							frameno = 0;
							counterup = 0;
							counterup1 = 0;
							counterup2 = 0;
						}
						
						
					}
					// Passing the bottom limit ends the game even when the landing window was
					// skipped.
					if(posY>screenH-50+GameCanvas.AdsHeightDisplacement)
					{
						con.GC.gameOver();
					}
					
					

			}
		}

	}

	public void keyReleased() {

	}

	public void startTimer() {

		// Ticks every 50 ms on screens larger than 320x240, otherwise every 60 ms.
		if (screenH > 320 && screenW > 240) {
			Balltimer = 50;
		} else {
			Balltimer = 60;
		}
		if (AnimationTimer == null) {
			AnimationTimer = new Timer();
			AnimationTimer.schedule(new AnimationShip(this), 10, Balltimer);
		}
	}

	//==========================================================================================================
	//=====================*****************ANIMATION*******************============================================
	//==========================================================================================================
	
	
	
		static class AnimationShip extends TimerTask {
			Player lc;
			
			
			public AnimationShip(Player lc) {
				this.lc = lc;
			}
			public void run() {

				
				lc.jumpinair();
				
				
				if(GameCanvas.beginGame)
				{
					SpriteShip.nextFrame();

				}
				lc.HandleRun();
				
				
			}
		}

}
