/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.mapinfo.geocode.api;

import java.util.Set;

/** A unit, or range of units, at a house number range. */
public interface CandidateRangeUnit {
    String getLowUnitValue();
    String getHighUnitValue();
    Set<String> getCustomFieldKeys();
    String getCustomFieldValue(String key);
}
