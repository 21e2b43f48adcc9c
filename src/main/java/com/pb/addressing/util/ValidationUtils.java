/*
 * Static helpers for validation results. They load a per-country table of unsupported field
 * numbers from the classpath and resolve country names and ISO codes through ISO3166. They also
 * keep a lazily built map from ISO3 codes to locales, strip empty map values, and re-case
 * candidate field values in place to upper, lower or mixed case for the country's locale.
 */
package com.pb.addressing.util;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.pb.addressing.CandidateCase;
import com.pb.addressing.api.ValidatedCandidate;
import com.pb.addressing.ggs.ISO3166;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ValidationUtils {
	/**
	 * Maps three-letter country codes to field numbers; it is null until
	 * prepareFieldNotSupportedMap runs, and each run replaces it with a new map.
	 */
	public static Multimap<String, Integer> countrySpecificFieldMultiMap;
	private static Map<String, Locale> countryLocaleMap = new HashMap<String, Locale>();

	private ValidationUtils() {
	}

	public static void prepareFieldNotSupportedMap() {
		ValidationUtils.countrySpecificFieldMultiMap = ArrayListMultimap.<String, Integer> create();
		synchronized (ValidationUtils.countrySpecificFieldMultiMap) {
			final InputStream in = Thread.currentThread().getContextClassLoader()
					.getResourceAsStream(CommonConstants.FIELD_NOT_SUPPORTED_COUNTRY);
			final BufferedReader reader = new BufferedReader(new InputStreamReader(in));
			try {
				// Read to the end of the stream. The header line, which contains
				// "noSupportedField", is skipped, and any other line not of the form three-letter
				// code plus one digit aborts the load.
				String line;
				while ((line = reader.readLine()) != null) {
					if (line.contains("noSupportedField")) {
						continue;
					}
					final String[] splitLine = line.split(",");
					// Example: USA,5 stores 5 under USA, and a later USA,7 line adds 7 beside it
					// because the multimap keeps several values per key; USAA,5 or USA,12 fails
					// the check.
					if (splitLine.length > 1 && splitLine[0].trim().length() == 3 && splitLine[1].trim().length() == 1) {
						ValidationUtils.countrySpecificFieldMultiMap.put(splitLine[0].trim(),
								Integer.parseInt(splitLine[1].trim()));
						continue;
					} else {
						// Caught just below and rethrown as the unchecked Not able to read error,
						// so a bad line fails the load; lines already read stay in the map.
						throw new IOException(
								"Invalid country entry at  : " + CommonConstants.FIELD_NOT_SUPPORTED_COUNTRY);
					}
				}
			} catch (FileNotFoundException fnfe) {
				throw new RuntimeException("File : " + CommonConstants.FIELD_NOT_SUPPORTED_COUNTRY + " not found.");
			} catch (IOException ioe) {
				throw new RuntimeException(
						"Not able to read File : " + CommonConstants.FIELD_NOT_SUPPORTED_COUNTRY + "");
			} finally {
				try {
					// An exception from close is thrown out of finally and replaces any exception
					// already on its way out.
					in.close();
				} catch (IOException e) {
					throw new RuntimeException(
							"Not able to close File : " + CommonConstants.FIELD_NOT_SUPPORTED_COUNTRY + "");
				}
			}

		}

	}

	/**
	 * Tries the value as a country name, then as an ISO3 code, then as an ISO2 code, and returns
	 * the first match's ISO3 code, or null when none matches.
	 */
	public static String getISO3Country(String country) {
		ISO3166.findCountryByISO3(country);
		if (ISO3166.findCountryByName(country) != null) {
			return ISO3166.findCountryByName(country).getISO3Country();
		} else if (ISO3166.findCountryByISO3(country) != null) {
			return ISO3166.findCountryByISO3(country).getISO3Country();
		} else if (ISO3166.findCountryByISO2(country) != null) {
			return ISO3166.findCountryByISO2(country).getISO3Country();
		}
		return null;
	}

	/**
	 * The map is filled lazily on first use, under the class lock, so no caller reads it half
	 * filled.
	 */
	public static synchronized Locale getLocale(String country) {
		// An empty map means it is not built yet. Keys are ISO3 codes plus XWG, so a two-letter
		// code such as US finds nothing.
		if (countryLocaleMap.isEmpty()) {
			createCountryLocaleMap();
			return countryLocaleMap.get(country);
		} else {
			return countryLocaleMap.get(country);
		}
	}

	private static Map<String, Locale> createCountryLocaleMap() {
		String[] isoCountries = Locale.getISOCountries();
		for (String isoCountry : isoCountries) {
			Locale locale = new Locale("", isoCountry);
			if (locale != null) {
				// A locale built from a country alone, e.g. US, is stored under its ISO3 code USA.
				countryLocaleMap.put(locale.getISO3Country(), locale);
			}
		}
		countryLocaleMap.put(CommonConstants.WORLD_ENTITY, Locale.ENGLISH);
		return countryLocaleMap;
	}

	/**
	 * Returns null or empty input as is. Otherwise it tries ISO3, then name, then ISO2 for
	 * two-character values, e.g. US resolves through ISO2 to its display name; an unmatched value
	 * comes back unchanged.
	 */
	public static String getFullCountryName(String country) {

		if (country == null || country.length() == 0) {
			return country;
		}
		ISO3166 iso = ISO3166.findCountryByISO3(country);

		if (iso != null) {
			return iso.getDisplayCountry();
		}
		iso = ISO3166.findCountryByName(country);
		if (iso != null) {
			return iso.getDisplayCountry();
		}
		if (country.length() == 2) {
			iso = ISO3166.findCountryByISO2(country);
			if (iso != null) {
				return iso.getDisplayCountry();
			}
		}
		if (country.length() == 3) {
			iso = ISO3166.findCountryByISO3(country);
			if (iso != null) {
				return iso.getDisplayCountry();
			}
		}
		return country;
	}

	public static void removeEmptyValues(final Map<String, ?> keyvaluemap) {
		// Removing through the iterator keeps the key-set iteration valid, and the map must
		// support removal. Example: {a=x, b=, c=5} keeps only a, since the integer also counts as
		// empty.
		final Iterator<String> keys = keyvaluemap.keySet().iterator();
		while (keys.hasNext()) {
			final String key = keys.next();
			final Object value = keyvaluemap.get(key);
			if (isStringEmpty(value)) {
				keys.remove();
			}
		}
	}

	// Anything that is not a non-empty String counts as empty.
	private static boolean isStringEmpty(final Object value) {
		if (null != value && value instanceof String
				&& !("".equals(value) || ((String) value).isEmpty())) {
			return false;
		} else {
			return true;
		}
	}

	public static void convertToPreferredCase(final Map<String, String> candidatemap, CandidateCase casing,
			final String country) {

		// Nothing changes when casing is null or the country has no locale. MIXED and LOWER pick
		// their own converters, and any other casing means upper case.
		Locale locale = getLocale(country);
		if (null != casing && locale != null) {
			switch (casing) {
			case MIXED:
				convertToMixedCase(candidatemap, locale);
				break;
			case LOWER:
				convertToLowerCase(candidatemap, locale);
				break;
			default:
				convertToUpper(candidatemap, locale);

			}

		}
	}

	private static void convertToLowerCase(final Map<String, String> candidatemap, Locale locale) {
		final Set<String> keys = candidatemap.keySet();
		// Only replaces values of existing keys, which for maps such as HashMap is not a
		// structural change, so writing during key-set iteration is allowed.
		for (final String key : keys) {
			String fieldValue = candidatemap.get(key);
			if (!isStringEmpty(fieldValue)) {
				if (doesKeyValueNeedToBeUpperCased(key, fieldValue)) {
					fieldValue = fieldValue.toUpperCase(locale);
				} else {
					fieldValue = fieldValue.toLowerCase(locale);
				}
				candidatemap.put(key, fieldValue);
			}
		}

	}

	private static boolean doesKeyValueNeedToBeUpperCased(String key, String value) {
		boolean breturn = false;
		// Example: a value of up to three characters such as NW stays upper under lower or mixed
		// casing, as does any value whose key is in CANDIDATE_ITEMS_ALWAYS_UPPER.
		if (ValidatedCandidate.CANDIDATE_ITEMS_ALWAYS_UPPER.contains(key) || value.length() <= 3) {
			breturn = true;
		}
		return breturn;
	}

	private static void convertToMixedCase(final Map<String, String> candidatemap, Locale locale) {
		final Set<String> keys = candidatemap.keySet();
		for (final String key : keys) {
			String fieldValue = candidatemap.get(key);
			if (!isStringEmpty(fieldValue)) {
				if (doesKeyValueNeedToBeUpperCased(key, fieldValue)) {
					fieldValue = fieldValue.toUpperCase(locale);
				} else {
					// getTitleCase capitalizes each token after spaces, apostrophes, dots and
					// hyphens and treats a Mc prefix specially, e.g. MCDONALD ROAD becomes
					// McDonald Road.
					fieldValue = CasingUtility.getTitleCase(fieldValue, locale);
				}
				candidatemap.put(key, fieldValue);
			}
		}

	}

	/**
	 * Upper-cases every non-empty String value; the always-upper rule is not needed here because
	 * every value ends up upper case.
	 */
	private static void convertToUpper(final Map<String, String> candidatemap, Locale locale) {
		final Set<String> keys = candidatemap.keySet();
		for (final String key : keys) {
			String fieldValue = candidatemap.get(key);
			if (!isStringEmpty(fieldValue)) {
				fieldValue = fieldValue.toUpperCase(locale);
				candidatemap.put(key, fieldValue);
			}
		}
	}
}
