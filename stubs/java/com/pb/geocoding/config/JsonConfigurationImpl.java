/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.pb.geocoding.config;

import com.pb.geocoding.config.api.GeocodingConfiguration;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Builds, per country, the properties of its data sets from a ConfigurationModel: each map holds
 * only the countries that have data sets of its kind, numbered from 1 in the model's order.
 */
public class JsonConfigurationImpl implements GeocodingConfiguration {
    private final Map<String, Properties> countryProperties = new LinkedHashMap<>();
    private final Map<String, Properties> countryPropertiesInteractive = new LinkedHashMap<>();

    public JsonConfigurationImpl(ConfigurationModel model) {
        for (ConfigCountry country : model.getCountries()) {
            for (DataSet dataSet : country.getDataSets()) {
                Map<String, Properties> target = dataSet.isInteractive() ? countryPropertiesInteractive : countryProperties;
                String prefix = dataSet.isInteractive() ? "dictionary_index_file_" : "DICTIONARY_PATH";
                Properties properties = target.computeIfAbsent(country.getCountry(), k -> new Properties());
                properties.setProperty(prefix + (properties.size() + 1), dataSet.getPath());
            }
        }
    }

    public Map<String, Properties> getCountryProperties() {
        return countryProperties;
    }

    public Map<String, Properties> getCountryPropertiesInteractive() {
        return countryPropertiesInteractive;
    }
}
