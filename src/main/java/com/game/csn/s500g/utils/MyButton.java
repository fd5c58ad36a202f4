/*
 * A clickable image. The group takes the size of its region, so the hit area matches the picture,
 * and subclasses supply the action.
 */
package com.game.csn.s500g.utils;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * A button the size of its region. A click calls precessClicked().
 */
public abstract class MyButton extends Group {
	public Image image;

	public MyButton(TextureRegion region) {
		image = new Image(region);
		setSize(image.getWidth(), image.getHeight());
		addActor(image);
		// ClickListener reports a click only when the touch is released over the button after
		// going down on it.
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				precessClicked();
			}
		});
	}

	public abstract void precessClicked();
}
