/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.pb.geocoding;

import com.mapinfo.geocode.api.GeocodingAPI;
import com.mapinfo.geocode.api.Preferences;
import com.pb.geocoding.config.api.GeocodingConfiguration;

/** Builds a batch geocoder; the library reaches it only from code that nothing calls. */
public class GeocoderBuilder {
    public GeocoderBuilder withConfiguration(GeocodingConfiguration configuration) {
        return this;
    }

    public GeocoderBuilder withPreferences(Preferences preferences) {
        return this;
    }

    /**
     * In this stub build always throws UnsupportedOperationException, unlike the SDK's builder,
     * which returns a geocoder.
     */
    public GeocodingAPI build() {
        throw new UnsupportedOperationException("the batch geocoder is not part of this stand-in");
    }
}
