/*
 * Builds one card tile with the same layout as PhanQuaItem: background, name plate, price label
 * and a centred button that passes the card to GroupDoiThuong.Doi. Unlike PhanQuaItem, the label
 * is cut to the third and fourth words of the name. The button region is also requested with true,
 * no image is fetched from links, and the button sits exactly at the tile's middle.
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
import com.game.csn.s500g.utils.MyButton;

public class TheCaoItem extends Group {

	public TheCaoItem(final GroupDoiThuong doithuong, final GiftInfo info) {
		Image bkg = new Image(ResourceManager.shared().atlasMain
				.findRegion("bkg_item"));
		
		
		
		// The item is 10 larger than the background, and bkg is moved 5 right to centre it
		// horizontally, as in PhanQuaItem.
		setSize(bkg.getWidth() + 10, bkg.getHeight() + 10);
		addActor(bkg);
		bkg.setX(5);
		// Splitting on single spaces means two spaces in a row yield an empty word, which still
		// counts toward the indices used below.
		String[] name = info.name.split(" ");
		Image image = new Image(ResourceManager.shared().atlasMain.findRegion("texttypecard"));
		image.setPosition(getWidth() / 2 - image.getWidth() / 2, getHeight() - image.getHeight() - 20);
		Label label = new Label(info.name, new Label.LabelStyle(ResourceManager.shared().font, Color.WHITE));
		label.setSize(image.getWidth(), image.getHeight());
		label.setAlignment(Align.center);
		label.setFontScale(0.7f);
		label.setPosition(image.getX(), image.getY());
		
		// The price label spans the full tile width, 10 above the bottom, with text from
		// BaseInfo.formatMoneyDetail.
		Label labelGia = new Label(BaseInfo.formatMoneyDetail(info.price),
				new Label.LabelStyle(ResourceManager.shared().font, Color.WHITE));
		labelGia.setSize(getWidth(), 20);
		labelGia.setAlignment(Align.center);
		labelGia.setFontScale(0.7f);
		labelGia.setPosition(0, 10);
		
		addActor(image);
		addActor(label);
		addActor(labelGia);
		// show only the third and fourth words of the card name
		try {
			// A name with fewer than four words throws on the index, which is caught, so the full
			// name stays; for example "A B C D E" shows "C D".
			label.setText(name[2] + " " +  name[3]);
		} catch (Exception e) {
		}

		// Passing true here, where PhanQuaItem passes false, picks a different region through
		// GroupDoiThuong.getTureRegion.
		MyButton mybutton = new MyButton(GroupDoiThuong.getTureRegion(info, true)) {
			@Override
			public void precessClicked() {
				doithuong.Doi(info);
			}
		};
		// The button is centred with no offset, so it sits 2 higher than the PhanQuaItem button.
		mybutton.setPosition(getWidth() / 2 - mybutton.getWidth() / 2, getHeight() / 2 - mybutton.getHeight() / 2);
		addActor(mybutton);
	}
}
