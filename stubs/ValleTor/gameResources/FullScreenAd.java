package ValleTor.gameResources;

import javax.microedition.lcdui.Image;

/**
 * Stand-in for the full-screen ad service, which can't be had here: no ad is ever loaded, so
 * addImg stays null unless a test sets it itself.
 */
public class FullScreenAd {

	public static Image addImg;

}
