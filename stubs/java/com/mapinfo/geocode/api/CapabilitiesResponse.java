/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.mapinfo.geocode.api;

import java.util.List;

public interface CapabilitiesResponse {
    List<Operation> getSupportedOperations();
}
