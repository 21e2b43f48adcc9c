/* Stand-in for the outside address-verification SDK (org.li.addressing), which cannot be had: see README. */
package org.li.addressing.v1.model;

/** One parsed part of the request, under its label. */
public class ParsedFieldClassification {
    private final String label;
    private final String value;

    public ParsedFieldClassification(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
