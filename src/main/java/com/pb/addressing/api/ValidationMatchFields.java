/*
 * Holds per-component match settings: thirteen boolean flags, plus seven optional string values
 * for house number, street name, postal code, city, city subdivision, state/province and its
 * subdivision. Each flag has an is-getter and a boolean setter, and each string has a get-getter
 * and a setter suffixed _NEW; city also has a plain String overload. The copy constructor
 * snapshots all of them from another MatchFields. asMap exports only the flags, as "true"/"false"
 * strings keyed by the constants at the end. County has no field of its own and reads and exports
 * the state/province subdivision flag.
 */
package com.pb.addressing.api;

import java.util.HashMap;
import java.util.Map;

public class ValidationMatchFields implements MatchFields {

    /**
     * All flags start false and all strings null, from the field initialisers.
     */
    public ValidationMatchFields() {

    }

    /**
     * Copies every flag and string from orig, which must not be null. The all-street-fields flag
     * is read through isMatchOnAllStreetFields into isMatchOnStreetFields.
     */
    public ValidationMatchFields(final MatchFields orig) {
        this.isMatchOnHouseNumber = orig.isMatchOnHouseNumber();
        this.isMatchOnPostalCode = orig.isMatchOnPostalCode();
        this.isMatchOnPostalCode2 = orig.isMatchOnPostalCode2();
        this.isMatchOnStateProvince = orig.isMatchOnStateProvince();
        this.isMatchOnStateProvinceSubdivision = orig.isMatchOnStateProvinceSubdivision();
        this.isMatchOnCity = orig.isMatchOnCity();
        this.isMatchOnCitySubdivision = orig.isMatchOnCitySubdivision();
        this.isMatchOnFirmName = orig.isMatchOnFirmName();
        this.isMatchOnStreetFields = orig.isMatchOnAllStreetFields();
        this.isMatchOnStreetType = orig.isMatchOnStreetType();
        this.isMatchOnStreetName = orig.isMatchOnStreetName();
        this.isMatchOnStreetDirectional = orig.isMatchOnStreetDirectional();
        this.isMatchOnInputFields = orig.isMatchOnInputFields();
        this.matchOnHouseNumber = orig.getMatchOnHouseNumber();
        this.matchOnStreetName = orig.getMatchOnStreetName();
        this.matchOnPostalCode = orig.getMatchOnPostalCode();
        this.matchOnCity = orig.getMatchOnCity();
        this.matchOnCitySubdivision = orig.getMatchOnCitySubdivision();
        this.matchOnStateProvince = orig.getMatchOnStateProvince();
        this.matchOnStateProvinceSubdivision = orig.getMatchOnStateProvinceSubdivision();
    }

    @Override
    public boolean isMatchOnStateProvince() {
        return isMatchOnStateProvince;
    }

    @Override
    public String getMatchOnStateProvince() {
        return matchOnStateProvince;
    }

    @Override
    public void setMatchOnStateProvince(final boolean isMatchOnStateProvince) {
        this.isMatchOnStateProvince = isMatchOnStateProvince;
    }

    /**
     * String setters carry the _NEW suffix to set them apart from the boolean setters of the same
     * base name. They accept null, which is also the initial value.
     */
    @Override
    public void setMatchOnStateProvince_NEW(final String matchOnStateProvince) {
        this.matchOnStateProvince = matchOnStateProvince;
    }

    @Override
    public boolean isMatchOnStateProvinceSubdivision() {
        return isMatchOnStateProvinceSubdivision;
    }

    @Override
    public String getMatchOnStateProvinceSubdivision() {
        return matchOnStateProvinceSubdivision;
    }

    @Override
    public void setMatchOnStateProvinceSubdivision(final boolean isMatchOnStateProvinceSubdivision) {
        this.isMatchOnStateProvinceSubdivision = isMatchOnStateProvinceSubdivision;
    }

    @Override
    public void setMatchOnStateProvinceSubdivision_NEW(final String matchOnStateProvinceSubdivision) {
        this.matchOnStateProvinceSubdivision = matchOnStateProvinceSubdivision;
    }

    @Override
    public boolean isMatchOnCity() {
        return isMatchOnCity;
    }

    @Override
    public String getMatchOnCity() {
        return matchOnCity;
    }

    @Override
    public void setMatchOnCity(final boolean isMatchOnCity) {
        this.isMatchOnCity = isMatchOnCity;
    }

    /**
     * Writes the same matchOnCity field as setMatchOnCity_NEW. Java picks this overload or the
     * boolean one by argument type, so setMatchOnCity("x") sets the string and
     * setMatchOnCity(true) sets the flag.
     */
    public void setMatchOnCity(final String matchOnCity) {
        this.matchOnCity = matchOnCity;
    }

    @Override
    public boolean isMatchOnPostalCode() {
        return isMatchOnPostalCode;
    }

    @Override
    public String getMatchOnPostalCode() {
        return matchOnPostalCode;
    }

    @Override
    public void setMatchOnPostalCode_NEW(String matchOnPostalCode) {
        this.matchOnPostalCode = matchOnPostalCode;
    }

    /**
     * Despite the is- prefix, this writes the postal code flag, the same field that
     * setMatchOnPostalCode sets.
     */
    public void isMatchOnPostalCode(final boolean isMatchOnPostalCode) {
        this.isMatchOnPostalCode = isMatchOnPostalCode;
    }

    @Override
    public boolean isMatchOnCitySubdivision() {
        return isMatchOnCitySubdivision;
    }

    @Override
    public String getMatchOnCitySubdivision() {
        return matchOnCitySubdivision;
    }

    @Override
    public void setMatchOnCitySubdivision(final boolean isMatchOnCitySubdivision) {
        this.isMatchOnCitySubdivision = isMatchOnCitySubdivision;
    }

    @Override
    public void setMatchOnCitySubdivision_NEW(final String matchOnCitySubdivision) {
        this.matchOnCitySubdivision = matchOnCitySubdivision;
    }

    @Override
    public boolean isMatchOnStreetName() {
        return isMatchOnStreetName;
    }

    @Override
    public String getMatchOnStreetName() {
        return matchOnStreetName;
    }

    @Override
    public void setMatchOnStreetName(final boolean isMatchOnStreetName) {
        this.isMatchOnStreetName = isMatchOnStreetName;
    }

    @Override
    public void setMatchOnStreetName_NEW(final String matchOnStreetName) {
        this.matchOnStreetName = matchOnStreetName;
    }

    /**
     * Street type, street directional, all street fields, firm name, postal code 2 and input
     * fields have flags only, with no string value.
     */
    @Override
    public boolean isMatchOnStreetType() {
        return isMatchOnStreetType;
    }

    @Override
    public void setMatchOnStreetType(final boolean isMatchOnStreetType) {
        this.isMatchOnStreetType = isMatchOnStreetType;
    }

    @Override
    public boolean isMatchOnHouseNumber() {
        return isMatchOnHouseNumber;
    }

    @Override
    public String getMatchOnHouseNumber() {
        return matchOnHouseNumber;
    }

    @Override
    public void setMatchOnHouseNumber(final boolean isMatchOnHouseNumber) {
        this.isMatchOnHouseNumber = isMatchOnHouseNumber;
    }

    @Override
    public void setMatchOnHouseNumber_NEW(final String matchOnHouseNumber) {
        this.matchOnHouseNumber = matchOnHouseNumber;
    }

    @Override
    public boolean isMatchOnStreetDirectional() {
        return isMatchOnStreetDirectional;
    }

    @Override
    public void setMatchOnStreetDirectional(final boolean isMatchOnStreetDirection) {
        this.isMatchOnStreetDirectional = isMatchOnStreetDirection;
    }

    /**
     * Backed by the isMatchOnStreetFields field, which asMap exports under
     * ALL_STREET_FIELDS_MATCHED.
     */
    @Override
    public boolean isMatchOnAllStreetFields() {
        return isMatchOnStreetFields;
    }

    @Override
    public void setMatchOnAllStreetFields(final boolean isMatchOnStreetFields) {
        this.isMatchOnStreetFields = isMatchOnStreetFields;
    }

    @Override
    public boolean isMatchOnFirmName() {
        return isMatchOnFirmName;
    }

    @Override
    public void setMatchOnFirmName(final boolean isMatchOnFirmName) {
        this.isMatchOnFirmName = isMatchOnFirmName;
    }

    @Override
    public boolean isMatchOnPostalCode2() {
        return isMatchOnPostalCode2;
    }

    @Override
    public void setMatchOnPostalCode2(final boolean isMatchOnPostalCode2) {
        this.isMatchOnPostalCode2 = isMatchOnPostalCode2;
    }


    @Override
    public boolean isMatchOnInputFields() {
        return isMatchOnInputFields;
    }

    @Override
    public void setMatchOnInputFields(final boolean isMatchOnInputFields) {
        this.isMatchOnInputFields = isMatchOnInputFields;
    }

    /**
     * Returns the state/province subdivision flag, so setMatchOnStateProvinceSubdivision(true)
     * also makes this return true.
     */
    @Override
    public boolean isMatchOnCounty() {

        return isMatchOnStateProvinceSubdivision;
    }

    /**
     * Builds a fresh HashMap of 14 entries, one per key put below, each value being String.valueOf
     * of a flag. A new instance therefore yields 14 "false" values. The string match values are
     * not exported, and the map's iteration order is unspecified.
     */
    @Override
    public Map<String, String> asMap() {
        Map<String, String> retVal = new HashMap<String, String>();

        retVal.put(ValidationMatchFields.HOUSENUMBER_MATCHED, String.valueOf(this.isMatchOnHouseNumber));
        retVal.put(ValidationMatchFields.POSTALCODE_MATCHED, String.valueOf(this.isMatchOnPostalCode));
        retVal.put(ValidationMatchFields.POSTALCODE2_MATCHED, String.valueOf(this.isMatchOnPostalCode2));
        retVal.put(ValidationMatchFields.CITY_MATCHED, String.valueOf(this.isMatchOnCity));
        retVal.put(ValidationMatchFields.CITYSUBDIVISION_MATCHED, String.valueOf(this.isMatchOnCitySubdivision));
        retVal.put(ValidationMatchFields.STATEPROVINCE_MATCHED, String.valueOf(this.isMatchOnStateProvince));
        retVal.put(ValidationMatchFields.STATEPROVINCESUBDIVISION_MATCHED, String.valueOf(this.isMatchOnStateProvinceSubdivision));
        retVal.put(ValidationMatchFields.ALL_STREET_FIELDS_MATCHED, String.valueOf(this.isMatchOnStreetFields));
        retVal.put(ValidationMatchFields.STREETNAME_MATCHED, String.valueOf(this.isMatchOnStreetName));
        retVal.put(ValidationMatchFields.STREETTYPE_MATCHED, String.valueOf(this.isMatchOnStreetType));
        retVal.put(ValidationMatchFields.STREETDIRECTIONAL_MATCHED, String.valueOf(this.isMatchOnStreetDirectional));
        retVal.put(ValidationMatchFields.FIRMNAME_MATCHED, String.valueOf(this.isMatchOnFirmName));
        // The county entry repeats the subdivision flag, so County.Matched and
        // StateProvinceSubdivision.Matched always carry equal values.
        retVal.put(ValidationMatchFields.COUNTY_MATCHED, String.valueOf(this.isMatchOnStateProvinceSubdivision));
        retVal.put(ValidationMatchFields.INPUT_FIELDS_MATCHED, String.valueOf(this.isMatchOnInputFields));

        return retVal;
    }

    /**
     * Flags default to false, so asMap reports a flag that was never set as "false".
     */
    private boolean isMatchOnStateProvince = false;
    private boolean isMatchOnStateProvinceSubdivision = false;
    private boolean isMatchOnCity = false;
    private boolean isMatchOnPostalCode = false;
    private boolean isMatchOnPostalCode2 = false;
    private boolean isMatchOnCitySubdivision = false;
    private boolean isMatchOnStreetName = false;
    private boolean isMatchOnStreetType = false;
    private boolean isMatchOnHouseNumber = false;
    private boolean isMatchOnStreetDirectional = false;
    private boolean isMatchOnStreetFields = false;
    private boolean isMatchOnFirmName = false;
    private boolean isMatchOnInputFields = false;
    /**
     * String values default to null and, unlike the flags, are never included in asMap.
     */
    private String matchOnHouseNumber = null;
    private String matchOnCity = null;
    private String matchOnCitySubdivision = null;
    private String matchOnStreetName = null;
    private String matchOnPostalCode = null;
    private String matchOnStateProvince = null;
    private String matchOnStateProvinceSubdivision = null;

    @Override
    public void setMatchOnPostalCode(final boolean isMatchOnPostalCode) {
        this.isMatchOnPostalCode = isMatchOnPostalCode;
    }

    /**
     * Has the same effect as the setMatchOnCity(String) overload.
     */
    @Override
    public void setMatchOnCity_NEW(final String matchOnCity) {
        this.matchOnCity = matchOnCity;
    }

    /**
     * Map keys for asMap. The all-street-fields and directional keys use a MatchOn prefix while
     * the other keys end in .Matched, so a consumer matching keys by one naming pattern would miss
     * those two.
     */
    public static final String ALL_STREET_FIELDS_MATCHED="MatchOnAllStreetFields";
    public static final String STREETDIRECTIONAL_MATCHED="MatchOnStreetDirectional";
    public static final String CITYSUBDIVISION_MATCHED="CitySubdivision.Matched";
    public static final String STATEPROVINCE_MATCHED="StateProvince.Matched";
    public static final String STATEPROVINCESUBDIVISION_MATCHED="StateProvinceSubdivision.Matched";
    public static final String STREETNAME_MATCHED="StreetName.Matched";
    public static final String STREETTYPE_MATCHED="StreetType.Matched";
    public static final String FIRMNAME_MATCHED="Firmname.Matched";
    public static final String HOUSENUMBER_MATCHED="Housenumber.Matched";
    public static final String POSTALCODE_MATCHED="Postalcode.Matched";
    public static final String COUNTY_MATCHED="County.Matched";
    public static final String POSTALCODE2_MATCHED="Postalcode2.Matched";
    public static final String All_STREET_FIELDS_MATCHED="AllStreetFields.Matched";
    public static final String INPUT_FIELDS_MATCHED="InputFields.Matched";
    public static final String CITY_MATCHED="City.Matched";
}
