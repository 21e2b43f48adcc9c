/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.pb.geocoding.config.api;

import java.util.Map;
import java.util.Properties;

/**
 * Per-country properties of the configured data sets: DICTIONARY_PATH1..n (dataset folders) for
 * the geocoder, dictionary_index_file_1..n (index files) for the interactive geocoder.
 */
public interface GeocodingConfiguration {
    Map<String, Properties> getCountryProperties();
    Map<String, Properties> getCountryPropertiesInteractive();
}
