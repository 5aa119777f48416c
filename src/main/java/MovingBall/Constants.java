package MovingBall;

public class Constants {

	// The game is laid out for a 240x320 portrait screen.
	public static final int CANVAS_WIDTH = 240;
	public static final int CANVAS_HEIGHT = 320;

}
