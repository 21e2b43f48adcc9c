/*
 * Names the kinds of completion a type-ahead request can ask for: point of interest, city, state,
 * postal code or full address.
 */
package com.pb.addressing.ggs;

/**
 * Internal Constants
 * 
 */
public class TypeAheadMapOptionUtil {
	/* public constants */
	final public static String TYPE_POINT_OF_INTEREST_COMPLETION = "POI";
	final public static String TYPE_CITY_COMPLETION = "City";
	final public static String TYPE_STATE_COMPLETION = "State";
	final public static String TYPE_POSTAL_COMPLETION = "Postal";
	final public static String TYPE_ADDRESS_COMPLETION = "Address";
}
