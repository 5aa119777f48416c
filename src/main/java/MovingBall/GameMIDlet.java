/*
 * Creates the canvas on the first startApp only, so a resume shows the same game again.
 */
package MovingBall;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GameMIDlet extends MIDlet {

	GameCanvas gameCanvas;

	protected void startApp() {
		if (gameCanvas == null) {
			gameCanvas = new GameCanvas();
		}
		Display.getDisplay(this).setCurrent(gameCanvas);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

}
