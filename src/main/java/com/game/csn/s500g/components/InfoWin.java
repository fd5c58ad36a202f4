/*
 * Holds one winner row: an stt string, a name, a money amount and the isMe flag.
 */
package com.game.csn.s500g.components;

public class InfoWin {
	public boolean isMe;
	public int money;
	public String name;
	public String stt;
	public InfoWin(String stt, String name, int money, boolean isMe) {
		this.isMe = isMe;
		this.money = money;
		this.name = name;
		this.stt = stt;
	}
}
