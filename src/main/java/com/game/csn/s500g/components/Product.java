/*
 * Plain pair of a string key and an integer value.
 */
package com.game.csn.s500g.components;

public class Product {
	public String key;
	public int value;
}
