/* Stand-in for the outside address-verification SDK (org.li.addressing), which cannot be had: see README. */
package org.li.addressing;

import java.io.IOException;

import org.li.addressing.configuration.AddressingConfiguration;
import org.li.addressing.v1.Addressing;

public class AddressingBuilder {
    private AddressingConfiguration configuration;

    public AddressingBuilder withConfiguration(AddressingConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /** Reads the tables of the configured dataset folders (see TableAddressing). */
    public Addressing build() throws IOException {
        return new TableAddressing(configuration.getDataSources());
    }
}
