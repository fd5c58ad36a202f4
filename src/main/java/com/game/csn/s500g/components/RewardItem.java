/*
 * Plain holder of a reward row: four strings and an integer price.
 */
package com.game.csn.s500g.components;

public class RewardItem {
	public String name, giftname, full_name, time;
	public int price;
}
