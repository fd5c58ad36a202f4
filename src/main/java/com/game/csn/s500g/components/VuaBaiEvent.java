/*
 * Plain holder of an event's title, open and end dates, content and link.
 */
package com.game.csn.s500g.components;

public class VuaBaiEvent {
	public String title, dateOpen, dateEnd, content, link;
}
