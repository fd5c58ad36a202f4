/*
 * A lazy singleton holding the main texture atlas and the default font, built once and shared by
 * every screen.
 */
package com.game.csn.s500g.manager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * The art and font that every screen shares, loaded on the render thread the first time shared() is
 * called.
 */
public class ResourceManager {
	private static ResourceManager instance;
	public TextureAtlas atlasMain;
	public BitmapFont font;

	public static ResourceManager shared() {
		if (instance == null) {
			// This is not synchronized, and building the atlas creates textures, so the first call
			// must come after the application has started.
			instance = new ResourceManager();
		}
		return instance;
	}

	private ResourceManager() {
		atlasMain = new TextureAtlas(Gdx.files.internal("data/main.atlas"));
		font = new BitmapFont();
	}
}
