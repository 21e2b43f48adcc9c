/* Stand-in for the outside address-verification SDK (org.li.addressing), which cannot be had: see README. */
package org.li.addressing.v1.model;

/** The address of one result. */
public class Address {
    private Country country;
    private Area city;
    private Area neighborhood;
    private Area admin1;
    private Area admin2;
    private String formattedStreetAddress;
    private String formattedLocationAddress;
    private String postalCode;
    private String postalCodeExt;
    private String streetName;
    private String unitType;
    private String unit;
    private String building;
    private String placeName;
    private String addressNumber;

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public Area getCity() {
        return city;
    }

    public void setCity(Area city) {
        this.city = city;
    }

    public Area getNeighborhood() {
        return neighborhood;
    }

    public void setNeighborhood(Area neighborhood) {
        this.neighborhood = neighborhood;
    }

    public Area getAdmin1() {
        return admin1;
    }

    public void setAdmin1(Area admin1) {
        this.admin1 = admin1;
    }

    public Area getAdmin2() {
        return admin2;
    }

    public void setAdmin2(Area admin2) {
        this.admin2 = admin2;
    }

    public String getFormattedStreetAddress() {
        return formattedStreetAddress;
    }

    public void setFormattedStreetAddress(String formattedStreetAddress) {
        this.formattedStreetAddress = formattedStreetAddress;
    }

    public String getFormattedLocationAddress() {
        return formattedLocationAddress;
    }

    public void setFormattedLocationAddress(String formattedLocationAddress) {
        this.formattedLocationAddress = formattedLocationAddress;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getPostalCodeExt() {
        return postalCodeExt;
    }

    public void setPostalCodeExt(String postalCodeExt) {
        this.postalCodeExt = postalCodeExt;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getAddressNumber() {
        return addressNumber;
    }

    public void setAddressNumber(String addressNumber) {
        this.addressNumber = addressNumber;
    }
}
