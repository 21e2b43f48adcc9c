/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.pb.geocoding.config;

public class DataSet {
    private boolean interactive;
    private String path;

    public boolean isInteractive() { return interactive; }
    public void setInteractive(boolean interactive) { this.interactive = interactive; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
}
