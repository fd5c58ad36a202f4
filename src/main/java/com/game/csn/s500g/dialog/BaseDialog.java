/*
 * Full-screen scene2d dialog base. The constructor lays down a translucent backdrop, has the
 * subclass build its content group, centres that group and adds it on top. onShow and onHide post
 * their work to the render thread, so the isShowing flag, the group's scale tween, the keyboard
 * hide and the dialog show or hide all run there on a later frame rather than during the call.
 * Subclasses must assign groupDialog inside initGroup, because the constructor reads it straight
 * afterwards.
 */
package com.game.csn.s500g.dialog;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.game.csn.s500g.MainGame;
import com.game.csn.s500g.manager.ResourceManager;

public abstract class BaseDialog extends Dialog {
	protected MainGame mainGame;
	protected Image img;
	protected BaseGroup groupDialog;
	public boolean isShowing = false;

	public BaseDialog(Window.WindowStyle windowStyle, MainGame game) {
		super("", windowStyle);
		mainGame = game;
		setSize(MainGame._WIDGTH, MainGame._HEIGHT);
		img = new Image(ResourceManager.shared().atlasMain
				.findRegion("dialog_bkg"));
		// The backdrop is 100 larger than the screen each way and is centred below, so it
		// overhangs by 50 on every side.
		img.setSize(MainGame._WIDGTH + 100, MainGame._HEIGHT + 100);
		img.setTouchable(Touchable.disabled);
		img.setColor(img.getColor().r, img.getColor().g, img.getColor().b, 0.9f);

		img.setPosition(MainGame._WIDGTH / 2 - img.getWidth() / 2, MainGame._HEIGHT / 2
				- img.getHeight() / 2);
		Group group = new Group();
		group.setSize(MainGame._WIDGTH, MainGame._HEIGHT);
		group.addActor(img);
		// Disabling touch on the backdrop group keeps hits from being caught by it.
		group.setTouchable(Touchable.disabled);
		add(group);
		// initGroup has to run before groupDialog is read on the next line; if it leaves the field
		// null, the constructor throws.
		initGroup();
		groupDialog.setPosition(getWidth() / 2 - groupDialog.getWidth() / 2,
				getHeight() / 2 - groupDialog.getHeight() / 2);
		addActor(groupDialog);
		
		
	}
	
	/**
	 * Called from the BaseDialog constructor, so it runs before the subclass's own field
	 * initialisers, and it must set groupDialog.
	 */
	public abstract void initGroup();

	public void onShow() {
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				// Starts the group's scale-up tween in the same step that the dialog is added to
				// stageDialog.
				groupDialog.show();
				isShowing = true;
				// The keyboard is hidden before the dialog appears, and it is hidden again after
				// the dialog hides.
				mainGame.mainScreen.keyboard.onHide();
				show(mainGame.mainScreen.stageDialog);
			}
		});
		
		
	}

	public void onHide() {
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				groupDialog.hide();
				isShowing = false;
				// hide() runs together with the group's shrink tween. isShowing is set false here
				// and again by that tween's callback.
				hide();
				mainGame.mainScreen.keyboard.onHide();
			}
		});
		
	}
}
