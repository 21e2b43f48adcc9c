/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.pb.geocoding.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The geocoding configuration: engine settings and the countries with their data sets. */
public class ConfigurationModel {
    private Map<String, Object> config = new HashMap<>();
    private List<ConfigCountry> countries = new ArrayList<>();

    public Map<String, Object> getConfig() { return config; }
    public void setConfig(Map<String, Object> config) { this.config = config; }
    public List<ConfigCountry> getCountries() { return countries; }
    public void setCountries(List<ConfigCountry> countries) { this.countries = countries; }
}
