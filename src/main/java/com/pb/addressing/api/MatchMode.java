package com.pb.addressing.api;

/**
 * The MatchMode class <i>MatchMode</i> is an interface.
 *
 * 
 */
public interface MatchMode {
	/**
	 * The name of the match mode.
	 * @return the name
	 */
	String name();
	
	/**
	 * The match mode.
	 * @return the match mode
	 */
	MatchMode getMode();
}
