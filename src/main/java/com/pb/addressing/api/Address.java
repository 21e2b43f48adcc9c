package com.pb.addressing.api;

/**
* The interface that defines the physical or postal address associated with a Location.
*/
public interface Address {

    /**
     * Get a single line street address.
     * @return a single line street address.
     */
    public String getAddressLine1();

    /**
     * Get second line street address
     * @return second line street address
     */
    public String getAddressLine2();

    /**
     * Get third line street address
     * @return third line street address
     */
    public String getAddressLine3();

    /**
     * Get fourth line street address
     * @return fourth line street address
     */
    public String getAddressLine4();

    /**
     * Get fifth line street address
     * @return fifth line street address
     */
    public String getAddressLine5();

    /**
     * Get sixth line street address
     * @return sixth line street address
     */
    public String getAddressLine6();

    /**
     * Get address last line
     * @return the display address
     */
    public String getLastLine();

    /** Get the name for a specific address
     * @return  the name associated for the address
     */
    public String getFirmName();

    /**
     * Get the state that the address is located in.
     * This would be the state from the last line of the address.
     * <p>
     * The name of the principal subdivision code, such as state in the US.
     *  Example: CA
     * @return the state for the address
     */
    public String getStateProvince();

    /**
     * Get the subdivision of the state or province, such as the county,
     * that the address is located in.
     * @return the state province subdivision for the address
     */
    public String getStateProvinceSubdivision();

    /**
     * Get the city that the address is located in.
     * <p>
     * The name of the city.
     *  Example: Santa Clara
     * @return the city for the address
     */
    public String getCity();

    /**
     * Get the city sub division  that the address is located in.
     * <p>
     * The name of the city sub division.
     *  Example: Santa Clara sub division
     * @return the sub division for the address
     */
    public String getCitySubdivision();

    /** Get the postal code element of the location's address.
     * @return the postal code element of the location's address
     */
    public String getPostalCode();

    /** Get the Plus 4 postal code element of the location's address.
     * @return the postal code element of the location's address
     */
    public String getPostalCode2();

    /**
     * Get the name of the country that the address is located in.
     * Example: United States or USA.
     * @return the name of the country that the address is located in
     */
    public String getCountry();

    /**
     * Get the address number element of the location's address.
     * @return the address number element of the location's address
     */
    public String getAddressNumber();

    /**
     * Get the street name element of the location's address.
     * @return the street name element of the location's address
     */
    public String getStreetName();

    /**
     * Set a single line street address.
     * @param orig a single line street address.
     */
    public void setAddressLine1(String orig);

    /**
     * Set second line street address
     * @param orig second line street address
     */
    public void setAddressLine2(String orig);

    /**
     * Set address last line
     * @param orig address last line
     */
    public void setLastLine(String orig);

    /** Set the name for a specific address
     */
    public void setFirmName(String orig);

    /**
     * Set the state that the address is located in.
     * This would be the state from the last line of the address.
     * <p>
     * The name of the principal subdivision code, such as state in the US.
     *  Example: CA
     * @param orig stateprovince
     */
    public void setStateProvince(String orig);

    /**
     * Set the subdivision of the state or province, such as the county,
     * that the address is located in.
     */
    public void setStateProvinceSubdivision(String orig);

    /**
     * Set the city name
     * <p>
     * The name of the city that the address is located in.
     *  Example: Santa Clara, CA
     */
    public void setCity(String orig);

    /**
     * Set the city sub division name
     * <p>
     * The name of the city sub division  that the address is located in.
     *  Example: Santa Clara
     */
    public void setCitySubdivision(String orig);

    /** Set the postal code element of the location's address.
     */
    public void setPostalCode(String orig);

    /** Set the Plus 4 postal code element of the location's address.
     */
    public void setPostalCode2(String orig);

    /**
     * Set the name of the country that the address is located in.
     * Example: United States or USA.
     */
    public void setCountry(String orig);

    /**
     * Set the address number element of the location's address.
     */
    public void setAddressNumber(String orig);

    /**
     * Set the street name element of the location's address.
     */
    public void setStreetName(String orig);

}
