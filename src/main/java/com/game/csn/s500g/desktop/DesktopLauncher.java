/*
 * Opens the game in an 800 by 480 desktop window titled s500g.
 */
package com.game.csn.s500g.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.game.csn.s500g.MainGame;

public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("s500g");
		config.setWindowedMode(MainGame._WIDGTH, MainGame._HEIGHT);
		// The game has no sound.
		config.disableAudio(true);
		// This call blocks while the window is open, and create() runs once GL is ready.
		new Lwjgl3Application(new MainGame(), config);
	}
}
