/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.mapinfo.geocode.api;

public enum DistanceUnit {
    MILES, KILOMETERS, FEET, METERS;

    /** The unit named by value, ignoring case. */
    public static DistanceUnit fromValue(String value) {
        return valueOf(value.toUpperCase());
    }
}
