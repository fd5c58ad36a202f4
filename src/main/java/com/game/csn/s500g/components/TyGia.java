/*
 * Pairs the two strings thecao and nhanduoc, both set by the constructor.
 */
package com.game.csn.s500g.components;

public class TyGia {
	public String thecao;
	public String nhanduoc;
	public TyGia(String thecao, String nhanduoc) {
		this.thecao = thecao;
		this.nhanduoc = nhanduoc;
	}
}
