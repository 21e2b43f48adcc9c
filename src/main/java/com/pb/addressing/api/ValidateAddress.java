package com.pb.addressing.api;

import com.mapinfo.geocode.GeocodeAddress;

import java.util.Map;

import org.li.addressing.v1.model.RequestAddress;

public class ValidateAddress implements Address {

    private void initAddressLines() {
        addressLine2 = "";
        addressLine3 = "";
        addressLine4 = "";
        addressLine5 = "";
        addressLine6 = "";
    }

    public ValidateAddress() {
        this.geocoderAddress = new GeocodeAddress();
        this.requestAddress = new RequestAddress();
        this.initAddressLines();
    }

    public ValidateAddress(final Address address) {
        this.requestAddress = new RequestAddress();
        this.initAddressLines();
        if (address != null) {
            this.geocoderAddress = new GeocodeAddress();
            // A non-empty line 2 is folded into the main line with one space, so getAddressLine1
            // returns "12 Main St Apt 4" for lines "12 Main St" and "Apt 4", while getAddressLine2
            // still returns "Apt 4"; with a null line 1 the main line is line 2 alone.
            if (address.getAddressLine2() != null && !address.getAddressLine2().isEmpty()) {
                geocoderAddress.setMainAddressLine((address.getAddressLine1() == null ? "" : address.getAddressLine1() + " ") + address.getAddressLine2());
            } else {
                geocoderAddress.setMainAddressLine(address.getAddressLine1());
            }
            geocoderAddress.setAddressLastLine(address.getLastLine());
            geocoderAddress.setAddressNumber(address.getAddressNumber());
            geocoderAddress.setAreaName1(address.getStateProvince());
            geocoderAddress.setAreaName2(address.getStateProvinceSubdivision());
            geocoderAddress.setAreaName3(address.getCity());
            geocoderAddress.setAreaName4(address.getCitySubdivision());
            geocoderAddress.setCountry(address.getCountry());
            geocoderAddress.setPlaceName(address.getFirmName());
            geocoderAddress.setPostCode1(address.getPostalCode());
            geocoderAddress.setPostCode2(address.getPostalCode2());
            geocoderAddress.setStreetName(address.getStreetName());

            this.addressLine2 = address.getAddressLine2();
            this.addressLine3 = address.getAddressLine3();
            this.addressLine4 = address.getAddressLine4();
            this.addressLine5 = address.getAddressLine5();
            this.addressLine6 = address.getAddressLine6();
        }
    }

    /**
     * Maps null to "" for every getter, including lines that were set to null or copied as null.
     */
    private String notNull(String s) {
        if(s == null) {
            return "";
        } else {
            return s;
        }
    }

    @Override
    public String getLastLine() {
        return notNull(geocoderAddress.getAddressLastLine());
    }

    @Override
    public String getAddressNumber() {
        return notNull(geocoderAddress.getAddressNumber());
    }

    @Override
    public String getStateProvince() {
        return notNull(geocoderAddress.getAreaName1());
    }

    @Override
    public String getStateProvinceSubdivision() {
        return notNull(geocoderAddress.getAreaName2());
    }

    @Override
    public String getCity() {
        return notNull(geocoderAddress.getAreaName3());
    }

    @Override
    public String getCitySubdivision() {
        return notNull(geocoderAddress.getAreaName4());
    }

    @Override
    public String getCountry() {
        return notNull(geocoderAddress.getCountry());
    }

    @Override
    public String getAddressLine1() {
        return notNull(geocoderAddress.getMainAddressLine());
    }

    @Override
    public String getAddressLine2() {
        return notNull(addressLine2);
    }

    @Override
    public String getAddressLine3() {
        return notNull(addressLine3);
    }

    @Override
    public String getAddressLine4() {
        return notNull(addressLine4);
    }

    @Override
    public String getAddressLine5() {
        return notNull(addressLine5);
    }

    @Override
    public String getAddressLine6() {
        return notNull(addressLine6);
    }

    @Override
    public String getFirmName() {
        return notNull(geocoderAddress.getPlaceName());
    }

    @Override
    public String getPostalCode() {
        return notNull(geocoderAddress.getPostCode1());
    }

    @Override
    public String getPostalCode2() {
        return notNull(geocoderAddress.getPostCode2());
    }

    @Override
    public String getStreetName() {
        return notNull(geocoderAddress.getStreetName());
    }

    /**
     * Besides the geocoder last line, the same text becomes the RequestAddress formatted location
     * address.
     */
    @Override
    public void setLastLine(String lastLine) {
        geocoderAddress.setAddressLastLine(lastLine);
        this.requestAddress.setFormattedLocationAddress(lastLine);
    }

    @Override
    public void setAddressNumber(String addressNumber) {
        geocoderAddress.setAddressNumber(addressNumber);
    }

    @Override
    public void setStateProvince(String stateProvince) {
        geocoderAddress.setAreaName1(stateProvince);
    }

    @Override
    public void setStateProvinceSubdivision(String stateProvinceSubdivision) {
        geocoderAddress.setAreaName2(stateProvinceSubdivision);
    }

    @Override
    public void setCity(String city) {
        geocoderAddress.setAreaName3(city);
        this.requestAddress.setCity(city);
    }

    @Override
    public void setCitySubdivision(String citySubdivision) {
        geocoderAddress.setAreaName4(citySubdivision);
    }

    @Override
    public void setCountry(String country) {
        geocoderAddress.setCountry(country);
        this.requestAddress.setCountry(country);
    }

    /**
     * Custom fields, unit type and unit value go only to the geocoder object and have no getter in
     * this class.
     */
    public void setCustomFields(Map<String, String> customFields) {
        geocoderAddress.setCustomFields(customFields);
    }

    @Override
    public void setAddressLine1(String addressLine1) {
        geocoderAddress.setMainAddressLine(addressLine1);
        this.requestAddress.setFormattedStreetAddress(addressLine1);
    }

    @Override
    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setAddressLine3(String addressLine3) {
        this.addressLine3 = addressLine3;
    }

    public void setAddressLine4(String addressLine4) {
        this.addressLine4 = addressLine4;
    }

    public void setAddressLine5(String addressLine5) {
        this.addressLine5 = addressLine5;
    }

    public void setAddressLine6(String addressLine6) {
        this.addressLine6 = addressLine6;
    }

    @Override
    public void setFirmName(String firmName) {
        geocoderAddress.setPlaceName(firmName);
        this.requestAddress.setPlaceName(firmName);
    }

    @Override
    public void setPostalCode(String postalCode) {
        geocoderAddress.setPostCode1(postalCode);
        this.requestAddress.setPostalCode(postalCode);
    }

    @Override
    public void setPostalCode2(String postalCode2) {
        geocoderAddress.setPostCode2(postalCode2);
    }

    @Override
    public void setStreetName(String streetName) {
        geocoderAddress.setStreetName(streetName);
    }

    public void setUnitType(String unitType) {
        geocoderAddress.setUnitType(unitType);
    }

    public void setUnitValue(String unitValue) {
        geocoderAddress.setUnitValue(unitValue);
    }

    private com.mapinfo.geocode.api.Address geocoderAddress = null;
    private RequestAddress requestAddress = null;

    /**
     * These may hold null once a setter or the copy constructor stores one, which is why their
     * getters go through notNull.
     */
    private String addressLine2;
    private String addressLine3;
    private String addressLine4;
    private String addressLine5;
    private String addressLine6;
}
