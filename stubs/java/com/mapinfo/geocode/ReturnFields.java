/* Stand-in for the outside interactive geocoding SDK (com.mapinfo.geocode, com.pb.geocoding), which cannot be had: see README. */
package com.mapinfo.geocode;

import com.mapinfo.geocode.api.ReturnFieldsDescriptor;

public class ReturnFields implements ReturnFieldsDescriptor {
    private boolean allCustomFields;
    private boolean streetAddressFields;
    private boolean matchDescriptor;
    private boolean unitInformation;

    public void setReturnAllCustomFields(boolean value) { allCustomFields = value; }
    public void setReturnStreetAddressFields(boolean value) { streetAddressFields = value; }
    public void setReturnMatchDescriptor(boolean value) { matchDescriptor = value; }
    public boolean isReturnUnitInformation() { return unitInformation; }
    public void setReturnUnitInformation(boolean value) { unitInformation = value; }
}
