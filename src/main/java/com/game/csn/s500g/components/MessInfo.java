/*
 * Plain holder of a message record: id, isread value and the noiDung, guiLuc and guitu strings.
 */
package com.game.csn.s500g.components;

public class MessInfo {
	public String noiDung;
	public int id;
	public int isread;
	public String guiLuc;
	public String guitu;
}
