/*
 * Fetches the exchange screen's data from the game server and pours the JSON answer into the
 * dialog. One GET optionally performs an exchange and always returns the catalogue, history and
 * rewards. Every call therefore refreshes all three lists.
 */
package com.game.csn.s500g.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.HttpMethods;
import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;
import com.badlogic.gdx.net.HttpRequestBuilder;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.game.csn.s500g.components.GiftInfo;
import com.game.csn.s500g.components.RewardItem;
import com.game.csn.s500g.components.TransactionItem;
import com.game.csn.s500g.dialog.dialogs.doithuong.DialogDoiThuong;
import com.game.csn.s500g.statics.Res;

import java.util.ArrayList;

public class HttpDoiThuong {
	/**
	 * Asks the game server for the exchange of info, unless it is null, and for the dialog's lists,
	 * which the answer fills. A failed request is logged and leaves the dialog as it was.
	 */
	public void request(final DialogDoiThuong dialog, GiftInfo info) {
		// A gift with id 7 gives URL_SERVER + doithuong?id=7, and no gift gives URL_SERVER +
		// doithuong.
		String url = Res.URL_SERVER + "doithuong" + (info == null ? "" : "?id=" + info.id);
		Gdx.net.sendHttpRequest(new HttpRequestBuilder().newRequest().method(HttpMethods.GET).url(url).build(),
				new HttpResponseListener() {
					@Override
					public void handleHttpResponse(HttpResponse httpResponse) {
						// The body must be a JSON object with gift, trans and reward arrays, each
						// read by libGDX Json into a list of its item class.
						JsonValue answer = new JsonReader().parse(httpResponse.getResultAsString());
						Json json = new Json();
						dialog.setInfoGift(json.readValue(ArrayList.class, GiftInfo.class, answer.get("gift")));
						dialog.setInfoTrans(json.readValue(ArrayList.class, TransactionItem.class, answer.get("trans")));
						dialog.setInfoReward(json.readValue(ArrayList.class, RewardItem.class, answer.get("reward")));
					}

					@Override
					public void failed(Throwable t) {
						// Only the server base is logged here, not the full query.
						Gdx.app.error("HttpDoiThuong", "request failed: " + Res.URL_SERVER, t);
					}

					@Override
					public void cancelled() {
					}
				});
	}
}
