/*
 * Builds, once at construction, two catalogues of installed dictionary descriptions from the
 * per-country properties in the configuration: one for batch geocoding and one for interactive
 * lookup. For each numbered dictionary path it reads the dictionarydesc.properties file beside it,
 * turns it into a MetaData and groups it by the first supported country. An encrypted product code
 * in that file is decrypted into license codes. The two getters flatten the stored maps into fresh
 * lists.
 */
package com.pb.addressing.ggs;

import com.pb.geocoding.config.api.GeocodingConfiguration;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.Key;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.bind.DatatypeConverter;

import org.apache.commons.lang3.StringUtils;

public class MetaDataProvider {
	String DICTIONARY_DESC = "dictionarydesc.properties";
	/**
	 * Hashed with SHA-1 in decryptDecode to form the AES key, so changing it stops existing
	 * internalProductCode values from decrypting.
	 */
	String CYPHER_KEY = "CYPHER_KEY_PLACEHOLDER";
	/**
	 * Both maps are keyed by the first country in a description and are filled only by the
	 * constructor; one key may hold several dictionaries.
	 */
	private Map<String, List<MetaData>> geocodingMetadata; 
	private Map<String, List<MetaData>> interactiveMetadata;
	public MetaDataProvider(GeocodingConfiguration configuration) throws Exception{
		geocodingMetadata = initMetaData(configuration, false);
		interactiveMetadata = initMetaData(configuration, true);
	}
	
	/**
	 * Returns an empty map when the configuration has no country properties. Otherwise it probes
	 * prefix1, prefix2 and so on for each country and stops at the first missing number, so with
	 * DICTIONARY_PATH1 and DICTIONARY_PATH3 the third is never read. A dictionary is skipped
	 * silently when its folder lacks the description file or its description has no
	 * supportedCountries.
	 */
	public Map<String, List<MetaData>> initMetaData(GeocodingConfiguration configuration, boolean interactive) throws Exception{
		Map<String, Properties> propertiesMap = null;
		if(interactive)
			propertiesMap = configuration.getCountryPropertiesInteractive();
		else
			propertiesMap = configuration.getCountryProperties();
		Map<String, List<MetaData>> metaDataMap = new HashMap<String, List<MetaData>>();
		Map<String, Properties> map = propertiesMap; 
		if(map != null && map.size()>0){
			for(Object key : map.keySet()){
				Properties properties = map.get(key);
				int i=1;
				String keyPrefix=interactive?"dictionary_index_file_":"DICTIONARY_PATH";
				while(properties.containsKey(keyPrefix+i)){
					String path = properties.getProperty(keyPrefix+i);
					// The counter advances before any continue below, which lets the loop reach
					// the next number instead of probing the same key forever.
					i++;
					if(path==null)
						continue;
					// Interactive entries name an index file, so its parent folder is used; batch
					// entries name the folder itself. Relative paths resolve against the working
					// directory.
					Path prefixPath = (interactive)?Paths.get(path).toAbsolutePath().getParent():Paths.get(path).toAbsolutePath();	
							Path descPath = Paths.get(prefixPath.toString(), DICTIONARY_DESC);
					if(descPath.toFile().exists()){
					Properties desc = loadProperties(descPath);
					String supportedCountries = desc.getProperty("supportedCountries");
	    			if(StringUtils.isEmpty(supportedCountries))
	    				continue;
	    			// Example: supportedCountries=USA,PRI gives countries [USA, PRI] and files the
	    			// entry under USA. Parts are not trimmed, so a space after a comma stays in
	    			// the code.
	    			String[] countries = supportedCountries.split(",");
	    			List<MetaData> metaDatas = metaDataMap.containsKey(countries[0]) ? 
	    					metaDataMap.get(countries[0]): new ArrayList<MetaData>();
	    			MetaData metaData = new MetaData();
	    			metaData.setCountries(Arrays.asList(countries));
	    			metaData.setDataType(desc.getProperty("dataType"));
	    			metaData.setDescription(desc.getProperty("description"));
	    			metaData.setProductCode(desc.getProperty("productCode"));
	    			metaData.setVersion(desc.getProperty("vintage"));
	    			metaData.setLanguage(desc.getProperty("language"));
	    			metaData.setPrecisionType(desc.getProperty("precisionType"));
	    			metaData.setProvider(desc.getProperty("provider"));
	    			String internalProductCode = desc.getProperty("internalProductCode");
	    			if(!StringUtils.isEmpty(internalProductCode)){
	    				// Decrypted text has the form codes or codes:override. For example, A,B:C
	    				// yields license codes [A, B] and ultra license code C, while A,B yields
	    				// [A, B] and a null override. If decryption fails, the encrypted text
	    				// itself comes back and is parsed the same way.
	    				String licenseCodes = decryptDecode(internalProductCode);
	    				if(!StringUtils.isEmpty(licenseCodes)){
	    					String licenseOverride = null;
	    					if(licenseCodes.contains(":")){
	    						String[] temp = licenseCodes.split(":");
	    						licenseOverride = temp[1];
	    						licenseCodes = temp[0];
	    					}
	    					String[] licenseCodes1 = licenseCodes.split(",");
	    					metaData.setLicenseCodes(Arrays.asList(licenseCodes1));
	        				metaData.setUltraLicenseCode(licenseOverride);
	        			}
	    			}
	    			metaData.setLocation(descPath.getParent());
	    			metaDatas.add(metaData);
	    			metaDataMap.put(countries[0], metaDatas);
					}
				}				
			}
		}
		return metaDataMap;
	}
	/**
	 * Takes the first 16 bytes of the SHA-1 digest of CYPHER_KEY as an AES key, Base64-decodes the
	 * padded input and decrypts it with the provider's default AES mode and padding. The plaintext
	 * is read in the platform default charset. Null or empty input, and any failure, return the
	 * input unchanged; a failure also prints its stack trace.
	 */
	public String decryptDecode(String encryptedString) {
		String res = encryptedString;
	       Cipher cipher;
	        MessageDigest sha = null;
			try {
				if(StringUtils.isEmpty(res))
					return res;
				sha = MessageDigest.getInstance("SHA-1");
				byte[] key = sha.digest(CYPHER_KEY.getBytes("UTF-8"));
		        key = Arrays.copyOf(key,16);
				Key aesKey = new SecretKeySpec(key, "AES");
				cipher = Cipher.getInstance("AES");
				cipher.init(Cipher.DECRYPT_MODE, aesKey);
				byte[] decoded = DatatypeConverter.parseBase64Binary(fixPadding(encryptedString));
				res = new String(cipher.doFinal(decoded));
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		return res;
	}
	
	   /**
	    * Appends = until the length is a multiple of four, e.g. abcdef (6) becomes abcdef== (8);
	    * null and empty values pass through.
	    */
	   private String fixPadding(String value) {
	        if (!StringUtils.isEmpty(value)) {
	            while (value.length() % 4 != 0) {
	                value = value + "=";
	            }
	        }
	        return value;
	    }

	/**
	 * Builds a new list on each call; the order between countries follows HashMap iteration and is
	 * not defined.
	 */
	public List<MetaData> getMetaDataGeocoding(){
		List<MetaData> metaDatas = new ArrayList<MetaData>();
		if(geocodingMetadata.size()>0){
			for(String key : geocodingMetadata.keySet()){
				metaDatas.addAll(geocodingMetadata.get(key));
			}
		} 
		return metaDatas;
	}
	
	/**
	 * Same flattening as getMetaDataGeocoding, over the interactive dictionaries.
	 */
	public List<MetaData> getMetaDataInteractive(){
		List<MetaData> metaDatas = new ArrayList<MetaData>();
		if(interactiveMetadata.size()>0){
			for(String key : interactiveMetadata.keySet()){
				metaDatas.addAll(interactiveMetadata.get(key));
			}
		} 
		return metaDatas;
	}
	
	 /**
	  * Never throws for I/O problems: a missing or unreadable file prints a stack trace and yields
	  * an empty or partly loaded Properties. The stream is closed in finally either way.
	  */
	 public static Properties loadProperties(Path path) {
	        Properties properties = new Properties();
	        InputStream inputStream = null;
	        try {
	            inputStream = new FileInputStream(path.toAbsolutePath().toFile());
	            properties.load(inputStream);
	        } catch (FileNotFoundException e) {
	            e.printStackTrace();
	        } catch (IOException e) {
	            e.printStackTrace();
	        } finally {
	            try {
	                if (inputStream != null)
	                    inputStream.close();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
	        }
	        return properties;
	    }
}
