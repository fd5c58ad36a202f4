/*
 * Builds one gift tile with four parts: a background, a name plate near the top, a price label at
 * the bottom and a centred button. Clicking the button calls GroupDoiThuong.Doi with the gift. The
 * label first gets the full name and is then cut to the first two words when the name has at least
 * two. If the gift's links string is longer than 5 characters, HttpImageNew fills the button's
 * image from it.
 */
package com.game.csn.s500g.dialog.dialogs.doithuong;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.game.csn.s500g.components.GiftInfo;
import com.game.csn.s500g.manager.ResourceManager;
import com.game.csn.s500g.statics.BaseInfo;
import com.game.csn.s500g.utils.HttpImageNew;
import com.game.csn.s500g.utils.MyButton;

public class PhanQuaItem extends Group {

	public PhanQuaItem(final GroupDoiThuong doithuong, final GiftInfo info) {
		Image bkg = new Image(ResourceManager.shared().atlasMain
				.findRegion("bkg_item"));
		// The tile is 10 wider and taller than the background. Shifting bkg right by 5 centres it
		// across, while it stays on the bottom edge.
		setSize(bkg.getWidth() + 10, bkg.getHeight() + 10);
		addActor(bkg);
		bkg.setX(5);
		
		String[] name = info.name.split(" ");

		Image image = new Image(ResourceManager.shared().atlasMain.findRegion("texttypecard"));
		// The plate is centred across, with its top 20 below the tile's top.
		image.setPosition(getWidth() / 2 - image.getWidth() / 2, getHeight() - image.getHeight() - 20);
		Label label = new Label(info.name, new Label.LabelStyle(ResourceManager.shared().font, Color.WHITE));
		label.setSize(image.getWidth(), image.getHeight());
		label.setAlignment(Align.center);
		label.setFontScale(0.7f);
		label.setPosition(image.getX(), image.getY());
		// show only the first two words of the gift name
		try {
			// A one-word name throws on name[1], which is caught, so the full name stays; for
			// example "Gift A B" shows "Gift A".
			label.setText(name[0] + " " +  name[1]);
		} catch (Exception e) {
		}
		
		
		// The price text comes from BaseInfo.formatMoneyDetail, and the label spans the full tile
		// width, 10 above the bottom.
		Label labelGia = new Label(BaseInfo.formatMoneyDetail(info.price),
				new Label.LabelStyle(ResourceManager.shared().font, Color.WHITE));
		labelGia.setSize(getWidth(), 20);
		labelGia.setAlignment(Align.center);
		labelGia.setFontScale(0.7f);
		labelGia.setPosition(0, 10);
		
		addActor(image);
		addActor(label);
		addActor(labelGia);

		// The second argument to getTureRegion is false here and true in TheCaoItem.
		MyButton mybutton = new MyButton(GroupDoiThuong.getTureRegion(info, false)) {
			@Override
			public void precessClicked() {
				doithuong.Doi(info);
			}
		};
		// A links value of 5 characters or fewer keeps the atlas image, and a null links throws
		// NullPointerException here.
		if(info.links.length() > 5){
			new HttpImageNew().requestGift(info.links, mybutton.image);
		}
		// The button is centred, then lowered 2 below the tile's middle.
		mybutton.setPosition(getWidth() / 2 - mybutton.getWidth() / 2, getHeight() / 2 - mybutton.getHeight() / 2 - 2);
		addActor(mybutton);
	}
}
