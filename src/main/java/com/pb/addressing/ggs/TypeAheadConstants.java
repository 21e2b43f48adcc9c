/*
 * Holds the status keys, the failure value and the messages used to report type-ahead errors, plus
 * a factory for the standard failure map.
 */
package com.pb.addressing.ggs;

import java.util.HashMap;

/**
 * Internal Constants
 * 
 */
public final class TypeAheadConstants {

	public static final String STATUS = "Status";
	public static final String STATUS_CODE = "Status.Code";
	public static final String STATUS_DESCRIPTION = "Status.Description";
	public static final String STATUS_VALUE = "F";
	public static final String UNABLE_TO_INITIALIZE = "Unable to Initialize TypeAhead Engine";
	public static final String ERROR_INITIALIZING_DATABASE = "Unable to Initialize Database";
	public static final String INPUTMAP_COUNTRY_KEY = "Country";
	public static final String INCORRECT_DICTIONARY_COUNT = "Incorrect Dictionary Count";
	public static final String NO_MATCH_FOUND = "NO_MATCH_FOUND";
	public static final String NO_CANDIDATE_RETURNED = "No Candidates Returned ";

	/**
	 * Returns a new mutable map on each call, with Status fixed to F and the given code and
	 * description. For example, (NO_MATCH_FOUND, NO_CANDIDATE_RETURNED) gives three entries, and
	 * callers may add more.
	 */
	public static final HashMap<String, Object> getdefaultOutputMap(final String statuscodeVal, final String statusDescVal) {
		final HashMap<String, Object> resultMap = new HashMap<String, Object>();
		resultMap.put(STATUS, STATUS_VALUE);
		resultMap.put(STATUS_CODE, statuscodeVal);
		resultMap.put(STATUS_DESCRIPTION, statusDescVal);
		return resultMap;
	}

}
