/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.mapinfo.geocode;

import com.mapinfo.geocode.api.FieldsMatching;

/** Match flags, all false until set. */
public class GeocodeMatchFields implements FieldsMatching {
    private boolean addressNumber;
    private boolean areaName1;
    private boolean areaName2;
    private boolean areaName3;
    private boolean areaName4;
    private boolean postCode1;
    private boolean postCode2;
    private boolean streetName;
    private boolean streetType;
    private boolean streetDirectional;
    private boolean placeName;
    private boolean inputFields;

    public boolean isMatchOnAddressNumber() { return addressNumber; }
    public void setMatchOnAddressNumber(boolean value) { addressNumber = value; }
    public boolean isMatchOnAreaName1() { return areaName1; }
    public void setMatchOnAreaName1(boolean value) { areaName1 = value; }
    public boolean isMatchOnAreaName2() { return areaName2; }
    public void setMatchOnAreaName2(boolean value) { areaName2 = value; }
    public boolean isMatchOnAreaName3() { return areaName3; }
    public void setMatchOnAreaName3(boolean value) { areaName3 = value; }
    public boolean isMatchOnAreaName4() { return areaName4; }
    public void setMatchOnAreaName4(boolean value) { areaName4 = value; }
    public boolean isMatchOnPostCode1() { return postCode1; }
    public void setMatchOnPostCode1(boolean value) { postCode1 = value; }
    public boolean isMatchOnPostCode2() { return postCode2; }
    public void setMatchOnPostCode2(boolean value) { postCode2 = value; }
    public boolean isMatchOnStreetName() { return streetName; }
    public void setMatchOnStreetName(boolean value) { streetName = value; }
    public boolean isMatchOnStreetType() { return streetType; }
    public void setMatchOnStreetType(boolean value) { streetType = value; }
    public boolean isMatchOnStreetDirectional() { return streetDirectional; }
    public void setMatchOnStreetDirectional(boolean value) { streetDirectional = value; }
    public boolean isMatchOnPlaceName() { return placeName; }
    public void setMatchOnPlaceName(boolean value) { placeName = value; }
    public boolean isMatchOnInputFields() { return inputFields; }
    public void setMatchOnInputFields(boolean value) { inputFields = value; }

    /** True when every street field (number, name, type, directional) matched. */
    public boolean isMatchOnAllStreetFields() {
        return addressNumber && streetName && streetType && streetDirectional;
    }
}
