/*
 * Scene2d group whose show and hide animate its scale between 0 and 1 on the main screen's shared
 * tween manager, with tween type 2 scaling both axes together. Each call first kills earlier
 * tweens on this group. Because each timeline also snaps to its start scale, switching direction
 * mid-animation jumps rather than continuing from the current size. The constructor calls
 * initGroup, so a subclass's field initialisers have not run yet when it executes.
 */
package com.game.csn.s500g.dialog;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.game.csn.s500g.MainGame;

public abstract class BaseGroup extends Group {
	protected TweenManager tweenManager;
	public MainGame mainGame;
	public BaseDialog dialog;

	public BaseGroup(MainGame game, BaseDialog dialog) {
		mainGame = game;
		this.dialog = dialog;
		initGroup();
	
	}
	
	public abstract void initGroup();
	
	public void show() {
		// Killing earlier tweens stops a running hide from fighting this show.
		mainGame.mainScreen.tweenManager.killTarget(this);
		// tween type 2 scales x and y together
		Timeline timeline = Timeline.createSequence()
				.push(Tween.set(this, 2).target(0, 0))
				.push(Tween.to(this, 2, 0.5f).target(1, 1)
						.ease(TweenEquations.easeOutBack))
				.setCallback(new TweenCallback() {
					@Override
					public void onEvent(int type, BaseTween<?> source) {
					}
				});

		timeline.start(mainGame.mainScreen.tweenManager);
	}
	
	public void hide() {
		mainGame.mainScreen.tweenManager.killTarget(this);

		Timeline timeline = Timeline.createSequence()
				.push(Tween.set(this, 2).target(1, 1))
				.push(Tween.to(this, 2, 0.5f).target(0, 0)
						.ease(TweenEquations.easeInBack))
				.setCallback(new TweenCallback() {
					@Override
					public void onEvent(int type, BaseTween<?> source) {
						// Clears the owning dialog's flag only once the shrink has finished.
						dialog.isShowing = false;
					}
				});

		timeline.start(mainGame.mainScreen.tweenManager);
	}
}
