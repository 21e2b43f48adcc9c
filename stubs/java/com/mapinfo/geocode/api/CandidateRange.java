/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.mapinfo.geocode.api;

import java.util.List;
import java.util.Set;

/** A house number range of a candidate street, with its units. */
public interface CandidateRange {
    String getLowHouse();
    String getHighHouse();
    List<CandidateRangeUnit> getUnits();
    Set<String> getCustomFieldKeys();
    String getCustomFieldValue(String key);
    String getFormattedAddress();
}
