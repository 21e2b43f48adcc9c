package com.pb.addressing.api;

import java.util.Map;

/**
 * The MatchFields class <i>MatchFields</i> is an interface.
 *
 * 
 */
public interface MatchFields {

	/**
	 * To get boolean matchonHouseNumber.
	 * @return the matchonHouseNumber
	 */
	public boolean isMatchOnHouseNumber();

	/**
	 * To get string matchonHouseNumber.
	 * @return the matchonHouseNumber String
	 */
	public String getMatchOnHouseNumber();	
	/**
	 * To get matchOnCouny.
	 * @return the matchonCounty
	 */
	public boolean isMatchOnCounty() ;

	/**
	 * To get boolean matchOnpostalCode.
	 * @return the matchOnpostalCode
	 */
	public boolean isMatchOnPostalCode();

	/**
	 * To get String matchOnpostalCode.
	 * @return the matchOnpostalCode string
	 */
	public String getMatchOnPostalCode();
	
	/**
	 * To get boolean matchOnpostalCode2.
	 * @return the  boolean
	 */
	public boolean isMatchOnPostalCode2();

	/**
	 * To get boolean matchOnStateProvince.
	 * @return the  boolean
	 */
	public boolean isMatchOnStateProvince();

	/**
	 * To get String matchOnStateProvince.
	 * @return the  string
	 */
	public String getMatchOnStateProvince();

	/**
	 * To get boolean matchOnStateProvinceSubdivision.
	 * @return the  boolean
	 */
	public boolean isMatchOnStateProvinceSubdivision();

	/**
	 * To get String matchOnStateProvinceSubdivision.
	 * @return the matchOnStateProvinceSubdivision
	 */
	public String getMatchOnStateProvinceSubdivision();

	/**
	 * To get isMatchOnCity.
	 * @return the matchOnCity
	 */
	public boolean isMatchOnCity();
	
	/**
	 * To get getMatchOnCity.
	 * @return the matchOnCity
	 */
	public String getMatchOnCity();

	/**
	 * To get isMatchOnCitySubdivision.
	 * @return the matchOnCitySubdivision
	 */
	public boolean isMatchOnCitySubdivision();
	
	/**
	 * To get getMatchOnCitySubdivision.
	 * @return the matchOnCitySubdivision
	 */
	public String getMatchOnCitySubdivision();

	/**
	 * To get isMatchOnAllStreetFields.
	 * @return the matchOnAllStreetFields
	 */
	public boolean isMatchOnAllStreetFields();


	/**
	 * To get isMatchOnStreetName.
	 *
	 * @return the matchOnStreetName
	 */
	public boolean isMatchOnStreetName();

	/**
	 * To getMatchOnStreetName.
	 * @return the matchOnStreetName
	 */
	public String getMatchOnStreetName();
	/**
	 * To get isMatchOnStreetType.
	 * @return the matchOnStreetType
	 */
	public boolean isMatchOnStreetType();

	/**
	 * To get isMatchOnStreetDirectional.
	 * @return the matchOnStreetDirectional
	 */
	public boolean isMatchOnStreetDirectional();

	/**
	 * To get isMatchOnFirmName.
	 * @return the matchOnFirmName
	 */
	public boolean isMatchOnFirmName();

	/**
	 * To get isMatchOnInputFields.
	 * @return the matchOnInputFields
	 */
	public boolean isMatchOnInputFields();


	/**
	 * To set boolean matchOnHouseNumber.
	 * @param matchOnHouseNumber the matchOnHouseNumber to set
	 */
	public void setMatchOnHouseNumber(boolean matchOnHouseNumber);

	/**
	 * To set String matchOnHouseNumber.
	 * @param matchOnHouseNumber the matchOnHouseNumber to set
	 */
	public void setMatchOnHouseNumber_NEW(String matchOnHouseNumber);
	/**
	 * To set boolean setMatchOnPostalCode.
	 * @param matchOnPostalCode
	 */
	public void setMatchOnPostalCode(boolean matchOnPostalCode);

	/**
	 * To set string setMatchOnPostalCode.
	 * @param matchOnPostalCode
	 */
	public void setMatchOnPostalCode_NEW(String matchOnPostalCode);

	/**
	 * To set boolean setMatchOnPostalCode2.
	 * @param matchOnPostalCode2
	 */
	public void setMatchOnPostalCode2(boolean matchOnPostalCode2);

	/**
	 * To set boolean setMatchOnStateProvince.
	 * @param matchOnStateProvince
	 */
	public void setMatchOnStateProvince(boolean matchOnStateProvince);

	/**
	 * To set String setMatchOnStateProvince.
	 * @param matchOnStateProvince
	 */
	public void setMatchOnStateProvince_NEW(String matchOnStateProvince);

	/**
	 * To set boolean  setMatchOnStateProvinceSubdivision.
	 * @param matchOnStateProvinceSubdivision
	 */
	public void setMatchOnStateProvinceSubdivision(boolean matchOnStateProvinceSubdivision);

	/**
	 * To set String setMatchOnStateProvinceSubdivision.
	 * @param matchOnStateProvinceSubdivision
	 */
	public void setMatchOnStateProvinceSubdivision_NEW(String matchOnStateProvinceSubdivision);

	/**
	 * To set boolean setMatchOnCity.
	 * @param matchOnCity
	 */
	public void setMatchOnCity(boolean matchOnCity);
	
	/**
	 * To set String setMatchOnCity.
	 * @param matchOnCity
	 */
	public void setMatchOnCity_NEW(String matchOnCity);

	/**
	 * To setboolean  MatchOnCitySubdivision.
	 * @param matchOnCitySubdivision
	 */
	public void setMatchOnCitySubdivision(boolean matchOnCitySubdivision);
	
	/**
	 * To setString  MatchOnCitySubdivision.
	 * @param matchOnCitySubdivision
	 */
	public void setMatchOnCitySubdivision_NEW(String matchOnCitySubdivision);

	/**
	 * To set setMatchOnAllStreetFields.
	 * @param matchOnAllStreetFields
	 */
	public void setMatchOnAllStreetFields(boolean matchOnAllStreetFields);

	/**
	 * To set MatchOnStreetName.
	 * @param matchOnStreetName
	 */
	public void setMatchOnStreetName(boolean matchOnStreetName);
	
	/**
	 * To set MatchOnStreetName.
	 * @param matchOnStreetName.
	 */
	public void setMatchOnStreetName_NEW(String matchOnStreetName);

	/**
	 * To set MatchOnStreetType.
	 * @param matchOnStreetType
	 */
	public void setMatchOnStreetType(boolean matchOnStreetType);

	/**
	 * To set MatchOnStreetDirectional.
	 * @param matchOnStreetDirectional
	 */
	public void setMatchOnStreetDirectional(boolean matchOnStreetDirectional);

	/**
	 * To set MatchOnFirmName.
	 * @param matchOnFirmName
	 */
	public void setMatchOnFirmName(boolean matchOnFirmName);

	/**
	 * To set setMatchOnInputFields.
	 * @param matchOnInputFields
	 */
	public void setMatchOnInputFields(boolean matchOnInputFields);
	
	/**
	 * Returns the match field settings as a map.
	 * @return the match field settings
	 */
	Map<String, String> asMap();

}
