/*
 * Downloads a picture into an Image. The bytes arrive and are decoded on the network thread.
 * Making the texture needs GL, so that step is posted to the render thread, which then swaps the
 * image's drawable.
 */
package com.game.csn.s500g.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.HttpMethods;
import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.net.HttpRequestBuilder;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class HttpImageNew {
	/**
	 * Shows the picture at link in image. A failed download is logged and leaves image as it was.
	 */
	public void requestGift(final String link, final Image image) {
		Gdx.net.sendHttpRequest(new HttpRequestBuilder().newRequest().method(HttpMethods.GET).url(link).build(),
				new HttpResponseListener() {
					@Override
					public void handleHttpResponse(HttpResponse httpResponse) {
						byte[] bytes = httpResponse.getResult();
						// Decoded here, so that an answer that is no picture goes to failed().
						final Pixmap pixmap = new Pixmap(bytes, 0, bytes.length);
						Gdx.app.postRunnable(new Runnable() {
							@Override
							public void run() {
								// The Texture is built from the pixmap before the pixmap is freed
								// on the next line, so the picture stays.
								image.setDrawable(new TextureRegionDrawable(new TextureRegion(new Texture(pixmap))));
								pixmap.dispose();
							}
						});
					}

					@Override
					public void failed(Throwable t) {
						Gdx.app.error("HttpImageNew", "can't load " + link, t);
					}

					@Override
					public void cancelled() {
					}
				});
	}
}
