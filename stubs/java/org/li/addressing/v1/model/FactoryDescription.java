/* Stand-in for the outside address-verification SDK (org.li.addressing), which cannot be had: see README. */
package org.li.addressing.v1.model;

/** Names the engine factory a verify call is answered by ("ggs" or "global_locator"). */
public class FactoryDescription {
    private final String label;

    FactoryDescription(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
