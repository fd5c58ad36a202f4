/*
 * Plain holder of a transaction's request time, gift name, transaction id and integer status.
 */
package com.game.csn.s500g.components;

public class TransactionItem {
	public String request_time, giftname, trans_id;
	public int status;
}
