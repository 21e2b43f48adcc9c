/* Stand-in for the outside address-verification SDK (org.li.addressing), which cannot be had: see README. */
package org.li.addressing.v1.model;

import java.util.Map;

/** Where a result came from (source: label, SourceDictionary) and how it matched. */
public class Explanation {
    private final Map<String, Object> source;
    private final AddressMatch addressMatch;

    public Explanation(Map<String, Object> source, AddressMatch addressMatch) {
        this.source = source;
        this.addressMatch = addressMatch;
    }

    public Map<String, Object> getSource() {
        return source;
    }

    public AddressMatch getAddressMatch() {
        return addressMatch;
    }
}
