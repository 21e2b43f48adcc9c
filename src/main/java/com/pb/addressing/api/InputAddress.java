package com.pb.addressing.api;

/**
 * The InputAddress class <i>InputAddress</i> is an enum.
 *
 */
public enum InputAddress {
    /**
     * Main address line
     */
    MAIN_ADDRESS_LINE("AddressLine1"),
    /**
     * Address line 2
     */
    ADDRESS_LINE_2("AddressLine2"),
    /**
     * Address line 3
     */
    ADDRESS_LINE_3("AddressLine3"),
    /**
     * Address line 4
     */
    ADDRESS_LINE_4("AddressLine4"),
    /**
     * Address line 5
     */
    ADDRESS_LINE_5("AddressLine5"),
    /**
     * Address line 6
     */
    ADDRESS_LINE_6("AddressLine6"),
    /**
     * Address last line.
     */
    ADDRESS_LASTLINE("LastLine"),
    /**
     * State province
     */
    STATE_PROVINCE("StateProvince"),
    /**
     * State province subdivision
     */
    STATE_PROVINCE_SUBDIVISION("StateProvinceSubdivision"),
    /**
     * City
     */
    CITY("City"),
    /**
     * City subdivision
     */
    CITY_SUBDIVISION("CitySubdivision"),
    /**
     * Postcode
     */
    POSTCODE("PostalCode"),
    /**
     * Country
     */
    COUNTRY("Country"),
    /**
     * Placename
     */
    PLACE_NAME("FirmName");

    /** The input map key for this field. */
    String value;

    /**
     * Instantiates a new input address.
     *
     * @param val the val
     */
    private InputAddress(final String val) {
        // Each value is the exact key looked up in the input address map. Renaming one breaks
        // lookups such as the one in AddressAdapter.
        this.value = val;
    }

    /**
     * Gets the value.
     * @return value
     */
    public String getValue() {
        // The input map key for this field, for example "AddressLine1" for MAIN_ADDRESS_LINE.
        return this.value;
    }
}
