/*
 * Timer task: each tick calls accelerate_1 on the Background_1 it was given.
 */
package ValleTor.gameResources;

import java.util.TimerTask;

public class AnimationBackground_1 extends TimerTask {

	Background_1 lc;

	public AnimationBackground_1(Background_1 lc) {
		this.lc = lc;
	}

	public void run() {
		lc.accelerate_1();
	}

}
