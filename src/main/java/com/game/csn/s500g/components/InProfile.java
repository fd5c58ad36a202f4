/*
 * Holds one profile entry: a name, a value, an integer type, a full name and the isDaMoi flag, all
 * set by its single constructor.
 */
package com.game.csn.s500g.components;

public class InProfile {
	public String name;
	public String value;
	public int type;
	public boolean isDaMoi = false;
	public String full_name;
	
	public InProfile(String name, String value, int type, boolean isDaMoi, String full_name) {
		this.name = name;
		this.value = value;
		this.type = type;
		this.isDaMoi = isDaMoi;
		this.full_name = full_name;
	}
}
