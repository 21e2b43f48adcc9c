/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.mapinfo.geocode.interactive;

import com.mapinfo.geocode.GeocoderPreferences;

/** Preferences of a suggest call. */
public class InteractivePreferences extends GeocoderPreferences {
}
