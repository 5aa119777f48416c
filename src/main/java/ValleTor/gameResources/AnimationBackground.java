/*
 * Timer task: each tick calls accelerate_1 on the Background it was given.
 */
package ValleTor.gameResources;

import java.util.TimerTask;

public class AnimationBackground extends TimerTask {

	Background lc;

	public AnimationBackground(Background lc) {
		this.lc = lc;
	}

	public void run() {
		lc.accelerate_1();
	}

}
