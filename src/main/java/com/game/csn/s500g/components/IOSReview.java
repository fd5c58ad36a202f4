/*
 * Decides review mode: status -1 always counts, and status 0 counts once Res.version_code reaches
 * version.
 */
package com.game.csn.s500g.components;

import com.game.csn.s500g.statics.Res;

public class IOSReview {
	public byte status;
	public int version;
	
	public boolean inReview() {
		return status == -1 || (status == 0 && Res.version_code >= version); 
	}
}
