/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.pb.geocoding.interactive;

import com.mapinfo.geocode.GeocodingException;
import com.mapinfo.geocode.api.InteractiveGeocodingAPI;
import com.mapinfo.geocode.api.Preferences;
import com.pb.geocoding.config.api.GeocodingConfiguration;

/** Builds the interactive geocoder over the configured interactive data sets. */
public class InteractiveBuilder {
    private GeocodingConfiguration configuration;

    public InteractiveBuilder withConfiguration(GeocodingConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /** Each suggest call brings its own preferences, so these are not kept. */
    public InteractiveBuilder withPreferences(Preferences preferences) {
        return this;
    }

    /** Reads every configured .rdx table; an unreadable or malformed one fails the build. */
    public InteractiveGeocodingAPI build() throws GeocodingException {
        return new InteractiveEngine(configuration);
    }
}
