/*
 * Gathers the string keys, file names and native library names shared by the addressing code: the
 * classpath resource listing unsupported fields per country, configuration location keys, platform
 * identifiers and processing engine names.
 */
package com.pb.addressing.util;

/**
 * Internal Constants
 * 
 */
public class CommonConstants {

	/**
	 * Classpath resource read by ValidationUtils.prepareFieldNotSupportedMap; each data line must
	 * be a three-letter country code, a comma and a one-digit field number.
	 */
	public static final String FIELD_NOT_SUPPORTED_COUNTRY = "noSupportedField.csv";

	public static final String WORLD = "World";
	/**
	 * ValidationUtils maps this code to Locale.ENGLISH, so world-level results still get a casing
	 * locale.
	 */
	public static final String WORLD_ENTITY = "XWG";
	public static final String VA_VERINFO_IDENTIFIER = "";
	public static final String WORLD_2_LETTER = "XW";
	public static final String UNDERSCORE = "_";

	public static final String GTA = "GTA";
	public static final String GAV = "GAV";
	public static final String RDX = ".rdx";
	public static final String LIBRARIES = "libraries";
	public static final String CLASSLOADER = "classloader";

	public static final String LIBRARY_LOADING_STRATEGY = "LIBRARY_LOADING_STRATEGY";
	public static final String LIB_FIRST_FOUND = "LIB_FIRST_FOUND";

	public static final String CONFIG_LOCATION = "config.location";
	public static final String RES_LOCATION = "res.location";
	public static final String SDK_LOCATION = "sdk.location";
	public static final String MAXIMUM_BATCH_SIZE = "MAXIMUM_BATCH_SIZE";
	/**
	 * Kept as a string, so it must be parsed before it is used as a number.
	 */
	public static final String MAXIMUM_BATCH_SIZE_VALUE = "100";

	/**
	 * Resolves to res.location.us.
	 */
	public static final String RES_LOCATION_US = RES_LOCATION + ".us";
	public static final String BLANK = "";
	
	public static final String LIB = "lib";
	public static final String SDK = "sdk";
	
	
	/**
	 * Standard Java system property key for the operating system name; the values below are
	 * platform identifiers and native library file names.
	 */
	public static final String OS_NAME = "os.name";
	public static final String WIN = "win";
	public static final String WIN64 = "win64";
	public static final String ADDRSCAN_DLL = "addrscan.dll";
	public static final String PBADDRSCAN_DLL = "PBaddrscan.dll";
	public static final String AIX = "aix";
	public static final String AIX64 = "aix64";
	public static final String HP = "hp";
	public static final String HPIT64 = "hpit64";
	public static final String SUNOS = "sunos";
	public static final String SOLARIS64 = "solaris64";
	public static final String LINUX64 = "linux64";
	public static final String LIBADDRSCAN_SO = "libaddrscan.so";
	
	public static final String DPVDLL_DLL = "DPVDll.dll";
	
	public static final String LACSF_DLL = "LACSF.dll";
	public static final String PBELOT_DLL = "pbelot.dll";
	public static final String STELINK_DLL = "SteLinkf.dll";
	public static final String RDIF_DLL = "RDIf.dll";
	public static final String PRECISELYIDF_DLL = "PreciselyIDf.dll";
	public static final String PBFN_DLL = "pbfn.dll";
	public static final String PBFNLJNI_DLL = "pbFnlJni.dll";
	public static final String LIBPBFN_SO = "libpbfn.so";
	
	public static final int ONE = 1;
	public static final String MULTI_MATCH_COUNT = "MultimatchCount";
	
	public static final String MODULE_NAME = "GlobalAddressValidation";
	
	public static final String GL_PROCESSING_ENGINE = "global_locator";
	public static final String GGS_PROCESSING_ENGINE = "ggs";
	

}
