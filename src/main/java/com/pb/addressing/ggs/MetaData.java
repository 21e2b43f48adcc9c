/*
 * Holds one dictionary's description as set field by field, with no checks, so any field never set
 * reads as null. Getters exist for the countries, product code, version, provider and location,
 * while the data type, description, language, precision type, license codes and ultra license code
 * can be set but not read back.
 */
package com.pb.addressing.ggs;

import java.nio.file.Path;
import java.util.List;

/**
 * Description of one dictionary, as read by MetaDataProvider from its dictionarydesc.properties.
 */
public class MetaData {

	private List<String> countries;
	private String dataType;
	private String description;
	private String productCode;
	private String version;
	private String language;
	private String precisionType;
	private String provider;
	/**
	 * The setter stores the list reference as given, so later changes the caller makes to that
	 * list show up here.
	 */
	private List<String> licenseCodes;
	private String ultraLicenseCode;
	/**
	 * The folder of the dictionary the description came from.
	 */
	private Path location;

	public List<String> getCountries() {
		return countries;
	}

	public void setCountries(List<String> countries) {
		this.countries = countries;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setPrecisionType(String precisionType) {
		this.precisionType = precisionType;
	}

	public String getProvider() {
		return provider;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public void setLicenseCodes(List<String> licenseCodes) {
		this.licenseCodes = licenseCodes;
	}

	public void setUltraLicenseCode(String ultraLicenseCode) {
		this.ultraLicenseCode = ultraLicenseCode;
	}

	public Path getLocation() {
		return location;
	}

	public void setLocation(Path location) {
		this.location = location;
	}
}
