/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.mapinfo.geocode.api;

import java.util.Map;

/** An address as the geocoder reads and returns it. */
public interface Address {
    String getMainAddressLine();
    void setMainAddressLine(String value);
    String getAddressLastLine();
    void setAddressLastLine(String value);
    String getAddressNumber();
    void setAddressNumber(String value);
    String getAreaName1();
    void setAreaName1(String value);
    String getAreaName2();
    void setAreaName2(String value);
    String getAreaName3();
    void setAreaName3(String value);
    String getAreaName4();
    void setAreaName4(String value);
    String getCountry();
    void setCountry(String value);
    String getPlaceName();
    void setPlaceName(String value);
    String getPostCode1();
    void setPostCode1(String value);
    String getPostCode2();
    void setPostCode2(String value);
    String getStreetName();
    void setStreetName(String value);
    String getUnitValue();
    void setUnitValue(String value);
    void setUnitType(String value);
    Map<String, String> getCustomFields();
    void setCustomFields(Map<String, String> customFields);
}
