/*
 * Holds a player's main profile: text fields that start empty, money starting at 0 and level at 1,
 * win and loss counts, a score table, avatar lists, card names and account counters.
 */
package com.game.csn.s500g.components;

public class MainInfo {
	public String nick = "", full_name = "", gender = "", birthday = "", address = "",
			status = "", email = "", cmnd = "", phoneNumber = "";

	public int money = 0;
	public int type;
	public int level = 1;
	
	public int soLanThang, soLanThua;
	public long timeRuongServer = 0;
	
	public int[][] score;
	public int[] listAvatar;
	public String[] listNameAvatar;
	public String[] cardName;
	public int soTienMax;
	
	public String LanDangNhapCuoi;
	public int soGDThanhCong;
}
