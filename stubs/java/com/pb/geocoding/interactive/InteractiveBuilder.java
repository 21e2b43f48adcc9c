/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.pb.geocoding.interactive;

import com.mapinfo.geocode.GeocodingException;
import com.mapinfo.geocode.api.InteractiveGeocodingAPI;
import com.mapinfo.geocode.api.Preferences;
import com.pb.geocoding.config.api.GeocodingConfiguration;

public class InteractiveBuilder {
    private GeocodingConfiguration configuration;
    private Preferences preferences;

    public InteractiveBuilder withConfiguration(GeocodingConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public InteractiveBuilder withPreferences(Preferences preferences) {
        this.preferences = preferences;
        return this;
    }

    public InteractiveGeocodingAPI build() throws GeocodingException {
        return (address, preferences) -> {
            throw new GeocodingException("suggest is not available yet");
        };
    }
}
