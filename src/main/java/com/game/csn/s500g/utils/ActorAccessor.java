/*
 * Lets the tween engine drive scene2d actors through their scale.
 */
package com.game.csn.s500g.utils;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Tweens an actor's scale. Tween type 2, the one BaseGroup's show() and hide() use, is scale x and
 * y together.
 */
public class ActorAccessor implements TweenAccessor<Actor> {
	@Override
	public int getValues(Actor target, int tweenType, float[] returnValues) {
		returnValues[0] = target.getScaleX();
		returnValues[1] = target.getScaleY();
		// Every tween type reads the same pair, and the return value 2 tells the engine how many
		// values to interpolate.
		return 2;
	}

	@Override
	public void setValues(Actor target, int tweenType, float[] newValues) {
		target.setScale(newValues[0], newValues[1]);
	}
}
