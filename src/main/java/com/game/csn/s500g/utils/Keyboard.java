/*
 * Hides the device's on-screen keyboard through libGDX input.
 */
package com.game.csn.s500g.utils;

import com.badlogic.gdx.Gdx;

/** The on-screen keyboard. */
public class Keyboard {
	public void onHide() {
		Gdx.input.setOnscreenKeyboardVisible(false);
	}
}
