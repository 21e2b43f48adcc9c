package com.pb.addressing.adapter;

import com.mapinfo.geocode.GeocodeAddress;
import com.mapinfo.geocode.api.Address;
import com.mapinfo.geocode.api.Preferences;
import com.pb.addressing.api.InputAddress;

import java.util.Map;

import org.li.addressing.v1.model.RequestAddress;

/**
 * The AddressAdapter class is an utility class used to convert response from <code> Validate Address API </code> 
 * to <code> geocode </code> response.<br/>
*  
*/
public class AddressAdapter {

	/**
	 * This method populates the geocode response with validate address API response.
	 * @param vAddress Address object to be converted.
	 * @param preferences preferences whose custom SEARCH_TYPE may rearrange the address fields.
	 * @return geoAddress
	 */
	public static Address convertFromValidateAddress(com.pb.addressing.api.Address vAddress,
			Preferences preferences) {
		// A non-null address is always returned; with a null input every field is left unset.
		Address geoAddress = new GeocodeAddress();
		if (vAddress != null) {
			// This runs before the fields are copied, because the search type may move city, state
			// or postal code into line 1. It changes the caller's address object in place.
			vAddress = applyPreferences(vAddress, preferences);
			geoAddress.setAddressLastLine(vAddress.getLastLine());
			geoAddress.setAreaName1(vAddress.getStateProvince());
			geoAddress.setAreaName2(vAddress.getStateProvinceSubdivision());
			geoAddress.setAreaName3(vAddress.getCity());
			geoAddress.setAreaName4(vAddress.getCitySubdivision());
			geoAddress.setCountry(vAddress.getCountry());
			// Line 2 is appended after one space only when it is non-null. For example "12 Main
			// St" and "Apt 4" become "12 Main St Apt 4".
			if (vAddress.getAddressLine2() != null)
				geoAddress.setMainAddressLine(vAddress.getAddressLine1() + " "
						+ vAddress.getAddressLine2());
			else
				geoAddress.setMainAddressLine(vAddress.getAddressLine1());
			geoAddress.setPlaceName(vAddress.getFirmName());
			geoAddress.setPostCode1(vAddress.getPostalCode());
		}
		return geoAddress;
	}

	/**
	 * Moves the city, state/province or postal code into address line 1 according to the
	 * custom SEARCH_TYPE preference, clearing the original field.
	 * @param address the address to adjust
	 * @param preferences the preferences holding the search type
	 * @return the (possibly modified) address
	 */
	private static com.pb.addressing.api.Address applyPreferences(
			com.pb.addressing.api.Address address, Preferences preferences) {
		if (preferences != null && address != null
				&& preferences.getCustomPreferences() != null) {
			Map<String, String> custom = preferences.getCustomPreferences();
			String value = custom.get("SEARCH_TYPE");
			// Only one search type applies. The moved field is set to an empty string, not null,
			// and any other value leaves the address unchanged.
			if ("CITY_COMPLETION".equals(value)) {
				address.setAddressLine1(address.getCity());
				address.setCity("");
			} else if ("STATE_PROVINCE_COMPLETION".equals(value)) {
				address.setAddressLine1(address.getStateProvince());
				address.setStateProvince("");
			} else if ("POSTAL_COMPLETION".equals(value)) {
				address.setAddressLine1(address.getPostalCode());
				address.setPostalCode("");
			}
		}
		return address;
	}
	

	/**
	 * This method populates the RequestAddress with the input address map.
	 * @param inputAddress map of input address fields keyed by {@link InputAddress} values.
	 * @return the ReqAddress
	 */	
		
	public static RequestAddress convertFromValidateAddressToRequestAddress(Map<String, String> inputAddress)
	{

	// Keys are the InputAddress values, for example "AddressLine1". A missing key sets null on
	// that field, and a null map throws NullPointerException.
	RequestAddress ReqAddress= new RequestAddress();
	ReqAddress.setFormattedStreetAddress(inputAddress.get(InputAddress.MAIN_ADDRESS_LINE.getValue()));
	ReqAddress.setFormattedLocationAddress(inputAddress.get(InputAddress.ADDRESS_LASTLINE.getValue()));
	ReqAddress.setPlaceName(inputAddress.get(InputAddress.PLACE_NAME.getValue()));
	ReqAddress.setAdmin1(inputAddress.get(InputAddress.STATE_PROVINCE.getValue()));
	ReqAddress.setAdmin2(inputAddress.get(InputAddress.STATE_PROVINCE_SUBDIVISION.getValue()));
	ReqAddress.setCity(inputAddress.get(InputAddress.CITY.getValue()));
	ReqAddress.setNeighborhood(inputAddress.get(InputAddress.CITY_SUBDIVISION.getValue()));
	ReqAddress.setPostalCode(inputAddress.get(InputAddress.POSTCODE.getValue()));
	ReqAddress.setCountry(inputAddress.get(InputAddress.COUNTRY.getValue()));
	
	return ReqAddress;
	}


}
