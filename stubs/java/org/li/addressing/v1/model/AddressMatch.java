/* Stand-in for the outside address-verification SDK (org.li.addressing), which cannot be had: see README. */
package org.li.addressing.v1.model;

import java.util.List;

public class AddressMatch {
    private final List<MatchDescription> description;

    public AddressMatch(List<MatchDescription> description) {
        this.description = description;
    }

    public List<MatchDescription> getDescription() {
        return description;
    }
}
