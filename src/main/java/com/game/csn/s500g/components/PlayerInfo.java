/*
 * Plain holder of a seated player's flags, positions, money and names, with names starting empty.
 */
package com.game.csn.s500g.components;

public class PlayerInfo {
	public byte gender;
	public boolean isReady, isMaster, isVisibleInvite;
	public int pos, folowMoney, posServer, money;
	public String name = "", full_name = "";
}
