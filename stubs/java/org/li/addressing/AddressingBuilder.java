/* Stand-in for the outside address-verification SDK (org.li.addressing), which cannot be had: see README. */
package org.li.addressing;

import org.li.addressing.configuration.AddressingConfiguration;
import org.li.addressing.v1.Addressing;
import org.li.addressing.v1.AddressingException;
import org.li.addressing.v1.model.Response;

public class AddressingBuilder {
    private AddressingConfiguration configuration;

    public AddressingBuilder withConfiguration(AddressingConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public Addressing build() {
        return (request, preferences) -> {
            throw new AddressingException("verify is not available yet");
        };
    }
}
