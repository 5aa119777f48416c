package ValleTor.gameResources;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import MovingBall.GameCanvas;

/**
 * Starts the MIDlet once for all tests as the phone does, then stops the game's timers so that a
 * test steps the ticks itself; the canvas goes on painting.
 */
class GameStart {

	static GameCanvas gc;

	static GameCanvas start() throws InterruptedException {
		if (gc == null) {
			System.setProperty("java.awt.headless", "true");
			Headless.main(new String[] { "--resizableDevice", "240", "320", "--appclassloader", "system",
					"MovingBall.GameMIDlet" });
			for (int i = 0; i < 500 && gc == null; i++) {
				Thread.sleep(20);
				if (MIDletBridge.getCurrentMIDlet() != null && display().getCurrent() instanceof GameCanvas) {
					gc = (GameCanvas) display().getCurrent();
				}
			}
			gc.concept.AnimationTimer.cancel();
			gc.concept.ship.AnimationTimer.cancel();
			gc.background.AnimationTimer.cancel();
			gc.background_1.AnimationTimer.cancel();
			gc.background_2.AnimationTimer.cancel();
			gc.backgroudmove.AnimationTimer.cancel();
		}
		return gc;
	}

	static Display display() {
		return Display.getDisplay(MIDletBridge.getCurrentMIDlet());
	}

	// A key goes through the emulator's event thread; the call returns once the canvas has had it.
	static void press() throws InterruptedException {
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(Canvas.KEY_NUM5);
		CountDownLatch done = new CountDownLatch(1);
		display().callSerially(done::countDown);
		assertTrue(done.await(5, TimeUnit.SECONDS));
		// a key that starts a level schedules the rocks' timer anew
		gc.concept.AnimationTimer.cancel();
	}

}
