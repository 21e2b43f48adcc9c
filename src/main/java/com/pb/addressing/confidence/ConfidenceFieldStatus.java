package com.pb.addressing.confidence;

import com.mapinfo.geocode.api.Address;
import com.mapinfo.geocode.api.FieldsMatching;

import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * Maps input vs candidate values for one field to SUCCESS, CHANGED, FILLED or FAILURE. The
 * RC_POS_* offsets are character positions in the precision code.
 */
public class ConfidenceFieldStatus {
    protected static final int SUCCESS = 0;
    protected static final int CHANGED = 1;
    protected static final int FILLED = 2;
    protected static final int FAILURE = 3;
    private static final int RC_POS_HOUSE_NUMBER = 2;
    private static final int RC_POS_STREET_NAME = 4;
    private static final int RC_POS_CITY = 7;
    private static final int RC_POS_POSTAL_CODE = 8;


    private static final String RC_HOUSE_NUMBER = "H";
    private static final String RC_STREET_NAME = "N";
    private static final String RC_CITY = "C";
    private static final String RC_POSTAL_CODE = "Z";


    /**
     * Returns the City field status from the matched and input fields
     *
     * @param precisionCode      the precision level
     * @param fieldsMatching     the matched fields from the candidate
     * @param parsedInputAddressMap the input parameters to the validation operation
     * @param address            the address from the candidate
     * @return the city match code
     */
    protected int getCityStatus(String precisionCode, FieldsMatching fieldsMatching,
                                Map<String, String> parsedInputAddressMap, Address address) {
        // A precision code containing G1 to G4 counts the city as matched, before any input or
        // address checks.
        if (precisionCode != null) if (Pattern.compile("G[1-4]").matcher(precisionCode).find()) return SUCCESS;

        // Reached with precisionCode possibly null; a null code then has no position to read.
        if (parsedInputAddressMap.size() == 0 || address == null) return FAILURE;

        String parsedInputCity = parsedInputAddressMap.get("ParsedCity.Input");
        String addressCity = address.getAreaName3();
        boolean isMatchOnCity = fieldsMatching.isMatchOnAreaName3();

        // A 'C' (any case) at position 7 of the precision code means success regardless of the
        // matched-field flag.
        if (precisionCode != null && precisionCode.length() > RC_POS_CITY &&
            (StringUtils.equalsIgnoreCase(Character.toString(precisionCode.charAt(RC_POS_CITY)), RC_CITY)))
            return SUCCESS;
        else return getMandatoryFieldStatus(parsedInputCity, addressCity, isMatchOnCity);
    }

    /**
     * Returns the County field status from the matched and input fields
     *
     * @param fieldsMatching     the matched fields from the candidate
     * @param parsedInputAddressMap the input parameters to the validation operation
     * @param address            the address from the candidate
     * @return the county match code
     */
    protected int getCountyStatus(FieldsMatching fieldsMatching, Map<String, String> parsedInputAddressMap, Address address) {

        if (parsedInputAddressMap.size() == 0 || address == null) return FAILURE;

        String parsedInputCounty = parsedInputAddressMap.get("ParsedStateProvinceSubdivision.Input");
        String addressCounty = address.getAreaName2();

        boolean isMatchOnCounty = fieldsMatching.isMatchOnAreaName2();

        return getMandatoryFieldStatus(parsedInputCounty, addressCounty, isMatchOnCounty);
    }


    /**
     * Returns the State field status from the matched and input fields
     *
     * @param fieldsMatching     the matched fields from the candidate
     * @param parsedInputAddressMap the input parameters to the validation operation
     * @param address            the address from the candidate
     * @return the state match code
     */
    protected int getStateStatus(FieldsMatching fieldsMatching,
                                 Map<String, String> parsedInputAddressMap, Address address) {

        if (parsedInputAddressMap.size() == 0 || address == null) return FAILURE;

        String parsedInputState = parsedInputAddressMap.get("ParsedStateProvince.Input");
        String addressState = address.getAreaName1();

        boolean isMatchOnState = fieldsMatching.isMatchOnAreaName1();

        return getMandatoryFieldStatus(parsedInputState, addressState, isMatchOnState);
    }


    /**
     * Returns the Postal Code field status from the matched and input fields
     *
     * @param precisionCode      the precision code
     * @param fieldsMatching     the matched fields from the candidate
     * @param parsedInputAddressMap the input parameters to the validation operation
     * @param address            the address from the candidate
     * @return the postal code match code
     */
    protected int getPostalCodeStatus(String precisionCode, FieldsMatching fieldsMatching,
                                      Map<String, String> parsedInputAddressMap, Address address) {
        // A precision code containing Z1 to Z3 counts the postal code as matched.
        if (precisionCode != null) if (Pattern.compile("Z[1-3]").matcher(precisionCode).find()) return SUCCESS;
        if (parsedInputAddressMap.size() == 0 || address == null) return FAILURE;

        String parsedInputPostCode = parsedInputAddressMap.get("ParsedPostCodeBase.Input");
        String addressPostCode = address.getPostCode1();
        boolean isMatchOnPostCode = fieldsMatching.isMatchOnPostCode1();

        // A 'Z' at position 8 overrides the field comparison.
        if (precisionCode != null && precisionCode.length() > RC_POS_POSTAL_CODE &&
            (StringUtils.equalsIgnoreCase(Character.toString(precisionCode.charAt(RC_POS_POSTAL_CODE)),
                                          RC_POSTAL_CODE)))
            return SUCCESS;
        else return getMandatoryFieldStatus(parsedInputPostCode, addressPostCode, isMatchOnPostCode);
    }

    /**
     * Returns the Street Name field status from the matched and input fields
     *
     * @param precisionCode      the precision code
     * @param fieldsMatching     the matched fields from the candidate
     * @param parsedInputAddressMap the input parameters to the validation operation
     * @param address            the address from the candidate
     * @return the street name match code
     */
    protected int getStreetNameStatus(String precisionCode, FieldsMatching fieldsMatching,
                                      Map<String, String> parsedInputAddressMap, Address address) {

        if (parsedInputAddressMap.size() == 0 || address == null) return FAILURE;

        String parsedInputStreetName = parsedInputAddressMap.get("FormattedInputStreet");
        String addressStreetName = address.getStreetName();

        boolean isMatchOnStreet = fieldsMatching.isMatchOnStreetName();

        // An 'N' at position 4 means the street matched.
        if (precisionCode != null && precisionCode.length() > RC_POS_STREET_NAME && (StringUtils.equalsIgnoreCase(Character
            .toString(precisionCode.charAt(RC_POS_STREET_NAME)), RC_STREET_NAME)))
            return SUCCESS;
        else return getMandatoryFieldStatus(parsedInputStreetName, addressStreetName, isMatchOnStreet);

    }

    /**
     * Returns the House Number field status from the matched and input fields
     *
     * @param precisionCode      the precision code
     * @param fieldsMatching     the matched fields from the candidate
     * @param parsedInputAddressMap the input parameters to the validation operation
     * @param address            the address from the candidate
     * @return the House Number match code
     */
    protected int getHouseNumberStatus(String precisionCode, FieldsMatching fieldsMatching, Map<String, String> parsedInputAddressMap, Address address) {

        if (parsedInputAddressMap.size() == 0 || address == null) return FAILURE;

        String parsedInputAddressNumber = parsedInputAddressMap.get("ParsedHouseNumber.Input");
        String addressHouseNumber = address.getAddressNumber();

        boolean isMatchOnAddressNumber = fieldsMatching.isMatchOnAddressNumber();

        // Either the matched-field flag or an 'H' at position 2 counts as success.
        if (isMatchOnAddressNumber || (precisionCode != null && precisionCode.length() > RC_POS_HOUSE_NUMBER && (StringUtils.equalsIgnoreCase(
            Character.toString(precisionCode.charAt(RC_POS_HOUSE_NUMBER)), RC_HOUSE_NUMBER))))
            return SUCCESS;
        else if (!StringUtils.isEmpty(addressHouseNumber) && StringUtils.isEmpty(parsedInputAddressNumber))
            return FILLED;
        else if (!StringUtils.equalsIgnoreCase(parsedInputAddressNumber, addressHouseNumber)) return CHANGED;
        else return FAILURE;
    }

    /**
     * Returns the status of a field that is matched by the geocoder
     *
     * @param parsedInputField the input parameter
     * @param address            the field value from the candidate address
     * @param isMatchOnField  the matched fields from the candidate

     * @return the Mandatory match code
     */
    private int getMandatoryFieldStatus(String parsedInputField, String address, boolean isMatchOnField) {
        // The order matters: the match flag wins, then a value filled from the candidate with no
        // input, then a difference. Equal but unmatched values return FAILURE.
        if (isMatchOnField) return SUCCESS;
        else if (!StringUtils.isEmpty(address) && StringUtils.isEmpty(parsedInputField)) return FILLED;
        else if (!StringUtils.equalsIgnoreCase(parsedInputField, address)) return CHANGED;
        else return FAILURE;
    }

    /**
     * Returns the Apartment Number field status from the matched and input fields
     *
     * @param parsedInputAddressMap the input parameters to the validation operation
     * @param address            the address from the candidate
     * @return the Apartment Value match code
     */
    public int getApartmentNumberStatus(Map<String, String> parsedInputAddressMap, Address address) {
        if (parsedInputAddressMap.size() == 0 || address == null) return FAILURE;

        String parsedInputAddressUnitValue = parsedInputAddressMap.get("ParsedApartmentNumber.Input");
        String addressUnitValue = address.getUnitValue();
        return getFieldStatus(parsedInputAddressUnitValue, addressUnitValue);
    }

    /**
     * Unlike the mandatory-field check, equality alone is success, so two null values give
     * SUCCESS. The final FAILURE branch cannot be reached.
     */
    private int getFieldStatus(String parsedInputField, String addressField) {
        if (StringUtils.equalsIgnoreCase(parsedInputField, addressField)) return SUCCESS;
        else if (!StringUtils.isEmpty(addressField) && StringUtils.isEmpty(parsedInputField)) return FILLED;
        else if (!StringUtils.equalsIgnoreCase(parsedInputField, addressField)) return CHANGED;
        else return FAILURE;
    }

}
