/*
 * Plain holder pairing a message text with a link, both starting as empty strings.
 */
package com.game.csn.s500g.components;

public class AlertMess {
	public String mess = "";
	public String link = "";
}
