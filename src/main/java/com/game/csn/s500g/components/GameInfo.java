/*
 * Plain holder of a game's integer id and its byte status.
 */
package com.game.csn.s500g.components;

public class GameInfo {
	public byte status;
	public int id;
}
