/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.mapinfo.geocode.api;

/** Which fields of an address must match, or did match. */
public interface FieldsMatching {
    boolean isMatchOnAddressNumber();
    void setMatchOnAddressNumber(boolean value);
    boolean isMatchOnAreaName1();
    boolean isMatchOnAreaName2();
    boolean isMatchOnAreaName3();
    boolean isMatchOnAreaName4();
    boolean isMatchOnPostCode1();
    boolean isMatchOnPostCode2();
    boolean isMatchOnStreetName();
    boolean isMatchOnStreetType();
    boolean isMatchOnStreetDirectional();
    boolean isMatchOnPlaceName();
    boolean isMatchOnInputFields();
    boolean isMatchOnAllStreetFields();
}
