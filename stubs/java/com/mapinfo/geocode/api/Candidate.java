/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.mapinfo.geocode.api;

import java.util.List;

/** One suggested address. */
public interface Candidate {
    Address getAddress();
    FieldsMatching getMatchedFields();
    List<CandidateRange> getRanges();
    String getPrecisionCode();
    String getFormattedStreetAddress();
    String getFormattedAddress();
    String getFormattedLocationAddress();
    String getPlaceName();
    String getAreaName1();
    String getAreaName2();
    String getAreaName3();
    String getAreaName4();
    String getCountry();
    String getPostCode1();
    String getAddressNumber();
}
