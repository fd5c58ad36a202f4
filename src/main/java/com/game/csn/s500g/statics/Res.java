/*
 * Mutable statics, read each time a request is built, so changes apply at once.
 */
package com.game.csn.s500g.statics;

public class Res {
	/** This build's version, compared with the version in review by IOSReview. */
	public static int version_code = 1;
	/** The game server's address, ending in a slash. */
	public static String URL_SERVER = "http://localhost:8080/";
}
