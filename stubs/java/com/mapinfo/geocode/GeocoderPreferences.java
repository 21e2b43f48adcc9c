/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.mapinfo.geocode;

import com.mapinfo.geocode.api.FieldsMatching;
import com.mapinfo.geocode.api.MatchMode;
import com.mapinfo.geocode.api.Preferences;
import com.mapinfo.geocode.api.ReturnFieldsDescriptor;
import com.mapinfo.geocode.api.StandardMatchMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class GeocoderPreferences implements Preferences {
    private int maxReturnedCandidates = 1;
    private MatchMode matchMode = StandardMatchMode.STANDARD;
    private Locale clientLocale = Locale.US;
    private boolean fallbackToPostal;
    private boolean fallbackToGeographic;
    private FieldsMatching mustMatchFields = new GeocodeMatchFields();
    private int maxReturnedRangeUnits;
    private List<String> preferredDictionaryOrder = new ArrayList<>();
    private ReturnFieldsDescriptor returnFieldsDescriptor = new ReturnFields();
    private Map<String, String> customPreferences = new HashMap<>();

    public int getMaxReturnedCandidates() { return maxReturnedCandidates; }
    public void setMaxReturnedCandidates(int value) { maxReturnedCandidates = value; }
    public void setMatchMode(MatchMode value) { matchMode = value; }
    public void setClientLocale(Locale value) { clientLocale = value; }
    public void setFallbackToPostal(boolean value) { fallbackToPostal = value; }
    public void setFallbackToGeographic(boolean value) { fallbackToGeographic = value; }
    public void setMustMatchFields(FieldsMatching value) { mustMatchFields = value; }
    public void setMaxReturnedRangeUnits(int value) { maxReturnedRangeUnits = value; }
    public void setPreferredDictionaryOrder(List<String> value) { preferredDictionaryOrder = value; }
    public ReturnFieldsDescriptor getReturnFieldsDescriptor() { return returnFieldsDescriptor; }
    public void setReturnFieldsDescriptor(ReturnFieldsDescriptor value) { returnFieldsDescriptor = value; }
    public Map<String, String> getCustomPreferences() { return customPreferences; }
    public void setCustomPreferences(Map<String, String> value) { customPreferences = value; }
}
