/* Stand-in for the outside address-verification SDK (org.li.addressing), which cannot be had: see README. */
package org.li.addressing.v1.model;

/** How one field of a result matched the request. */
public class MatchDescription {
    private final String label;
    private final String matchType;

    public MatchDescription(String label, String matchType) {
        this.label = label;
        this.matchType = matchType;
    }

    public String getLabel() {
        return label;
    }

    public String getMatchType() {
        return matchType;
    }
}
