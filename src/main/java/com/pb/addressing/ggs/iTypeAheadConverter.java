/*
 * Contract for country-specific adapters between flat string maps and the addressing and geocoding
 * APIs. An adapter turns input values into an Address, fills validation preferences from
 * restricted fields, and turns a Candidate, a Response or a database entry into output maps. The
 * country is set through setCountryCode.
 */
package com.pb.addressing.ggs;

import com.mapinfo.geocode.api.Candidate;
import com.mapinfo.geocode.api.Response;
import com.pb.addressing.api.Address;
import com.pb.addressing.api.ValidationPreferences;
import com.pb.addressing.fnlst.PBFnlDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public interface iTypeAheadConverter {
	public static final String DICTIONARY_SEARCH_ORDER_DELIMITER = ",";

	public void setCountryCode(String isoCountry);

	public Address convertInput(Map<String, String> inputValues) throws TypeAheadException;

	public HashMap<String, Object> convertAutoSuggestOutput(Candidate candidate);

	public HashMap<String, Object> prepareUSFieldOutput(final PBFnlDatabase dataBaseHandler, final int databaseId);

	public void prepareInputConstraint(final ValidationPreferences inputConstraint, final Address inputAddress,
			final HashMap<String, Object> inputRestrictedFields);

	public ArrayList<HashMap<String, Object>> createSuggestedResponse(Response typeaheadrResponse,
			HashMap<String, Object> interactiveCriteria);

}
