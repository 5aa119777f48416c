/*
 * Keeps a two-tile strip of imgBackground_3 scrolling left. Tile positions live in
 * tunnel_Background_X/Y, are laid out by setCoordinates, and are painted by drawRoad. accelerate_1
 * moves the strip only while beginGame is true, one pixel per call. Once the first tile is a full
 * screen width off to the left, both tiles snap back to their starting spots. startTimer schedules
 * the animation task every 90 ms. setCoordinates and createSprite must both run before drawRoad.
 */
package ValleTor.gameResources;

import MovingBall.Constants;
import MovingBall.GameCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Background_1 {

	Sprite[] spriteRoad;

	int MaxBackground = 2;

	Timer AnimationTimer;
	
	public static int roadSpeed = 20;

	int[] tunnel_Background_X;
	int[] tunnel_Background_Y;

	private int screenW = Constants.CANVAS_WIDTH;
	private int screenH = Constants.CANVAS_HEIGHT;

//===========================================================================
//======================*****************CREATESPRITE****************==========
//===========================================================================

	public void createSprite(Image img) {
		spriteRoad = new Sprite[MaxBackground];
		for (int i=0; i<MaxBackground;i++) {
			// A frame as large as the image gives each sprite a single frame, numbered 0.
			spriteRoad[i] = new Sprite(GameCanvas.imgBackground_3,GameCanvas.imgBackground_3.getWidth(),GameCanvas.imgBackground_3.getHeight());
		}
	}

//===========================================================================
//======================*****************setCoordinates****************==========
//===========================================================================

	public void setCoordinates() {
		int temp_back;
		MaxBackground = 2;
		tunnel_Background_X = new int[MaxBackground];
		tunnel_Background_Y = new int[MaxBackground];
		
		temp_back = 0;
		
		for (int i = 0; i <MaxBackground; i++) {
			tunnel_Background_X[i] = temp_back;
			// The gap between tiles comes from imgBackground_1's width, not imgBackground_3's; a
			// 240 px image gives X {0, 240}.
			temp_back += GameCanvas.imgBackground_1.getWidth();
			tunnel_Background_Y[i] = 0;
		}

	}

//===========================================================================
//======================*****************drawroad****************==========
//===========================================================================

	public void drawRoad(Graphics g) {

			
			// Only indexes 0 and 1 are painted, which matches MaxBackground being 2.
			spriteRoad[0].setFrame(0);
			spriteRoad[0].setPosition(tunnel_Background_X[0], tunnel_Background_Y[0]);
			spriteRoad[0].paint(g);
			
			spriteRoad[1].setFrame(0);				
			spriteRoad[1].setPosition(tunnel_Background_X[1], tunnel_Background_Y[1]);
			spriteRoad[1].paint(g);
			
	}

//===========================================================================
//======================*****************startTimer****************==========
//===========================================================================
	
	public void startTimer() {
		// Only the first call creates a timer; later calls are ignored.
		if (AnimationTimer == null) {
			AnimationTimer = new Timer();
			AnimationTimer.schedule(new AnimationBackground_1(this), 1, 90);
		}
	}

//==========================================================================================================
//===================================***********ACCELERATION**************================================
//==========================================================================================================

	void accelerate_1() {
		if(GameCanvas.beginGame)
		{
			for (int i = 0; i < MaxBackground; i++) {
				tunnel_Background_X[i] += -1;
			}
	
			// Example: with screenW 240, X goes from {0, 240} down to {-240, 0} over 240 calls,
			// then is reset to {0, 240}.
			if (tunnel_Background_X[0] <= -screenW) {
				int temp_back = 0;
				for (int j = 0; j < MaxBackground; j++) {
					tunnel_Background_X[j] = temp_back;
					temp_back += GameCanvas.imgBackground_1.getWidth();
					tunnel_Background_Y[j] = 0;
				} 
			}
		}
		
	}
}
