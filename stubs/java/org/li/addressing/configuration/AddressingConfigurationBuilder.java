/* Stand-in for the outside address-verification SDK (org.li.addressing), which cannot be had: see README. */
package org.li.addressing.configuration;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.li.addressing.configuration.datasources.FileDataSource;

public class AddressingConfigurationBuilder {
    private final List<FileDataSource> dataSources = new ArrayList<>();

    public AddressingConfigurationBuilder withData(FileDataSource... data) {
        dataSources.addAll(Arrays.asList(data));
        return this;
    }

    /** This stand-in needs no resources folder; the path is not used. */
    public AddressingConfigurationBuilder withResources(Path resources) {
        return this;
    }

    public AddressingConfiguration build() {
        return new AddressingConfiguration(new ArrayList<>(dataSources));
    }
}
