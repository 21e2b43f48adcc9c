/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.mapinfo.geocode;

import com.mapinfo.geocode.api.Address;

import java.util.HashMap;
import java.util.Map;

public class GeocodeAddress implements Address {
    private String mainAddressLine;
    private String addressLastLine;
    private String addressNumber;
    private String areaName1;
    private String areaName2;
    private String areaName3;
    private String areaName4;
    private String country;
    private String placeName;
    private String postCode1;
    private String postCode2;
    private String streetName;
    private String unitValue;
    private String unitType;
    private Map<String, String> customFields = new HashMap<>();

    public String getMainAddressLine() { return mainAddressLine; }
    public void setMainAddressLine(String value) { mainAddressLine = value; }
    public String getAddressLastLine() { return addressLastLine; }
    public void setAddressLastLine(String value) { addressLastLine = value; }
    public String getAddressNumber() { return addressNumber; }
    public void setAddressNumber(String value) { addressNumber = value; }
    public String getAreaName1() { return areaName1; }
    public void setAreaName1(String value) { areaName1 = value; }
    public String getAreaName2() { return areaName2; }
    public void setAreaName2(String value) { areaName2 = value; }
    public String getAreaName3() { return areaName3; }
    public void setAreaName3(String value) { areaName3 = value; }
    public String getAreaName4() { return areaName4; }
    public void setAreaName4(String value) { areaName4 = value; }
    public String getCountry() { return country; }
    public void setCountry(String value) { country = value; }
    public String getPlaceName() { return placeName; }
    public void setPlaceName(String value) { placeName = value; }
    public String getPostCode1() { return postCode1; }
    public void setPostCode1(String value) { postCode1 = value; }
    public String getPostCode2() { return postCode2; }
    public void setPostCode2(String value) { postCode2 = value; }
    public String getStreetName() { return streetName; }
    public void setStreetName(String value) { streetName = value; }
    public String getUnitValue() { return unitValue; }
    public void setUnitValue(String value) { unitValue = value; }
    public void setUnitType(String value) { unitType = value; }
    public Map<String, String> getCustomFields() { return customFields; }
    public void setCustomFields(Map<String, String> value) { customFields = value; }
}
