/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.mapinfo.geocode.api;

import com.mapinfo.geocode.GeocodingException;

public interface GeocodingAPI {
    CapabilitiesResponse getCapabilities() throws GeocodingException;
}
