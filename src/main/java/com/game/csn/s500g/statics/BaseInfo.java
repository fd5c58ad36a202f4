/*
 * Formats money; Locale.US fixes the comma separator before it is swapped for dots.
 */
package com.game.csn.s500g.statics;

import java.util.Locale;

public class BaseInfo {
	/**
	 * Money with dots between thousands: 1500000 gives 1.500.000.
	 */
	public static String formatMoneyDetail(int money) {
		return String.format(Locale.US, "%,d", money).replace(',', '.');
	}
}
