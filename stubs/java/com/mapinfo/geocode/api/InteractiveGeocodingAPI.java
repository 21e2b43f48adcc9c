/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.mapinfo.geocode.api;

import com.mapinfo.geocode.GeocodingException;

/** Suggests addresses for what has been typed so far. */
public interface InteractiveGeocodingAPI {
    Response suggest(Address address, Preferences preferences) throws GeocodingException;
}
