/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.mapinfo.geocode.api;

import java.util.List;

/** The candidates of one geocoding call. */
public interface Response {
    List<Candidate> getCandidates();
    int getTotalMatches();
    String getCustomFieldValue(String key);
}
