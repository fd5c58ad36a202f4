/*
 * Starts the game: registers the tween accessor for actors, then builds the single MainScreen and
 * shows it.
 */
package com.game.csn.s500g;

import aurelienribon.tweenengine.Tween;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.game.csn.s500g.utils.ActorAccessor;

public class MainGame extends Game {
	/** The screen size the stages and dialogs are laid out for. */
	public static final int _WIDGTH = 800, _HEIGHT = 480;
	public MainScreen mainScreen;

	@Override
	public void create() {
		// This runs before MainScreen is built, so dialog tweens on any actor find an accessor.
		Tween.registerAccessor(Actor.class, new ActorAccessor());
		mainScreen = new MainScreen(this);
		setScreen(mainScreen);
	}
}
