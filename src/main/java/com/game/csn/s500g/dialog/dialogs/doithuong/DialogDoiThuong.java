/*
 * Dialog whose content is a GroupDoiThuong built in initGroup. Its three setters each post to the
 * render thread and then pass a gift, transaction or reward list to that group, so the group is
 * touched only on that thread.
 */
package com.game.csn.s500g.dialog.dialogs.doithuong;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.game.csn.s500g.MainGame;
import com.game.csn.s500g.components.GiftInfo;
import com.game.csn.s500g.components.RewardItem;
import com.game.csn.s500g.components.TransactionItem;
import com.game.csn.s500g.dialog.BaseDialog;

import java.util.ArrayList;

public class DialogDoiThuong extends BaseDialog {

	public DialogDoiThuong(Window.WindowStyle windowStyle, MainGame game) {
		super(windowStyle, game);
	
	}
	
	@Override
	public void initGroup() {
		// Runs from the BaseDialog constructor, and the new group gets this dialog as its owner.
		groupDialog = new GroupDoiThuong(mainGame, this);
	}

	public void setInfoGift(final ArrayList<GiftInfo> listGift){
		// The list is captured by reference and read later on the render thread, so the caller
		// should not change it after this call.
		Gdx.app.postRunnable(new Runnable() {
			
			@Override
			public void run() {
				((GroupDoiThuong)groupDialog).setInfoGift(listGift);
			}
		});
		
	}
	
	public void setInfoTrans(final ArrayList<TransactionItem> listTrans){
		Gdx.app.postRunnable(new Runnable() {
			
			@Override
			public void run() {
				((GroupDoiThuong)groupDialog).setInfoTrans(listTrans);
			}
		});
		
	}
	
	public void setInfoReward(final ArrayList<RewardItem> listReward){
		Gdx.app.postRunnable(new Runnable() {
			
			@Override
			public void run() {
				((GroupDoiThuong)groupDialog).setInfoReward(listReward);
			}
		});
		
	}
}
