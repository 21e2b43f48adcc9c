/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.mapinfo.geocode.api;

/** Which parts of a candidate are returned. */
public interface ReturnFieldsDescriptor {
    void setReturnAllCustomFields(boolean value);
    void setReturnStreetAddressFields(boolean value);
    void setReturnMatchDescriptor(boolean value);
    boolean isReturnUnitInformation();
    void setReturnUnitInformation(boolean value);
}
