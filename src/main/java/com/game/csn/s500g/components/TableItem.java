/*
 * Plain holder of a table's id, money limits, user counts, status, names and lock, with lock
 * starting at 0.
 */
package com.game.csn.s500g.components;

public class TableItem {
	public int id;
	public int money,maxMoney, maxUser, nUser, needMoney, status;
	public String name = "", masid = "";
	public int lock = 0;
}
