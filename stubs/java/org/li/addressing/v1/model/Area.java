/* Stand-in for the outside address-verification SDK (org.li.addressing), which cannot be had: see README. */
package org.li.addressing.v1.model;

/** A named area of an address (city, neighborhood, admin1, admin2). */
public class Area {
    private final String longName;

    public Area(String longName) {
        this.longName = longName;
    }

    public String getLongName() {
        return longName;
    }
}
