/*
 * Builds and refills the content of the exchange dialog. initGroup lays out a 760 by 440 panel
 * with a gift row in a scroll pane, two scrolled tables and a close button. The setInfo methods
 * clear and refill those panes with what the server sent. Doi passes a gift to HttpDoiThuong,
 * whose answer returns through the dialog into the same setInfo methods.
 */
package com.game.csn.s500g.dialog.dialogs.doithuong;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.game.csn.s500g.MainGame;
import com.game.csn.s500g.components.GiftInfo;
import com.game.csn.s500g.components.RewardItem;
import com.game.csn.s500g.components.TransactionItem;
import com.game.csn.s500g.dialog.BaseDialog;
import com.game.csn.s500g.dialog.BaseGroup;
import com.game.csn.s500g.manager.ResourceManager;
import com.game.csn.s500g.statics.BaseInfo;
import com.game.csn.s500g.utils.HttpDoiThuong;
import com.game.csn.s500g.utils.MyButton;

import java.util.ArrayList;

/**
 * The Đổi thưởng content: a scrolling row of gifts above the exchange history and the reward board.
 */
public class GroupDoiThuong extends BaseGroup {
	// Set in initGroup, which runs before field initializers, so these have none.
	private HorizontalGroup groupGift;
	private Table tableTrans, tableReward;

	public GroupDoiThuong(MainGame game, BaseDialog dialog) {
		super(game, dialog);
	}

	@Override
	public void initGroup() {
		setSize(760, 440);
		// The show and hide tweens scale about the origin, so they grow and shrink from the middle.
		setOrigin(getWidth() / 2, getHeight() / 2);
		Image bkg = new Image(ResourceManager.shared().atlasMain.findRegion("bkg_doithuong"));
		bkg.setSize(getWidth(), getHeight());
		addActor(bkg);

		groupGift = new HorizontalGroup().space(10);
		// The gift row spans y 240 to 420, above both tables, which span 20 to 220.
		addScroll(groupGift, 20, 240, 680, 180);
		// A top-aligned table starts short lists at the top of the pane, not in its middle.
		tableTrans = new Table().top();
		addScroll(tableTrans, 20, 20, 350, 200);
		tableReward = new Table().top();
		addScroll(tableReward, 390, 20, 350, 200);

		MyButton btnClose = new MyButton(ResourceManager.shared().atlasMain.findRegion("btn_close")) {
			@Override
			public void precessClicked() {
				// Closing goes through the dialog, so its hide tween and removal from the stage
				// run.
				dialog.onHide();
			}
		};
		// The button sits 10 pixels in from the top-right corner, whatever the size of its region.
		btnClose.setPosition(getWidth() - btnClose.getWidth() - 10, getHeight() - btnClose.getHeight() - 10);
		addActor(btnClose);
	}

	private void addScroll(Actor widget, float x, float y, float width, float height) {
		// The pane holds the widget and scrolls it when it is larger than the bounds set next.
		ScrollPane scroll = new ScrollPane(widget);
		scroll.setBounds(x, y, width, height);
		addActor(scroll);
	}

	/**
	 * Each text becomes one cell at 0.7 font scale, and row() ends the row, so four texts make one
	 * four-column row.
	 */
	private static void addRow(Table table, String... texts) {
		for (String text : texts) {
			Label label = new Label(text, new Label.LabelStyle(ResourceManager.shared().font, Color.WHITE));
			label.setFontScale(0.7f);
			table.add(label).pad(2, 4, 2, 4);
		}
		table.row();
	}

	/**
	 * Replaces the row: a TheCaoItem for each phone card (type 1), a PhanQuaItem for every other gift.
	 */
	public void setInfoGift(ArrayList<GiftInfo> listGift) {
		// Clearing first means a refresh replaces the row instead of adding to it, and an empty
		// list leaves the row empty.
		groupGift.clearChildren();
		for (GiftInfo info : listGift) {
			groupGift.addActor(info.type == 1 ? new TheCaoItem(this, info) : new PhanQuaItem(this, info));
		}
	}

	public void setInfoTrans(ArrayList<TransactionItem> listTrans) {
		tableTrans.clearChildren();
		for (TransactionItem item : listTrans) {
			// Any status other than 1 shows That bai.
			addRow(tableTrans, item.request_time, item.giftname, item.trans_id,
					item.status == 1 ? "Thanh cong" : "That bai");
		}
	}

	public void setInfoReward(ArrayList<RewardItem> listReward) {
		tableReward.clearChildren();
		for (RewardItem item : listReward) {
			// With name an and full_name "", an is shown; with full_name Binh, Binh replaces the
			// name.
			String name = item.full_name == null || item.full_name.isEmpty() ? item.name : item.full_name;
			// A price of 1500000 shows as 1.500.000.
			addRow(tableReward, name, item.giftname, BaseInfo.formatMoneyDetail(item.price), item.time);
		}
	}

	/** Asks the game server to exchange info; its answer refreshes the dialog. */
	public void Doi(GiftInfo info) {
		// The owning dialog must be a DialogDoiThuong, or this cast throws.
		new HttpDoiThuong().request((DialogDoiThuong) dialog, info);
	}

	/**
	 * The card image of info.telco for a phone card, else the gift image.
	 */
	public static TextureRegion getTureRegion(GiftInfo info, boolean isTheCao) {
		// For a card, telco must be non-null: viettel names the region, and findRegion gives null
		// for a name that is not in the atlas.
		return ResourceManager.shared().atlasMain.findRegion(isTheCao ? info.telco.toLowerCase() : "gift");
	}
}
