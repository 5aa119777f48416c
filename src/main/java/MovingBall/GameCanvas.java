/*
 * Loads the five images, builds the rock-and-ship game object and the scrolling layers, starts
 * each of their timers, and then starts a thread that repaints about every 30 ms. paint shows only
 * the ad image while CurrentScreen is FSAScreen; otherwise it draws the layers from far to near,
 * then the score and, once play has stopped, an end message. Level, score and the play and cleared
 * flags are public statics, so the game classes and tests read and set them directly. keyPressed
 * jumps while beginGame is true; otherwise it starts the next level or restarts at level one.
 */
package MovingBall;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import ValleTor.gameResources.Backgroudmove;
import ValleTor.gameResources.Background;
import ValleTor.gameResources.Background_1;
import ValleTor.gameResources.Background_2;
import ValleTor.gameResources.Concept;
import ValleTor.gameResources.FullScreenAd;

public class GameCanvas extends Canvas implements Runnable {

	public static Image imgrock;
	public static Image imgShip;
	public static Image imgBackground_1;
	public static Image imgBackground_2;
	public static Image imgBackground_3;

	public static int AdsHeightDisplacement = 0;// no ad banner is shown
	public static int level = 1;
	public static int score;
	public static boolean beginGame;
	public static boolean boolLevelCleared;

	/**
	 * A cleared level can switch CurrentScreen to FSAScreen when an ad image is loaded, and a key
	 * on a cleared level switches it back.
	 */
	public static final int GameScreen = 0;
	public static final int FSAScreen = 1;
	public static int CurrentScreen = GameScreen;

	/**
	 * Set to 1 by any key during play.
	 */
	public int boolup;
	/**
	 * Horizontal offsets of the three water bands: dx1 is the front band, dx2 the middle one and
	 * dx3 the far one, each moved by backgroudmove.
	 */
	public int dx1;
	public int dx2;
	public int dx3;

	/**
	 * The size comes from the constants rather than getWidth, so layout stays at 240x320.
	 */
	private int screenW = Constants.CANVAS_WIDTH;
	private int screenH = Constants.CANVAS_HEIGHT;

	public Concept concept;
	public Background background;
	public Background_1 background_1;
	public Background_2 background_2;
	public Backgroudmove backgroudmove;

	/**
	 * Images must load before the sprites are cut from them, because the frame sizes are taken
	 * from each image's width and height.
	 */
	public GameCanvas() {
		setFullScreenMode(true);
		try {
			imgrock = Image.createImage("/rock.png");
			imgShip = Image.createImage("/ship.png");
			imgBackground_1 = Image.createImage("/background_1.png");
			imgBackground_2 = Image.createImage("/background_2.png");
			imgBackground_3 = Image.createImage("/background_3.png");
		} catch (IOException e) {
			e.printStackTrace();
		}

		concept = new Concept(this);
		// ship: 4x4 frames, rocks: 5x2 frames
		concept.createSprite(new Sprite(imgShip, imgShip.getWidth() / 4, imgShip.getHeight() / 4),
				new Sprite(imgrock, imgrock.getWidth() / 5, imgrock.getHeight() / 2));

		// The layer numbers and image numbers do not match: background takes image 2, background_1
		// takes image 3 and background_2 takes image 1.
		background = new Background();
		background.createSprite(imgBackground_2);
		background.setCoordinates();
		background.startTimer();

		background_1 = new Background_1();
		background_1.createSprite(imgBackground_3);
		background_1.setCoordinates();
		background_1.startTimer();

		background_2 = new Background_2(this);
		background_2.createSprite(imgBackground_1);
		background_2.setCoordinates();
		background_2.startTimer();

		backgroudmove = new Backgroudmove(this);
		backgroudmove.startTimer();

		// resetItems picks the map for the current level (Map_1 at level one), and beginGame is
		// set to true so that the first key is a jump.
		concept.resetItems();
		beginGame = true;

		// The repaint thread starts last, so paint never sees an unbuilt layer.
		new Thread(this).start();
	}

	/**
	 * Repaints forever at about 33 frames a second; an interrupt only cuts one sleep short.
	 */
	public void run() {
		while (true) {
			repaint();
			try {
				Thread.sleep(30);
			} catch (InterruptedException e) {
			}
		}
	}

	protected void paint(Graphics g) {
		if (CurrentScreen == FSAScreen) {
			g.drawImage(FullScreenAd.addImg, 0, 0, Graphics.TOP | Graphics.LEFT);
			return;
		}
		// far to near
		background_2.drawRoad(g);
		background_1.drawRoad(g);
		background.drawRoad(g);
		concept.draw(g);

		g.setColor(0xffffff);
		g.drawString("Score: " + score, 2, 2, Graphics.TOP | Graphics.LEFT);
		// Outside play, the message depends on boolLevelCleared: "Level 2 cleared" when it is set,
		// "Game over" when it is not.
		if (!beginGame) {
			g.drawString(boolLevelCleared ? "Level " + level + " cleared" : "Game over", screenW / 2, screenH / 2,
					Graphics.TOP | Graphics.HCENTER);
		}
	}

	/**
	 * The key code is ignored, so every key acts the same.
	 */
	protected void keyPressed(int keyCode) {
		if (beginGame) {
			boolup = 1;
			concept.ship.HandleUp();
			return;
		}
		// A cleared level keeps the score and goes up one level; a loss sets level back to 1,
		// zeroes the score and levels the water bands again.
		if (boolLevelCleared) {
			level++;
			boolLevelCleared = false;
			CurrentScreen = GameScreen;
		} else {
			level = 1;
			score = 0;
			backgroudmove.resetitems();
		}
		// Both branches reload the level's items and resume play.
		concept.resetItems();
		beginGame = true;
	}

	/**
	 * Only stops play; boolLevelCleared is left as it is, so the next key counts this as a loss
	 * unless that flag is set.
	 */
	public void gameOver() {
		beginGame = false;
	}

	// the water: drawblue2 over the far background, drawblue1 behind the rocks, drawblue in front
	public void drawblue2(Graphics g) {
		// Each band spans the full width from its offset, with heights of 120, 70 and 35 pixels up
		// from the bottom; at dx3 = -6 the far band leaves a 6-pixel strip bare at the right.
		g.setColor(0x3070d0);
		g.fillRect(dx3, screenH - 120, screenW, 120);
	}

	public void drawblue1(Graphics g) {
		g.setColor(0x2050b0);
		g.fillRect(dx2, screenH - 70, screenW, 70);
	}

	public void drawblue(Graphics g) {
		g.setColor(0x103890);
		g.fillRect(dx1, screenH - 35, screenW, 35);
	}

}
