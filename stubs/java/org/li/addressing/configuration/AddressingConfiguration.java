/* Stand-in for the outside address-verification SDK (org.li.addressing), which cannot be had: see README. */
package org.li.addressing.configuration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.li.addressing.configuration.datasources.FileDataSource;

/** The data sources and settings an engine is built with. */
public class AddressingConfiguration {
    private final List<FileDataSource> dataSources;
    private final Map<String, Object> configuration = new HashMap<>();

    AddressingConfiguration(List<FileDataSource> dataSources) {
        this.dataSources = dataSources;
    }

    public List<FileDataSource> getDataSources() {
        return dataSources;
    }

    public Map<String, Object> getConfiguration() {
        return configuration;
    }
}
