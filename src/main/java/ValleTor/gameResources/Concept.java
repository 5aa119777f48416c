package ValleTor.gameResources;

import MovingBall.Constants;
import MovingBall.GameCanvas;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

import maps.Map_1;
import maps.Map_2;
import maps.Map_3;
import maps.Map_4;
import maps.Map_5;
import maps.Map_6;

public class Concept {

	public Sprite spriteShip;
	public Sprite spriteRock;
	public Player ship;
	public GameCanvas GC;
	private int screenW = Constants.CANVAS_WIDTH;
	private int screenH = Constants.CANVAS_HEIGHT;

	int tempScreenW = 0;
	int tempScreenH = 0;
	int screenBallDx1;
	int screenBallDx2;
	int screenBallDy1;
	int[][] tempMap;
	public int firstColumn;
	public int columnCount;
	int tempX;
	int tempY;

	Timer AnimationTimer;

	public int Deca = 0;
	public static int startX;
	public static int startY;

	int decaDy;

	int Balltimer;
	int brickCount = 0;
	public boolean valueget;

	int levelLength;// index of the last row of the level map

	int gameArea;

	public int CurrentRock;// map value of row 3 in the column next to the first visible one

	public Concept(GameCanvas GC) {
		this.GC = GC;

		// tempScreenW is the shorter screen side, tempScreenH the longer.
		if (screenW < screenH) {
			tempScreenW = screenW;
			tempScreenH = screenH;
		} else {
			tempScreenW = screenH;
			tempScreenH = screenW;
		}
		ship = new Player(this);

	}

	public void resetItems() {
		// ship.resetItems reads spriteRock, so createSprite must run before this.
		ship.resetItems();

		ship.startTimer();

		valueget = true;
		Deca = 0;
		decaDy = 1;
		// Zero in portrait; on a 320x240 landscape screen, 160 - 120 = 40.
		startX = screenW / 2 - tempScreenW / 2;
		startY = screenH - 50 + GameCanvas.AdsHeightDisplacement - GameCanvas.imgrock.getHeight() / 2;

		brickCount = 0;// counts timer ticks; the blocks slide after more than 2 ticks
		startTimer();

		// Determine level here // "Select the level"
		checkLevel();

	}

	public void checkLevel() {
		// CHECK FOR THE LEVEL HERE AND INSTANCIATE THE TEMP MAP ACCORDINGLY

		if (GameCanvas.level == 1) {
			tempMap = Map_1.Map;
		} else if (GameCanvas.level == 2) {
			tempMap = Map_2.Map;
		} else if (GameCanvas.level == 3) {
			tempMap = Map_3.map;
		} else if (GameCanvas.level == 4) {
			tempMap = Map_4.map;
		} else if (GameCanvas.level == 5) {
			tempMap = Map_5.map;
		} else if (GameCanvas.level == 6) {
			tempMap = Map_6.map;
		}

		else if (GameCanvas.level >= 7) {
			tempMap = Map_6.map;
			if (screenH > 320 && screenW > 240) {
				Balltimer = 17;
			} else {
				Balltimer = 10;
			}
		}
		// startTimer scheduled the timer before the level was known; tick at this level's Balltimer.
		AnimationTimer.cancel();
		AnimationTimer = new Timer();
		AnimationTimer.schedule(new AnimationConcept(this), 10, Balltimer);

		levelLength = tempMap.length - 1;
		tempX = startX;
		tempY = startY;
		firstColumn = Deca;
		columnCount = (screenW + (GameCanvas.imgrock.getWidth() / 5)) / ((GameCanvas.imgrock.getWidth() / 5) / 3);
		for (int i = firstColumn; i < firstColumn + columnCount && firstColumn + columnCount < 250; i++) {
			for (int j = levelLength; j >= 0; j--) {
				if (tempMap[j][i] == 1 && valueget) {

				}
				tempY -= GameCanvas.imgrock.getHeight() / 2;
			}
			tempX += GameCanvas.imgrock.getWidth() / 5;
			tempY = startY;
		}

	}

	public void createSprite(Sprite ss, Sprite sball) {
		this.spriteShip = ss;
		this.spriteRock = sball;
		ship.createSprite(this.spriteShip);
	}

	public void draw(Graphics g) {

		GC.drawblue1(g);

		ship.draw(g);
		tempX = startX;
		tempY = startY;
		firstColumn = Deca;
		// A column is a fifth of imgrock wide and columnCount counts steps of a third of that;
		// imgrock 200 wide gives 40, so with screenW 240, columnCount = 280 / 13 = 21. imgrock must
		// be at least 15 px wide or this divides by zero.
		columnCount = (screenW + (GameCanvas.imgrock.getWidth() / 5)) / ((GameCanvas.imgrock.getWidth() / 5) / 3);
		for (int i = firstColumn; i < firstColumn + columnCount && firstColumn + columnCount < 250; i++) {
			// Rows run from the last map row up to row 0, each half an imgrock height higher.
			for (int j = levelLength; j >= 0; j--) {
				if (i == firstColumn + 1) {
					CurrentRock = tempMap[3][i];
				}
				if (tempMap[j][i] != 0) {
					spriteRock.setFrame(tempMap[j][i] - 1);
					spriteRock.setPosition(tempX, tempY);
					spriteRock.paint(g);
				}

				tempY -= GameCanvas.imgrock.getHeight() / 2;
			}
			tempX += GameCanvas.imgrock.getWidth() / 5;

			tempY = startY;

			// Reaching column 250 - columnCount ends the level; the ad screen is picked only when an
			// ad image is loaded.
			if (i >= 250 - columnCount) {
				if (FullScreenAd.addImg != null) {
					GameCanvas.beginGame = false;
					GameCanvas.CurrentScreen = GameCanvas.FSAScreen;
				}

				GameCanvas.beginGame = false;
				GameCanvas.boolLevelCleared = true;
				System.out.println("LEVEL XLEARED/.......................");
			}

		}
		GC.drawblue(g);

	}

	public void startTimer() {
		if (screenH > 320 && screenW > 240) {
			Balltimer = 20;
		} else {
			Balltimer = 15;
		}

		if (AnimationTimer == null) {
			AnimationTimer = new Timer();

			AnimationTimer.schedule(new AnimationConcept(this), 10, Balltimer);

		}
	}

	void accelerate() {
		if (GameCanvas.beginGame) {

			brickCount++;// incremented on each timer tick

			// Moves 10 px every third tick; with Balltimer 20 that is every 60 ms.
			if (brickCount > 2 && Deca <= 250)// 250 is the total number of map columns
			{
				brickCount = 0;
				startX += -10;

				// A whole column has left the screen, so the view advances one column and the
				// score rises by one.
				if (startX <= -(GameCanvas.imgrock.getWidth() / 5)) {
					Deca++;// one column has scrolled off, so the first visible column moves by 1
					startX = screenW / 2 - tempScreenW / 2;
					GameCanvas.score++;
				}
			}

		}

	}

	static class AnimationConcept extends TimerTask {

		Concept lc;

		public AnimationConcept(Concept lc) {
			this.lc = lc;
		}

		public void run() {
			lc.accelerate();
		}

	}

}
