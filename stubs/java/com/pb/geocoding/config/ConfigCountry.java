/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.pb.geocoding.config;

import java.util.ArrayList;
import java.util.List;

public class ConfigCountry {
    private String country;
    private List<DataSet> dataSets = new ArrayList<>();

    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public List<DataSet> getDataSets() { return dataSets; }
    public void setDataSets(List<DataSet> dataSets) { this.dataSets = dataSets; }
}
