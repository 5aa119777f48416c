/*
 * Checks the started game's state, how the rocks scroll and score, how the background wraps, and
 * how the water bands step. It uses the single MIDlet that GameStart starts, with the timers
 * cancelled, so each test calls the tick methods itself. Each test first resets the statics it
 * reads, since other tests change them.
 */
package ValleTor.gameResources;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Image;

import org.junit.Test;

import MovingBall.GameCanvas;
import maps.Map_1;

public class GameTest {

	@Test
	public void startedGameHasLevelOneMapAndSprites() throws Exception {
		GameCanvas gc = GameStart.start();
		assertEquals(240, gc.getWidth());
		assertEquals(320, gc.getHeight());
		assertSame(Map_1.Map, gc.concept.tempMap);
		assertEquals(40, gc.concept.spriteRock.getWidth());
		assertEquals(10, gc.concept.spriteRock.getRawFrameCount());
		assertSame(gc.concept.spriteShip, Player.SpriteShip);
		assertEquals(16, Player.SpriteShip.getRawFrameCount());
		// the ship runs on the rock row, one column in from the left edge
		assertEquals(40, Player.posX);
		// Worked out: 320 - 50 - 40 = 230 is the y of the rock row.
		assertEquals(320 - 50 - 40, Concept.startY);
	}

	@Test
	public void rocksScrollAndScoreRisesByOnePerColumn() throws Exception {
		Concept concept = GameStart.start().concept;
		GameCanvas.beginGame = true;
		GameCanvas.score = 0;
		// Scroll offset, column and score start at zero, so the counts below are exact.
		concept.Deca = 0;
		concept.brickCount = 0;
		Concept.startX = 0;
		for (int i = 0; i < 9; i++) {
			concept.accelerate();
		}
		// Nine ticks are still short of a whole column, so neither the column nor the score moves.
		assertEquals(-30, Concept.startX);
		assertEquals(0, concept.Deca);
		assertEquals(0, GameCanvas.score);
		for (int i = 0; i < 3; i++) {
			concept.accelerate();
		}
		// After twelve ticks startX is back at 0 and Deca and the score have each risen by one.
		assertEquals(0, Concept.startX);
		assertEquals(1, concept.Deca);
		assertEquals(1, GameCanvas.score);

		// the column drawn under the ship is the one read as the rock under it
		concept.draw(Image.createImage(240, 320).getGraphics());
		// With Deca at 1, the ship at x = 40 sits over column Deca + 1 = 2 of row 3.
		assertEquals(concept.tempMap[3][2], concept.CurrentRock);

		// Once play has stopped, the ticks keep running but add no score.
		GameCanvas.beginGame = false;
		for (int i = 0; i < 12; i++) {
			concept.accelerate();
		}
		assertEquals(1, GameCanvas.score);
	}

	@Test
	public void backgroundMovesLeftAndWrapsAfterAScreenWidth() throws Exception {
		Background background = GameStart.start().background;
		GameCanvas.beginGame = true;
		background.setCoordinates();
		// Two copies of the image sit side by side at 0 and 240; after 239 steps of one pixel they
		// are at -239 and 1, and the 240th step sets them back.
		assertArrayEquals(new int[] { 0, 240 }, background.tunnel_Background_X);
		for (int i = 0; i < 239; i++) {
			background.accelerate_1();
		}
		assertArrayEquals(new int[] { -239, 1 }, background.tunnel_Background_X);
		background.accelerate_1();
		assertArrayEquals(new int[] { 0, 240 }, background.tunnel_Background_X);
	}

	@Test
	public void waterBandsShiftOneStepATickBackEveryThirdAndARestartLevelsThem() throws Exception {
		GameCanvas gc = GameStart.start();
		Backgroudmove water = gc.backgroudmove;
		GameCanvas.beginGame = true;
		// From level, the first step gives 8, 0, -6, the second 8, -10, 0, and the third brings
		// all three bands back to 0.
		water.resetitems();
		water.moveback();
		assertArrayEquals(new int[] { 8, 0, -6 }, new int[] { gc.dx1, gc.dx2, gc.dx3 });
		water.moveback();
		assertArrayEquals(new int[] { 8, -10, 0 }, new int[] { gc.dx1, gc.dx2, gc.dx3 });
		water.moveback();
		assertArrayEquals(new int[] { 0, 0, 0 }, new int[] { gc.dx1, gc.dx2, gc.dx3 });

		// game over two steps in: the key that starts again starts the bands from level
		water.moveback();
		water.moveback();
		gc.gameOver();
		GameStart.press();
		water.moveback();
		assertArrayEquals(new int[] { 8, 0, -6 }, new int[] { gc.dx1, gc.dx2, gc.dx3 });
	}

}
