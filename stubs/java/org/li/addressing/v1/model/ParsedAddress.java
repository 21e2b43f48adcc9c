/* Stand-in for the outside address-verification SDK (org.li.addressing), which cannot be had: see README. */
package org.li.addressing.v1.model;

import java.util.List;

public class ParsedAddress {
    private final List<ParsedFieldClassification> classifications;

    public ParsedAddress(List<ParsedFieldClassification> classifications) {
        this.classifications = classifications;
    }

    public List<ParsedFieldClassification> getClassifications() {
        return classifications;
    }
}
