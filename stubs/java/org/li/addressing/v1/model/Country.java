/* Stand-in for the outside address-verification SDK (org.li.addressing), which cannot be had: see README. */
package org.li.addressing.v1.model;

public class Country {
    private final String isoAlpha3Code;

    public Country(String isoAlpha3Code) {
        this.isoAlpha3Code = isoAlpha3Code;
    }

    public String getIsoAlpha3Code() {
        return isoAlpha3Code;
    }
}
