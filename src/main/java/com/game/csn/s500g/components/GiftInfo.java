/*
 * Plain holder of one gift's id, cost, price, type, name, description, telco and links string.
 */
package com.game.csn.s500g.components;

public class GiftInfo {
	public int id, cost, price, type;
	public String name;
	public String des, telco;
	public String links;
}
