package com.pb.addressing.fnlst;

import java.io.Serializable;

/**
 * One candidate address handed back by the US engine (fnlGetCandidate, fnlGetSuggestion). The
 * native side creates the objects and fills the fields by name.
 */
public class PBFnlCandidate implements Serializable {

    public PBFnlCandidate() {
        init();
    }

    /**
     * getStreet and getRange call methods on these fields. Empty strings keep an untouched
     * candidate from throwing.
     */
    private void init() {
        firm = "";
        urb = "";
        rangeLow = "";
        rangeHigh = "";
        preDir = "";
        streetName = "";
        suffix = "";
        postDir = "";
        unit1 = "";
        range1 = "";
        unit2 = "";
        range2 = "";
        pmbUnit = "";
        pmbNumber = "";
        city = "";
        state = "";
        zip = "";
    }

    /**
     * The street line: pre-directional, street name, suffix and post-directional, one space
     * between the parts that are not blank.
     */
    public String getStreet() {
        StringBuilder street = new StringBuilder();
        for (String part : new String[] {preDir, streetName, suffix, postDir}) {
            // Blank parts are skipped and the rest are trimmed. preDir "N", streetName " Main ",
            // suffix "St" and postDir "" give "N Main St".
            if (part != null && part.trim().length() != 0) {
                if (street.length() != 0) {
                    street.append(' ');
                }
                street.append(part.trim());
            }
        }
        return street.toString();
    }

    /**
     * The house number range, "low-high", or the single number when both ends are the same.
     */
    public String getRange() {
        // No trimming takes place. Low "100" with high "" or "100" gives "100"; low "100" with
        // high "198" gives "100-198"; "100 " and "100" count as different ends.
        if (rangeHigh.length() == 0 || rangeHigh.equals(rangeLow)) {
            return rangeLow;
        }
        return rangeLow + "-" + rangeHigh;
    }

    public String firm;
    public String urb;
    public String rangeLow;
    public String rangeHigh;
    public String preDir;
    public String streetName;
    public String suffix;
    public String postDir;
    public String unit1;
    public String range1;
    public String unit2;
    public String range2;
    public String pmbUnit;
    public String pmbNumber;
    public String city;
    public String state;
    public String zip;
}
