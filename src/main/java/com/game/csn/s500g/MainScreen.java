/*
 * Runs the one screen of the game. It holds two stages stretched to 800 by 480, with the dialog
 * stage acting, drawing and taking touches after and above the main one. The button in the middle
 * shows the Đổi thưởng dialog and asks the server for its lists. The tween manager is stepped
 * first in every frame, so the dialog's scale tweens move only while render runs.
 */
package com.game.csn.s500g;

import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.game.csn.s500g.dialog.dialogs.doithuong.DialogDoiThuong;
import com.game.csn.s500g.manager.ResourceManager;
import com.game.csn.s500g.utils.HttpDoiThuong;
import com.game.csn.s500g.utils.Keyboard;
import com.game.csn.s500g.utils.MyButton;

/**
 * The main stage, with the button that opens the Đổi thưởng dialog, under stageDialog, where
 * dialogs show.
 */
public class MainScreen extends ScreenAdapter {
	public Stage stage, stageDialog;
	public TweenManager tweenManager = new TweenManager();
	public Keyboard keyboard = new Keyboard();
	public DialogDoiThuong dialogDoiThuong;

	public MainScreen(MainGame game) {
		stage = new Stage(new StretchViewport(MainGame._WIDGTH, MainGame._HEIGHT));
		stageDialog = new Stage(new StretchViewport(MainGame._WIDGTH, MainGame._HEIGHT));
		dialogDoiThuong = new DialogDoiThuong(new Window.WindowStyle(ResourceManager.shared().font,
				Color.WHITE, null), game);
		MyButton btnDoiThuong = new MyButton(ResourceManager.shared().atlasMain.findRegion("btn_doithuong")) {
			@Override
			public void precessClicked() {
				dialogDoiThuong.onShow();
				// A null gift asks only for the lists and exchanges nothing.
				new HttpDoiThuong().request(dialogDoiThuong, null);
			}
		};
		// A 200-wide button gets x = 400 - 100 = 300.
		btnDoiThuong.setPosition(MainGame._WIDGTH / 2 - btnDoiThuong.getWidth() / 2,
				MainGame._HEIGHT / 2 - btnDoiThuong.getHeight() / 2);
		stage.addActor(btnDoiThuong);
	}

	@Override
	public void show() {
		// stageDialog comes first, so an open dialog's widgets take a touch before the main stage
		// sees it.
		Gdx.input.setInputProcessor(new InputMultiplexer(stageDialog, stage));
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0.3f, 0.15f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Tweens step before act and draw, so a scale set this frame is also drawn this frame.
		tweenManager.update(delta);
		stage.act(delta);
		stage.draw();
		stageDialog.act(delta);
		stageDialog.draw();
	}

	@Override
	public void resize(int width, int height) {
		// Passing true re-centres each camera on the 800 by 480 world after the stretch.
		stage.getViewport().update(width, height, true);
		stageDialog.getViewport().update(width, height, true);
	}
}
