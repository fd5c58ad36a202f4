/*
 * Plain holder of a name, money, type, rank, card bytes and card type.
 */
package com.game.csn.s500g.components;

public class InfoWinTo {
	public String name;
	public int money;
	public byte type;
	public int rank;
	public byte[] arrCard;
	public byte typeCard;
}
