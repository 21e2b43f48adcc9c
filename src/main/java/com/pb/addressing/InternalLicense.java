/*
 * Mutable bean pairing one overriding license name with a set of license names. Both fields are
 * null until set, and the getters return the stored references as they were passed in.
 */
package com.pb.addressing;

import java.util.Set;

/**
 *  Java Bean class used to store the list of licenses required.
 *
 */
public class InternalLicense {

	public InternalLicense() {
	}
												
	private String overridingLicense;
	private Set<String> licenseList;
	
	public String getOverridingLicense() {
		return overridingLicense;
	}
	public void setOverridingLicense(String overridingLicense) {
		this.overridingLicense = overridingLicense;
	}
	public Set<String> getLicenseList() {
		return licenseList;
	}
	
	public void setLicenseList(Set<String> licenseList) {
		this.licenseList = licenseList;
	}
}
