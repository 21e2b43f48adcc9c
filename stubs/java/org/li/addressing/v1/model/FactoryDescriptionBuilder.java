/* Stand-in for the outside address-verification SDK (org.li.addressing), which cannot be had: see README. */
package org.li.addressing.v1.model;

public class FactoryDescriptionBuilder {
    private String label;

    public FactoryDescriptionBuilder withLabel(String label) {
        this.label = label;
        return this;
    }

    public FactoryDescription build() {
        return new FactoryDescription(label);
    }
}
