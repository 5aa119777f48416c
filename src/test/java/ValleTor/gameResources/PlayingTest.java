/*
 * Plays through a level against the shared MIDlet: jumping and landing, falling into a gap,
 * clearing a map, picking the map for high levels, and showing the ad between levels. Before each
 * test the ship stands on the rock row of level one. Afterwards the ad, screen, flags and level
 * are put back, because all of them are static and outlive the test.
 */
package ValleTor.gameResources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import MovingBall.GameCanvas;
import maps.Map_1;
import maps.Map_2;
import maps.Map_6;

public class PlayingTest {

	GameCanvas gc;
	Concept concept;
	Player ship;

	@Before
	public void runOnRock() throws Exception {
		gc = GameStart.start();
		concept = gc.concept;
		ship = concept.ship;
		landedOnLevel(1);
	}

	// the level started and its first jump landed on rock
	void landedOnLevel(int level) {
		// The level must be set before resetItems, which loads that level's map; the rocks' timer
		// that starts again is cancelled so that only the test moves them.
		GameCanvas.level = level;
		concept.resetItems();
		concept.AnimationTimer.cancel();
		GameCanvas.beginGame = true;
		drawAt(0);
		// A jumpstate of 0 means the ship is on the ground, and posY = startY - 40 is the height
		// that a restart also gives.
		ship.jumpstate = 0;
		Player.posY = Concept.startY - 40;
	}

	@After
	public void backToLevelOne() {
		FullScreenAd.addImg = null;
		GameCanvas.CurrentScreen = GameCanvas.GameScreen;
		GameCanvas.boolLevelCleared = false;
		GameCanvas.level = 1;
		concept.resetItems();
		concept.AnimationTimer.cancel();
	}

	// draws the map from this column on, as the canvas does
	void drawAt(int column) {
		// Drawing is the step that reads the rock under the ship and notices the end of the map,
		// so the tests set the column and then draw.
		concept.Deca = column;
		concept.draw(Image.createImage(240, 320).getGraphics());
	}

	@Test
	public void keysJumpOnceTwiceThriceAndLandingOnRockEndsTheJump() throws Exception {
		// The first key gives jumpstate 1 and a one-frame sequence, and one air step lifts the
		// ship by 5 pixels.
		GameStart.press();
		assertEquals(1, gc.boolup);
		assertEquals(1, ship.jumpstate);
		assertEquals(1, Player.SpriteShip.getFrameSequenceLength());
		ship.jumpinair();
		assertEquals(Concept.startY - 45, Player.posY);

		// Further keys raise jumpstate to 2 and then 3, with three-frame and two-frame sequences.
		GameStart.press();
		assertEquals(2, ship.jumpstate);
		assertEquals(3, Player.SpriteShip.getFrameSequenceLength());
		GameStart.press();
		assertEquals(3, ship.jumpstate);
		assertEquals(2, Player.SpriteShip.getFrameSequenceLength());

		// Air steps continue until landing on rock, which sets jumpstate and boolup to 0 and
		// brings back the eight-frame run.
		for (int i = 0; i < 100 && ship.jumpstate != 0; i++) {
			ship.jumpinair();
		}
		assertEquals(0, ship.jumpstate);
		assertEquals(0, gc.boolup);
		assertEquals(8, Player.SpriteShip.getFrameSequenceLength());
		assertTrue(GameCanvas.beginGame);
	}

	@Test
	public void fallingIntoAGapEndsTheGameAndAKeyStartsLevelOneAgain() throws Exception {
		landedOnLevel(2);
		GameCanvas.score = 30;
		// Finds the first gap in row 3 of Map_2 from column 15 on; drawing at gap - 1 puts that
		// gap under the ship.
		int gap = 15;
		while (Map_2.Map[3][gap] != 0) {
			gap++;
		}
		drawAt(gap - 1);
		assertEquals(0, concept.CurrentRock);
		for (int i = 0; i < 20 && GameCanvas.beginGame; i++) {
			ship.HandleRun();
		}
		assertFalse(GameCanvas.beginGame);
		assertFalse(GameCanvas.boolLevelCleared);

		// After a loss the key restarts at level one with score 0, column 0, Map_1 and the ship
		// back on the rock row.
		GameStart.press();
		assertTrue(GameCanvas.beginGame);
		assertEquals(1, GameCanvas.level);
		assertEquals(0, GameCanvas.score);
		assertEquals(0, concept.Deca);
		assertSame(Map_1.Map, concept.tempMap);
		assertEquals(Concept.startY - 40, Player.posY);
	}

	@Test
	public void endOfMapClearsTheLevelAndAKeyGoesOnToTheNext() throws Exception {
		// Column 208 still plays on level one; drawing at 209 clears it.
		GameCanvas.score = 209;
		drawAt(208);
		assertTrue(GameCanvas.beginGame);
		drawAt(209);
		assertFalse(GameCanvas.beginGame);
		assertTrue(GameCanvas.boolLevelCleared);
		assertEquals(GameCanvas.GameScreen, GameCanvas.CurrentScreen);

		GameStart.press();
		assertTrue(GameCanvas.beginGame);
		assertFalse(GameCanvas.boolLevelCleared);
		assertEquals(2, GameCanvas.level);
		// The score carries over into the next level.
		assertEquals(209, GameCanvas.score);
		assertEquals(0, concept.Deca);
		assertSame(Map_2.Map, concept.tempMap);
	}

	@Test
	public void levelsFromSevenOnTakeTheSixthMap() throws Exception {
		// Level 7 and above use the field named map in Map_6.
		GameCanvas.level = 7;
		concept.resetItems();
		assertSame(Map_6.map, concept.tempMap);
	}

	@Test
	public void withAnAdLoadedTheEndOfALevelShowsItUntilAKey() throws Exception {
		// With an ad image set, clearing the level shows the ad screen, and the key goes back to
		// the game at level 2.
		FullScreenAd.addImg = Image.createImage(240, 320);
		drawAt(209);
		assertEquals(GameCanvas.FSAScreen, GameCanvas.CurrentScreen);
		assertTrue(GameCanvas.boolLevelCleared);

		GameStart.press();
		assertEquals(GameCanvas.GameScreen, GameCanvas.CurrentScreen);
		assertEquals(2, GameCanvas.level);
		assertTrue(GameCanvas.beginGame);
	}

}
