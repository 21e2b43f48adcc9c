/*
 * Defines immutable country records that hold an ISO 3166 numeric code, alpha-2 code, alpha-3 code
 * and uppercase name, together with a fixed set of public country constants and static lookups
 * over them. When the class loads, the constants are created in the order they are declared. Then
 * buildConstantList picks a subset of them and buildCountryToLanguageMap builds a table from
 * alpha-2 code to language codes. The static block fills four HashMaps (by name, alpha-2, alpha-3
 * and number) from that subset and picks a default country from the JVM default locale. The find
 * methods uppercase their argument with the root locale and read those maps, so a constant left
 * out of the subset can still be used as a value but can never be found. getDisplayCountry pairs
 * an object's alpha-2 code with the first language in the table and asks java.util.Locale for a
 * localized name.
 */
package com.pb.addressing.ggs;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The class is final and all of its fields are final Strings, so an instance never changes after
 * construction, and no subclass can alter equals or hashCode. Instances compare by value over all
 * four fields, not by identity, so a copy built with the same four values as a constant is
 * interchangeable with it in collections.
 */
public final class ISO3166
{
//******************************************************************************************************
//                                                     INSTANCE ATTRIBUTES/METHODS
//******************************************************************************************************
   private final String m_number;  // ISO 3166 numeric code
   /**
    * Stored uppercase, this is the key into m_countriesBy2 and also into the language table read
    * by getLanguagesForCountry, so it decides which display locale getDisplayCountry builds.
    */
   private final String m_a2;      // ISO 3166 alpha-2 code
   /**
    * Stored uppercase, this is the key into m_countriesBy3. The constructor checks only its length
    * before uppercasing, so any three characters are accepted, digits included.
    */
   private final String m_a3;      // ISO 3166 alpha-3 code
   /**
    * Stored uppercase, this is the key into m_countriesByName, the value returned by
    * getDisplayCountry() and the fallback of the localized form. It is the empty string when the
    * three-argument constructor is used, so such an object has no name that findCountryByName
    * could match.
    */
   private final String m_name;    // ISO 3166 country/area name 

   //******************************************************************************************************
   //                                                  PUBLIC CONSTRUCTOR
   //******************************************************************************************************

   /**
    * Constructs a country object from the specified ISO 3166 codes with an empty name.
    * 
    * @param number the ISO 3166 numeric country code
    * @param a2 the ISO 3166 two letter alpha-2 code
    * @param a3 the ISO 3166 three letter alpha-3 code
    * @exception IllegalArgumentException if a2 is not two or a3 is not three characters long
    */
   public ISO3166( String number, String a2, String a3 )
   {
      // Passing "" as the name means the object equals no listed constant, even one with the same
      // three codes, because equals also compares names. For example, new ISO3166("124", "CA",
      // "CAN") is not equal to CANADA, whose name is "CANADA".
      this( number, a2, a3, "" );
   }

   /**
    * Constructs a country object from the specified ISO 3166 codes and name. The codes and the
    * name are stored in uppercase.
    * 
    * @param number the ISO 3166 numeric country code
    * @param a2 the ISO 3166 two letter alpha-2 code
    * @param a3 the ISO 3166 three letter alpha-3 code
    * @param name the the ISO 3166 country name
    * @exception IllegalArgumentException if a2 is not two or a3 is not three characters long
    */
   public ISO3166( String number, String a2, String a3, String name )
   {
      // The lengths are checked before any field is assigned, so a rejected call leaves nothing
      // half built. For example, ("124", "CA", "CANA") fails because the alpha-3 value has four
      // characters. A null a2 or a3 fails here with a NullPointerException from length() rather
      // than with IllegalArgumentException. The check counts characters and does not require
      // letters, so "ca" passes and is uppercased below.
      if( (a2.length() != 2) || (a3.length() != 3) )
         throw new IllegalArgumentException();

      // The numeric code is stored exactly as given: it is not checked, trimmed or padded.
      // findCountryByNumber compares strings, so "124" and "0124" are different keys. equals and
      // hashCode call methods on this field, so it has to be non-null for those to work.
      m_number = number;
      // Uppercased with the root locale's rules, so the lookup keys built from these stored
      // values do not depend on the default locale.
      m_a2 = a2.toUpperCase(Locale.ROOT);
      // The same root-locale uppercasing is applied to the alpha-3 code, so "can" is stored as
      // "CAN" and matches the key that findCountryByISO3 builds from "Can".
      m_a3 = a3.toUpperCase(Locale.ROOT);
      // The name is uppercased with the same rules and must be non-null. Accented letters keep
      // their accents: "Curaçao" becomes "CURAÇAO", not "CURACAO", and that changes which strings
      // findCountryByName will match.
      m_name = name.toUpperCase(Locale.ROOT);
   }

   /**
    * Returns the three digit ISO 3166 numeric code encoded as a string.
    * 
    * @return String
    */
   public String getCountryNumber()
   {
      // This returns the string given at construction, without parsing it. For the listed
      // constants that string has three digits with leading zeros, for example "004" for
      // AFGHANISTAN, so callers who compare it as a number must parse it first.
      return m_number;
   }

   /**
    * Returns the two character ISO 3166 alpha-2 code.
    * 
    * @return String
    */
   public String getISO2Country()
   {
      return m_a2;
   }

   /**
    * Returns the three character ISO 3166 alpha-3 code.
    * 
    * @return String
    */
   public String getISO3Country()
   {
      return m_a3;
   }

   /**
    * Returns the country name as specified in the ISO 3166 standard. This name is
    * only specified in uppercase letters.
    * 
    * @return String
    */
   public String getDisplayCountry()
   {
      // Delegating with a null locale sends the call down the first branch of the overload, which
      // returns the stored uppercase name without reading the language table. For example, CANADA
      // gives "CANADA" and an object made with the three-argument constructor gives "".
      return getDisplayCountry( null );
   }

   /**
    * Returns a localized country name for displays if at all possible. The name is given
    * in the language of the specified locale. If the locale is null, or no localized name
    * is available, the ISO 3166 name is returned.
    * 
    * @param inLocale the locale to display the name in, or null
    * @return String
    */
   public String getDisplayCountry( Locale inLocale )
   {
      // A null locale returns early, before any java.util.Locale work is done, which is how the
      // no-argument overload gets the raw ISO name.
      if( inLocale == null )
         return m_name;

      // The language table is keyed by this object's uppercase alpha-2 code rather than by
      // membership in the lookup list. So constants that cannot be found still get a language; for
      // example, FRANCE_METROPOLITAN with "FX" gets {"fr"}.
      String[] languages = getLanguagesForCountry( this );
      // Only the first language is used. For example, CANADA gives {"en", "fr"}, so the locale is
      // Locale("en", "CA"). ANTARCTICA, whose "AQ" has no table entry, gives an empty array, so
      // the locale is Locale("", "AQ") with no language part.
      Locale   loc       = (languages.length == 0) ? new Locale( "", m_a2 ) :
                                                    new Locale( languages[0], m_a2 );
      // java.util.Locale supplies the name of loc's country in the language of inLocale, so the
      // result is whatever localized names the running JDK holds for that country code and display
      // locale.
      String   name      = loc.getDisplayCountry( inLocale );

      // A null result falls back to the stored uppercase ISO name, the same value the null-locale
      // branch returns.
      return (name == null) ? m_name : name;
   }

//******************************************************************************************************
//                                                     STATIC DEFINITIONS
//******************************************************************************************************

   /**
    * Returns an array containing the languages that are used in the specified country. For example,
    * for Canada this method would return "en" and "fr". If there are no languages defined for
    * the country, this method returns an empty array.
    * 
    * @param country the country to query
    * @return the non-null array of ISO 639 two letter language codes for the specified country
    * @exception NullPointerException if the country is null
    */
   public static String[] getLanguagesForCountry( ISO3166 country )
   {
      // The key is the country's private alpha-2 field, which the constructor has already
      // uppercased, so an object built from "ca" still finds the "CA" entry. A null country fails
      // on this field access before the map is read. The cast is needed because the map is
      // declared without generic types.
      String[] result = (String[]) m_countryToLanguageMap.get(country.m_a2);

      // A missing entry becomes a new empty array on each call, so callers can test length instead
      // of checking for null. Codes with no entry include "AQ" for ANTARCTICA, "RS" for SERBIA,
      // "ME" for MONTENEGRO and "CS" for SERBIA_AND_MONTENEGRO.
      if( result == null )
         result = new String[0];

      // When an entry exists, the array held in the map is returned itself, the same instance on
      // every call. That array also drives getDisplayCountry through its first element, so callers
      // must not write into it.
      return result;
   }

   /**
    * Returns an array of the ISO 3166 country objects used for lookups.
    *
    * @return the non-null array of country objects.
    */
   public static ISO3166[] getISOCountries()
   {
      // Each call returns the same static array, in the order written in buildConstantList. That
      // order is not strictly alphabetical: ALAND_ISLANDS comes first and KOSOVO follows
      // KYRGYZSTAN. Constants left out of the list, such as EAST_TIMOR, MACAU, FRANCE_METROPOLITAN
      // and YUGOSLAVIA, do not appear. The lookup maps were filled from this array once during
      // class initialization, so writing into it later changes what callers of this method see but
      // not what the find methods return.
      return CONSTANT_LIST;
   }

   /**
    * Returns the ISO3166 object for the specified ISO 3166 country name. The name is
    * compared in uppercase.
    *
    * @param countryName the country name to query, or null
    * @return the ISO3166 object for the name, or null if not found
    */
   public static ISO3166 findCountryByName( String countryName )
   {
      // The null guard is needed because the uppercasing on the next line would throw on a null
      // argument.
      if( countryName == null )
         return null;

      // The whole name must match exactly after root-locale uppercasing, with no trimming and no
      // partial matching. "canada" finds CANADA and "Korea, Republic of" finds REPUBLIC_OF_KOREA.
      // "South Korea", " Canada" and "Curacao" without the cedilla all return null. "St. Helena"
      // also returns null, because ST_HELENA is not listed and the listed SAINT_HELENA is stored
      // under its longer full name.
      return (ISO3166) m_countriesByName.get( countryName.toUpperCase(Locale.ROOT) );
   }

   /**
    * Returns the ISO3166 object for the specified two character ISO 3166 alpha-2 code.
    *
    * @param iso2Abbrev the two character ISO 3166 country code
    * @return the ISO3166 object for the code, or null if not found
    */
   public static ISO3166 findCountryByISO2( String iso2Abbrev )
   {
      // A null code returns null here, before the call to toUpperCase.
      if( iso2Abbrev == null )
         return null;

      // The code is uppercased and then matched against listed constants only, and its length is
      // not checked. "gb" finds UNITED_KINGDOM. "UK" returns null, "GBR" returns null because it
      // is not an alpha-2 key, and "FX" returns null because FRANCE_METROPOLITAN is not listed.
      // "TL" finds TIMOR_LESTE, not EAST_TIMOR, because only the former is in the list.
      return (ISO3166) m_countriesBy2.get( iso2Abbrev.toUpperCase(Locale.ROOT) );
   }

   /**
    * Returns the ISO3166 object for the specified three character ISO 3166 alpha-3 code.
    *
    * @param iso3Abbrev the three character ISO 3166 country code
    * @return the ISO3166 object for the code, or null if not found
    */
   public static ISO3166 findCountryByISO3( String iso3Abbrev )
   {
      // A null code returns null here, before the call to toUpperCase.
      if( iso3Abbrev == null )
         return null;

      // "usa" is uppercased to "USA" and finds UNITED_STATES. "SCG" and "YUG" return null because
      // SERBIA_AND_MONTENEGRO and YUGOSLAVIA were never put into the map.
      return (ISO3166) m_countriesBy3.get( iso3Abbrev.toUpperCase(Locale.ROOT) );
   }

   /**
    * Returns the ISO3166 object for the specified three digit ISO 3166 country number
    * code.
    *
    * @param isoNumCode the string-encoded ISO 3166 country numeric code
    * @return the ISO3166 object for the numeric code, or null if not found
    */
   public static ISO3166 findCountryByNumber( String isoNumCode )
   {
      // There is no null guard and no normalization here. A null argument simply finds no entry,
      // because HashMap accepts a null key for get and none was stored. Digits must match the
      // stored form exactly: "840" finds UNITED_STATES, but "4" returns null because AFGHANISTAN
      // is stored as "004". "891" returns null because neither constant with that number is
      // listed.
      return (ISO3166) m_countriesByNumber.get( isoNumCode );
   }

   /**
    * Returns the ISO3166 object for the default country based on the default Locale.
    *
    * @return ISO3166 object for the country
    */
   public static ISO3166 getDefault()
   {
      // This value is fixed once, from the default locale at the moment the class loads, so a
      // later Locale.setDefault does not change it. It is null when that locale has no country
      // (its ISO3 country is then the empty string) or when its country is not in the list.
      return m_defaultCountry;
   }

//******************************************************************************************************
//                                                     EQUALS/HASHCODE/TOSTRING
//******************************************************************************************************

   public boolean equals( Object obj )
   {
      // instanceof is false for null, so equals(null) returns false without a
      // NullPointerException. Because the class is final, no subclass instance can make this
      // comparison asymmetric.
      if( !(obj instanceof ISO3166) )
         return false;

      ISO3166 other = (ISO3166)obj;

      // All four fields are compared, the name included. So MACAU and MACAO are not equal even
      // though their codes are identical, and the same holds for EAST_TIMOR and TIMOR_LESTE. The
      // comparison is case-sensitive, but the constructor stored everything except the number in
      // uppercase. As a result, new ISO3166("124", "ca", "can", "canada").equals(CANADA) is true.
      if(  m_number.equals( other.m_number ) &&
           m_a2.equals( other.m_a2 ) &&
           m_a3.equals( other.m_a3 ) &&
           m_name.equals( other.m_name )
        )
      {
         return true;
      }

      return false;
   }

   /**
    * The hash mixes exactly the four fields that equals compares, so equal objects always produce
    * equal hashes, which the HashMaps and any hash-based collections of countries depend on.
    */
   public int hashCode()
   {
      // Starting from a non-zero seed keeps a field with hash 0 from being absorbed by the
      // multiplications that follow.
      int result = 17;

      // The result is multiplied by 37 before each field is added, so the order of the fields
      // matters. Worked example for AFGHANISTAN: "004".hashCode() is 48*961 + 48*31 + 52 = 47668,
      // so the result after this line is 17*37 + 47668 = 48297. Later steps may overflow int, and
      // that wraps silently, which is harmless for hashing.
      result = result * 37 + m_number.hashCode();
      result = result * 37 + m_a2.hashCode();
      result = result * 37 + m_a3.hashCode();
      result = result * 37 + m_name.hashCode();

      return result;
   }

   /**
    * The fields are joined in the order number, alpha-2, alpha-3, name, giving "[124, CA, CAN,
    * CANADA]" for CANADA. An object made with the three-argument constructor ends in ", ]" because
    * its name is empty.
    */
   public String toString()
   {
      // The initial capacity of 25 is only a starting size. StringBuffer grows as needed, so long
      // names such as SOUTH_GEORGIA_AND_THE_SOUTH_SANDWICH_ISLANDS are still written in full.
      StringBuffer sb = new StringBuffer( 25 );
      sb.append( "[" );
      sb.append( m_number );
      sb.append( ", " );
      sb.append( m_a2 );
      sb.append( ", " );
      sb.append( m_a3 );
      sb.append( ", " );
      sb.append( m_name );
      sb.append( "]" );

      return sb.toString();
   }

   //******************************************************************************************************
   //                                                COUNTRY CONSTANT DEFINITIONS
   //******************************************************************************************************

   public final static ISO3166 AFGHANISTAN                     = new ISO3166 ("004", "AF", "AFG", "AFGHANISTAN");

   /**
    * The stored name has no accent, so findCountryByName("Aland Islands") matches. This constant
    * is placed first in buildConstantList, ahead of AFGHANISTAN, so it is first in
    * getISOCountries.
    */
   public final static ISO3166 ALAND_ISLANDS                   = new ISO3166 ("248", "AX", "ALA", "ALAND ISLANDS");

   public final static ISO3166 ALBANIA                         = new ISO3166 ("008", "AL", "ALB", "ALBANIA");

   public final static ISO3166 ALGERIA                         = new ISO3166 ("012", "DZ", "DZA", "ALGERIA");

   public final static ISO3166 AMERICAN_SAMOA                  = new ISO3166 ("016", "AS", "ASM", "AMERICAN SAMOA");

   public final static ISO3166 ANDORRA                         = new ISO3166 ("020", "AD", "AND", "ANDORRA");

   public final static ISO3166 ANGOLA                          = new ISO3166 ("024", "AO", "AGO", "ANGOLA");

   public final static ISO3166 ANGUILLA                        = new ISO3166 ("660", "AI", "AIA", "ANGUILLA");

   public final static ISO3166 ANTARCTICA                      = new ISO3166 ("010", "AQ", "ATA", "ANTARCTICA");

   public final static ISO3166 ANTIGUA_AND_BARBUDA             = new ISO3166 ("028", "AG", "ATG", "ANTIGUA AND BARBUDA");

   public final static ISO3166 ARGENTINA                       = new ISO3166 ("032", "AR", "ARG", "ARGENTINA");

   public final static ISO3166 ARMENIA                         = new ISO3166 ("051", "AM", "ARM", "ARMENIA");

   public final static ISO3166 ARUBA                           = new ISO3166 ("533", "AW", "ABW", "ARUBA");

   public final static ISO3166 AUSTRALIA                       = new ISO3166 ("036", "AU", "AUS", "AUSTRALIA");

   public final static ISO3166 AUSTRIA                         = new ISO3166 ("040", "AT", "AUT", "AUSTRIA");

   public final static ISO3166 AZERBAIJAN                      = new ISO3166 ("031", "AZ", "AZE", "AZERBAIJAN");

   public final static ISO3166 BAHAMAS                         = new ISO3166 ("044", "BS", "BHS", "BAHAMAS");

   public final static ISO3166 BAHRAIN                         = new ISO3166 ("048", "BH", "BHR", "BAHRAIN");

   public final static ISO3166 BANGLADESH                      = new ISO3166 ("050", "BD", "BGD", "BANGLADESH");

   public final static ISO3166 BARBADOS                        = new ISO3166 ("052", "BB", "BRB", "BARBADOS");

   public final static ISO3166 BELARUS                         = new ISO3166 ("112", "BY", "BLR", "BELARUS");

   public final static ISO3166 BELGIUM                         = new ISO3166 ("056", "BE", "BEL", "BELGIUM");

   public final static ISO3166 BELIZE                          = new ISO3166 ("084", "BZ", "BLZ", "BELIZE");

   public final static ISO3166 BENIN                           = new ISO3166 ("204", "BJ", "BEN", "BENIN");

   public final static ISO3166 BERMUDA                         = new ISO3166 ("060", "BM", "BMU", "BERMUDA");

   public final static ISO3166 BHUTAN                          = new ISO3166 ("064", "BT", "BTN", "BHUTAN");

   public final static ISO3166 BOLIVIA                         = new ISO3166 ("068", "BO", "BOL", "BOLIVIA");

   /**
    * The constant's identifier differs from its stored name. findCountryByName must be given the
    * full "BONAIRE, SINT EUSTATIUS AND SABA", with comma and spacing, to find it.
    */
   public final static ISO3166 BONAIR                          = new ISO3166 ("535", "BQ", "BES", "BONAIRE, SINT EUSTATIUS AND SABA");

   public final static ISO3166 BOSNIA_AND_HERZEGOWINA          = new ISO3166 ("070", "BA", "BIH", "BOSNIA AND HERZEGOWINA");

   public final static ISO3166 BOTSWANA                        = new ISO3166 ("072", "BW", "BWA", "BOTSWANA");

   public final static ISO3166 BOUVET_ISLAND                   = new ISO3166 ("074", "BV", "BVT", "BOUVET ISLAND");

   public final static ISO3166 BRAZIL                          = new ISO3166 ("076", "BR", "BRA", "BRAZIL");

   public final static ISO3166 BRITISH_INDIAN_OCEAN_TERRITORY  = new ISO3166 ("086", "IO", "IOT", "BRITISH INDIAN OCEAN TERRITORY");

   public final static ISO3166 BRUNEI_DARUSSALAM               = new ISO3166 ("096", "BN", "BRN", "BRUNEI DARUSSALAM");

   public final static ISO3166 BULGARIA                        = new ISO3166 ("100", "BG", "BGR", "BULGARIA");

   public final static ISO3166 BURKINA_FASO                    = new ISO3166 ("854", "BF", "BFA", "BURKINA FASO");

   public final static ISO3166 BURUNDI                         = new ISO3166 ("108", "BI", "BDI", "BURUNDI");

   public final static ISO3166 CAMBODIA                        = new ISO3166 ("116", "KH", "KHM", "CAMBODIA");

   public final static ISO3166 CAMEROON                        = new ISO3166 ("120", "CM", "CMR", "CAMEROON");

   public final static ISO3166 CANADA                          = new ISO3166 ("124", "CA", "CAN", "CANADA");

   public final static ISO3166 CAPE_VERDE                      = new ISO3166 ("132", "CV", "CPV", "CAPE VERDE");

   public final static ISO3166 CAYMAN_ISLANDS                  = new ISO3166 ("136", "KY", "CYM", "CAYMAN ISLANDS");

   public final static ISO3166 CENTRAL_AFRICAN_REPUBLIC        = new ISO3166 ("140", "CF", "CAF", "CENTRAL AFRICAN REPUBLIC");

   public final static ISO3166 CHAD                            = new ISO3166 ("148", "TD", "TCD", "CHAD");

   public final static ISO3166 CHILE                           = new ISO3166 ("152", "CL", "CHL", "CHILE");

   public final static ISO3166 CHINA                           = new ISO3166 ("156", "CN", "CHN", "CHINA");

   public final static ISO3166 CHRISTMAS_ISLAND                = new ISO3166 ("162", "CX", "CXR", "CHRISTMAS ISLAND");

   /**
    * The parentheses are part of the stored name, so a name lookup needs "Cocos (Keeling) Islands"
    * and "Cocos Islands" returns null.
    */
   public final static ISO3166 COCOS_ISLANDS                   = new ISO3166 ("166", "CC", "CCK", "COCOS (KEELING) ISLANDS");

   public final static ISO3166 COLOMBIA                        = new ISO3166 ("170", "CO", "COL", "COLOMBIA");

   public final static ISO3166 COMOROS                         = new ISO3166 ("174", "KM", "COM", "COMOROS");

   public final static ISO3166 CONGO                           = new ISO3166 ("178", "CG", "COG", "CONGO");

   public final static ISO3166 CONGO_DEMOCRATIC_REPUBLIC       = new ISO3166 ("180", "CD", "COD", "CONGO, DEMOCRATIC REPUBLIC OF THE");

   public final static ISO3166 COOK_ISLANDS                    = new ISO3166 ("184", "CK", "COK", "COOK ISLANDS");

   public final static ISO3166 COSTA_RICA                      = new ISO3166 ("188", "CR", "CRI", "COSTA RICA");

   public final static ISO3166 COTE_DIVOIRE                    = new ISO3166 ("384", "CI", "CIV", "COTE D'IVOIRE");

   /**
    * The stored name contains Ç, so a name lookup only succeeds if the caller passes the cedilla
    * form. Uppercasing does not turn "Curacao" into a match.
    */
   public final static ISO3166 CURACAO                         = new ISO3166 ("531", "CW", "CUW", "CURAÇAO");

   public final static ISO3166 CROATIA                         = new ISO3166 ("191", "HR", "HRV", "CROATIA");

   public final static ISO3166 CUBA                            = new ISO3166 ("192", "CU", "CUB", "CUBA");

   public final static ISO3166 CYPRUS                          = new ISO3166 ("196", "CY", "CYP", "CYPRUS");

   public final static ISO3166 CZECH_REPUBLIC                  = new ISO3166 ("203", "CZ", "CZE", "CZECH REPUBLIC");

   public final static ISO3166 DENMARK                         = new ISO3166 ("208", "DK", "DNK", "DENMARK");

   public final static ISO3166 DJIBOUTI                        = new ISO3166 ("262", "DJ", "DJI", "DJIBOUTI");

   public final static ISO3166 DOMINICA                        = new ISO3166 ("212", "DM", "DMA", "DOMINICA");

   public final static ISO3166 DOMINICAN_REPUBLIC              = new ISO3166 ("214", "DO", "DOM", "DOMINICAN REPUBLIC");

   /**
    * This constant is not in buildConstantList. Lookups by "TL", "TLS" or "626" return TIMOR_LESTE
    * instead, and EAST_TIMOR.equals(TIMOR_LESTE) is false because the names differ.
    */
   public final static ISO3166 EAST_TIMOR                      = new ISO3166 ("626", "TL", "TLS", "EAST TIMOR");

   public final static ISO3166 ECUADOR                         = new ISO3166 ("218", "EC", "ECU", "ECUADOR");

   public final static ISO3166 EGYPT                           = new ISO3166 ("818", "EG", "EGY", "EGYPT");

   public final static ISO3166 EL_SALVADOR                     = new ISO3166 ("222", "SV", "SLV", "EL SALVADOR");

   public final static ISO3166 EQUATORIAL_GUINEA               = new ISO3166 ("226", "GQ", "GNQ", "EQUATORIAL GUINEA");

   public final static ISO3166 ERITREA                         = new ISO3166 ("232", "ER", "ERI", "ERITREA");

   public final static ISO3166 ESTONIA                         = new ISO3166 ("233", "EE", "EST", "ESTONIA");

   public final static ISO3166 ETHIOPIA                        = new ISO3166 ("231", "ET", "ETH", "ETHIOPIA");

   public final static ISO3166 FALKLAND_ISLANDS                = new ISO3166 ("238", "FK", "FLK", "FALKLAND ISLANDS (MALVINAS)");

   public final static ISO3166 FAROE_ISLANDS                   = new ISO3166 ("234", "FO", "FRO", "FAROE ISLANDS");

   public final static ISO3166 FIJI                            = new ISO3166 ("242", "FJ", "FJI", "FIJI");

   public final static ISO3166 FINLAND                         = new ISO3166 ("246", "FI", "FIN", "FINLAND");

   public final static ISO3166 FRANCE                          = new ISO3166 ("250", "FR", "FRA", "FRANCE");

   /**
    * Because this constant is not in the list, lookups by "FX", "FXX" or "249" return null. The
    * language table still has an "FX" entry, so its localized display name is built with
    * Locale("fr", "FX").
    */
   public final static ISO3166 FRANCE_METROPOLITAN             = new ISO3166 ("249", "FX", "FXX", "FRANCE, METROPOLITAN");

   public final static ISO3166 FRENCH_GUIANA                   = new ISO3166 ("254", "GF", "GUF", "FRENCH GUIANA");

   public final static ISO3166 FRENCH_POLYNESIA                = new ISO3166 ("258", "PF", "PYF", "FRENCH POLYNESIA");

   public final static ISO3166 FRENCH_SOUTHERN_TERRITORIES     = new ISO3166 ("260", "TF", "ATF", "FRENCH SOUTHERN TERRITORIES");

   public final static ISO3166 GABON                           = new ISO3166 ("266", "GA", "GAB", "GABON");

   public final static ISO3166 GAMBIA                          = new ISO3166 ("270", "GM", "GMB", "GAMBIA");

   public final static ISO3166 GEORGIA                         = new ISO3166 ("268", "GE", "GEO", "GEORGIA");

   public final static ISO3166 GERMANY                         = new ISO3166 ("276", "DE", "DEU", "GERMANY");

   public final static ISO3166 GHANA                           = new ISO3166 ("288", "GH", "GHA", "GHANA");

   public final static ISO3166 GIBRALTAR                       = new ISO3166 ("292", "GI", "GIB", "GIBRALTAR");

   public final static ISO3166 GREECE                          = new ISO3166 ("300", "GR", "GRC", "GREECE");

   public final static ISO3166 GREENLAND                       = new ISO3166 ("304", "GL", "GRL", "GREENLAND");

   public final static ISO3166 GRENADA                         = new ISO3166 ("308", "GD", "GRD", "GRENADA");

   public final static ISO3166 GUADELOUPE                      = new ISO3166 ("312", "GP", "GLP", "GUADELOUPE");

   public final static ISO3166 GUAM                            = new ISO3166 ("316", "GU", "GUM", "GUAM");

   public final static ISO3166 GUATEMALA                       = new ISO3166 ("320", "GT", "GTM", "GUATEMALA");

   public final static ISO3166 GUERNSEY                        = new ISO3166 ("831", "GG", "GGY", "GUERNSEY");

   public final static ISO3166 GUINEA                          = new ISO3166 ("324", "GN", "GIN", "GUINEA");

   public final static ISO3166 GUINEA_BISSAU                   = new ISO3166 ("624", "GW", "GNB", "GUINEA-BISSAU");

   public final static ISO3166 GUYANA                          = new ISO3166 ("328", "GY", "GUY", "GUYANA");

   public final static ISO3166 HAITI                           = new ISO3166 ("332", "HT", "HTI", "HAITI");

   public final static ISO3166 HEARD_AND_MCDONALD_ISLANDS      = new ISO3166 ("334", "HM", "HMD", "HEARD AND MCDONALD ISLANDS");

   public final static ISO3166 HONDURAS                        = new ISO3166 ("340", "HN", "HND", "HONDURAS");

   public final static ISO3166 HONG_KONG                       = new ISO3166 ("344", "HK", "HKG", "HONG KONG");

   public final static ISO3166 HUNGARY                         = new ISO3166 ("348", "HU", "HUN", "HUNGARY");

   public final static ISO3166 ICELAND                         = new ISO3166 ("352", "IS", "ISL", "ICELAND");

   public final static ISO3166 INDIA                           = new ISO3166 ("356", "IN", "IND", "INDIA");

   public final static ISO3166 INDONESIA                       = new ISO3166 ("360", "ID", "IDN", "INDONESIA");

   public final static ISO3166 IRAN                            = new ISO3166 ("364", "IR", "IRN", "IRAN (ISLAMIC REPUBLIC OF)");

   public final static ISO3166 IRAQ                            = new ISO3166 ("368", "IQ", "IRQ", "IRAQ");

   public final static ISO3166 IRELAND                         = new ISO3166 ("372", "IE", "IRL", "IRELAND");

   public final static ISO3166 ISLE_OF_MAN                     = new ISO3166 ("833", "IM", "IMN", "ISLE OF MAN");

   public final static ISO3166 ISRAEL                          = new ISO3166 ("376", "IL", "ISR", "ISRAEL");

   public final static ISO3166 ITALY                           = new ISO3166 ("380", "IT", "ITA", "ITALY");

   public final static ISO3166 JAMAICA                         = new ISO3166 ("388", "JM", "JAM", "JAMAICA");

   public final static ISO3166 JAPAN                           = new ISO3166 ("392", "JP", "JPN", "JAPAN");

   public final static ISO3166 JERSEY                          = new ISO3166 ("832", "JE", "JEY", "JERSEY");

   public final static ISO3166 JORDAN                          = new ISO3166 ("400", "JO", "JOR", "JORDAN");

   public final static ISO3166 KAZAKHSTAN                      = new ISO3166 ("398", "KZ", "KAZ", "KAZAKHSTAN");

   public final static ISO3166 KENYA                           = new ISO3166 ("404", "KE", "KEN", "KENYA");

   /**
    * This constant is listed, so "XK", "XKX" and "999" act as lookup keys like any other code, and
    * "XK" has a language entry of {"en"}.
    */
   public final static ISO3166 KOSOVO                          = new ISO3166 ("999", "XK", "XKX", "KOSOVO");

   public final static ISO3166 KIRIBATI                        = new ISO3166 ("296", "KI", "KIR", "KIRIBATI");

   public final static ISO3166 DEMOCRATIC_PEOPLES_REPUBLIC_OF_KOREA = new ISO3166 ("408", "KP", "PRK", "KOREA, DEMOCRATIC PEOPLE'S REPUBLIC OF");

   public final static ISO3166 REPUBLIC_OF_KOREA               = new ISO3166 ("410", "KR", "KOR", "KOREA, REPUBLIC OF");

   public final static ISO3166 KUWAIT                          = new ISO3166 ("414", "KW", "KWT", "KUWAIT");

   public final static ISO3166 KYRGYZSTAN                      = new ISO3166 ("417", "KG", "KGZ", "KYRGYZSTAN");

   public final static ISO3166 LAO_PEOPLES_DEMOCRATIC_REPUBLIC = new ISO3166 ("418", "LA", "LAO", "LAO PEOPLE'S DEMOCRATIC REPUBLIC");

   public final static ISO3166 LATVIA                          = new ISO3166 ("428", "LV", "LVA", "LATVIA");

   public final static ISO3166 LEBANON                         = new ISO3166 ("422", "LB", "LBN", "LEBANON");

   public final static ISO3166 LESOTHO                         = new ISO3166 ("426", "LS", "LSO", "LESOTHO");

   public final static ISO3166 LIBERIA                         = new ISO3166 ("430", "LR", "LBR", "LIBERIA");

   public final static ISO3166 LIBYAN_ARAB_JAMAHIRIYA          = new ISO3166 ("434", "LY", "LBY", "LIBYAN ARAB JAMAHIRIYA");

   public final static ISO3166 LIECHTENSTEIN                   = new ISO3166 ("438", "LI", "LIE", "LIECHTENSTEIN");

   public final static ISO3166 LITHUANIA                       = new ISO3166 ("440", "LT", "LTU", "LITHUANIA");

   public final static ISO3166 LUXEMBOURG                      = new ISO3166 ("442", "LU", "LUX", "LUXEMBOURG");

   /** Same codes as MACAO; not included in the country list. */
   public final static ISO3166 MACAU                           = new ISO3166 ("446", "MO", "MAC", "MACAU");

   /**
    * Of the two constants with these codes, this one is in the list, so lookups by "MO", "MAC" or
    * "446" return MACAO and never MACAU.
    */
   public final static ISO3166 MACAO                           = new ISO3166 ("446", "MO", "MAC", "MACAO");

   public final static ISO3166 MACEDONIA                       = new ISO3166 ("807", "MK", "MKD", "MACEDONIA");

   public final static ISO3166 MADAGASCAR                      = new ISO3166 ("450", "MG", "MDG", "MADAGASCAR");

   public final static ISO3166 MALAWI                          = new ISO3166 ("454", "MW", "MWI", "MALAWI");

   public final static ISO3166 MALAYSIA                        = new ISO3166 ("458", "MY", "MYS", "MALAYSIA");

   public final static ISO3166 MALDIVES                        = new ISO3166 ("462", "MV", "MDV", "MALDIVES");

   public final static ISO3166 MALI                            = new ISO3166 ("466", "ML", "MLI", "MALI");

   public final static ISO3166 MALTA                           = new ISO3166 ("470", "MT", "MLT", "MALTA");

   public final static ISO3166 MARSHALL_ISLANDS                = new ISO3166 ("584", "MH", "MHL", "MARSHALL ISLANDS");

   public final static ISO3166 MARTINIQUE                      = new ISO3166 ("474", "MQ", "MTQ", "MARTINIQUE");

   public final static ISO3166 MAURITANIA                      = new ISO3166 ("478", "MR", "MRT", "MAURITANIA");

   public final static ISO3166 MAURITIUS                       = new ISO3166 ("480", "MU", "MUS", "MAURITIUS");

   public final static ISO3166 MAYOTTE                         = new ISO3166 ("175", "YT", "MYT", "MAYOTTE");

   public final static ISO3166 MEXICO                          = new ISO3166 ("484", "MX", "MEX", "MEXICO");

   public final static ISO3166 MICRONESIA                      = new ISO3166 ("583", "FM", "FSM", "MICRONESIA, FEDERATED STATES OF");

   public final static ISO3166 MOLDOVA                         = new ISO3166 ("498", "MD", "MDA", "MOLDOVA, REPUBLIC OF");

   public final static ISO3166 MONACO                          = new ISO3166 ("492", "MC", "MCO", "MONACO");

   public final static ISO3166 MONGOLIA                        = new ISO3166 ("496", "MN", "MNG", "MONGOLIA");

   /**
    * The language table has no "ME" key, so the localized display name uses a locale with an empty
    * language part.
    */
   public final static ISO3166 MONTENEGRO                      = new ISO3166 ("499", "ME", "MNE", "MONTENEGRO");

   public final static ISO3166 MONTSERRAT                      = new ISO3166 ("500", "MS", "MSR", "MONTSERRAT");

   public final static ISO3166 MOROCCO                         = new ISO3166 ("504", "MA", "MAR", "MOROCCO");

   public final static ISO3166 MOZAMBIQUE                      = new ISO3166 ("508", "MZ", "MOZ", "MOZAMBIQUE");

   public final static ISO3166 MYANMAR                         = new ISO3166 ("104", "MM", "MMR", "MYANMAR");

   public final static ISO3166 NAMIBIA                         = new ISO3166 ("516", "NA", "NAM", "NAMIBIA");

   public final static ISO3166 NAURU                           = new ISO3166 ("520", "NR", "NRU", "NAURU");

   public final static ISO3166 NEPAL                           = new ISO3166 ("524", "NP", "NPL", "NEPAL");

   public final static ISO3166 NETHERLANDS                     = new ISO3166 ("528", "NL", "NLD", "NETHERLANDS");

   /**
    * This constant is listed, so "AN", "ANT" and "530" can be looked up, and "AN" has its own
    * language entry of {"nl", "en"}.
    */
   public final static ISO3166 NETHERLANDS_ANTILLES            = new ISO3166 ("530", "AN", "ANT", "NETHERLANDS ANTILLES");

   public final static ISO3166 NEW_CALEDONIA                   = new ISO3166 ("540", "NC", "NCL", "NEW CALEDONIA");

   public final static ISO3166 NEW_ZEALAND                     = new ISO3166 ("554", "NZ", "NZL", "NEW ZEALAND");

   public final static ISO3166 NICARAGUA                       = new ISO3166 ("558", "NI", "NIC", "NICARAGUA");

   public final static ISO3166 NIGER                           = new ISO3166 ("562", "NE", "NER", "NIGER");

   public final static ISO3166 NIGERIA                         = new ISO3166 ("566", "NG", "NGA", "NIGERIA");

   public final static ISO3166 NIUE                            = new ISO3166 ("570", "NU", "NIU", "NIUE");

   public final static ISO3166 NORFOLK_ISLAND                  = new ISO3166 ("574", "NF", "NFK", "NORFOLK ISLAND");

   public final static ISO3166 NORTHERN_MARIANA_ISLANDS        = new ISO3166 ("580", "MP", "MNP", "NORTHERN MARIANA ISLANDS");

   public final static ISO3166 NORWAY                          = new ISO3166 ("578", "NO", "NOR", "NORWAY");

   public final static ISO3166 OMAN                            = new ISO3166 ("512", "OM", "OMN", "OMAN");

   public final static ISO3166 PAKISTAN                        = new ISO3166 ("586", "PK", "PAK", "PAKISTAN");

   public final static ISO3166 PALAU                           = new ISO3166 ("585", "PW", "PLW", "PALAU");

   public final static ISO3166 PALESTINIAN                     = new ISO3166 ("275", "PS", "PSE", "PALESTINIAN TERRITORY, OCCUPIED");

   public final static ISO3166 PANAMA                          = new ISO3166 ("591", "PA", "PAN", "PANAMA");

   public final static ISO3166 PAPUA_NEW_GUINEA                = new ISO3166 ("598", "PG", "PNG", "PAPUA NEW GUINEA");

   public final static ISO3166 PARAGUAY                        = new ISO3166 ("600", "PY", "PRY", "PARAGUAY");

   public final static ISO3166 PERU                            = new ISO3166 ("604", "PE", "PER", "PERU");

   public final static ISO3166 PHILIPPINES                     = new ISO3166 ("608", "PH", "PHL", "PHILIPPINES");

   public final static ISO3166 PITCAIRN                        = new ISO3166 ("612", "PN", "PCN", "PITCAIRN");

   public final static ISO3166 POLAND                          = new ISO3166 ("616", "PL", "POL", "POLAND");

   public final static ISO3166 PORTUGAL                        = new ISO3166 ("620", "PT", "PRT", "PORTUGAL");

   public final static ISO3166 PUERTO_RICO                     = new ISO3166 ("630", "PR", "PRI", "PUERTO RICO");

   public final static ISO3166 QATAR                           = new ISO3166 ("634", "QA", "QAT", "QATAR");

   public final static ISO3166 REUNION                         = new ISO3166 ("638", "RE", "REU", "REUNION");

   public final static ISO3166 ROMANIA                         = new ISO3166 ("642", "RO", "ROU", "ROMANIA");

   public final static ISO3166 RUSSIA                          = new ISO3166 ("643", "RU", "RUS", "RUSSIA");

   public final static ISO3166 RWANDA                          = new ISO3166 ("646", "RW", "RWA", "RWANDA");

   /**
    * The stored name contains É, so a name lookup must use the accented form "Saint Barthélemy".
    */
   public final static ISO3166 SAINT_BARTHELEMY                = new ISO3166 ("652", "BL", "BLM", "SAINT BARTHÉLEMY");

   /**
    * This is the listed constant for "SH", so code and number lookups return it rather than
    * ST_HELENA. A name lookup needs the full stored name.
    */
   public final static ISO3166 SAINT_HELENA                    = new ISO3166 ("654", "SH", "SHN", "SAINT HELENA, ASCENSION AND TRISTAN DA CUNHA");

   public final static ISO3166 SAINT_KITTS_AND_NEVIS           = new ISO3166 ("659", "KN", "KNA", "SAINT KITTS AND NEVIS");

   public final static ISO3166 SAINT_LUCIA                     = new ISO3166 ("662", "LC", "LCA", "SAINT LUCIA");

   public final static ISO3166 SAINT_MARTIN                    = new ISO3166 ("663", "MF", "MAF", "SAINT MARTIN (FRENCH PART)");

   public final static ISO3166 SAINT_PIERRE_AND_MIQUELON       = new ISO3166 ("666", "PM", "SPM", "SAINT PIERRE AND MIQUELON");

   public final static ISO3166 SAINT_VINCENT_AND_THE_GRENADINES = new ISO3166 ("670", "VC", "VCT", "SAINT VINCENT AND THE GRENADINES");

   public final static ISO3166 SAMOA                           = new ISO3166 ("882", "WS", "WSM", "SAMOA");

   public final static ISO3166 SAN_MARINO                      = new ISO3166 ("674", "SM", "SMR", "SAN MARINO");

   public final static ISO3166 SAO_TOME_AND_PRINCIPE           = new ISO3166 ("678", "ST", "STP", "SAO TOME AND PRINCIPE");

   public final static ISO3166 SAUDI_ARABIA                    = new ISO3166 ("682", "SA", "SAU", "SAUDI ARABIA");

   public final static ISO3166 SENEGAL                         = new ISO3166 ("686", "SN", "SEN", "SENEGAL");

   /**
    * This constant is not listed and shares the number "891" with YUGOSLAVIA, which is not listed
    * either, so a number lookup for "891" returns null. The table has no "CS" key, so its display
    * locale has no language.
    */
   public final static ISO3166 SERBIA_AND_MONTENEGRO           = new ISO3166 ("891", "CS", "SCG", "SERBIA AND MONTENEGRO");

   /**
    * There is no "RS" key in the language table, so getLanguagesForCountry returns an empty array
    * and the display locale is Locale("", "RS").
    */
   public final static ISO3166 SERBIA                          = new ISO3166 ("688", "RS", "SRB", "SERBIA");

   public final static ISO3166 SEYCHELLES                      = new ISO3166 ("690", "SC", "SYC", "SEYCHELLES");

   public final static ISO3166 SIERRA_LEONE                    = new ISO3166 ("694", "SL", "SLE", "SIERRA LEONE");

   public final static ISO3166 SINGAPORE                       = new ISO3166 ("702", "SG", "SGP", "SINGAPORE");

   public final static ISO3166 SINT_MAARTEN                    = new ISO3166 ("534", "SX", "SXM", "SINT MAARTEN (DUTCH PART)");

   public final static ISO3166 SLOVAKIA                        = new ISO3166 ("703", "SK", "SVK", "SLOVAKIA");

   public final static ISO3166 SLOVENIA                        = new ISO3166 ("705", "SI", "SVN", "SLOVENIA");

   public final static ISO3166 SOLOMON_ISLANDS                 = new ISO3166 ("090", "SB", "SLB", "SOLOMON ISLANDS");

   public final static ISO3166 SOMALIA                         = new ISO3166 ("706", "SO", "SOM", "SOMALIA");

   public final static ISO3166 SOUTH_AFRICA                    = new ISO3166 ("710", "ZA", "ZAF", "SOUTH AFRICA");

   public final static ISO3166 SOUTH_GEORGIA_AND_THE_SOUTH_SANDWICH_ISLANDS = new ISO3166 ("239", "GS", "SGS", "SOUTH GEORGIA AND THE SOUTH SANDWICH ISLANDS");

   public final static ISO3166 SOUTH_SUDAN                     = new ISO3166 ("728", "SS", "SSD", "SOUTH SUDAN");

   public final static ISO3166 SPAIN                           = new ISO3166 ("724", "ES", "ESP", "SPAIN");

   public final static ISO3166 SRI_LANKA                       = new ISO3166 ("144", "LK", "LKA", "SRI LANKA");

   /** Same codes as SAINT_HELENA; not included in the country list. */
   public final static ISO3166 ST_HELENA                       = new ISO3166 ("654", "SH", "SHN", "ST. HELENA");

   /** Same codes as SAINT_PIERRE_AND_MIQUELON; not included in the country list. */
   public final static ISO3166 ST_PIERRE_AND_MIQUELON          = new ISO3166 ("666", "PM", "SPM", "ST. PIERRE AND MIQUELON");

   public final static ISO3166 SUDAN                           = new ISO3166 ("736", "SD", "SDN", "SUDAN");

   public final static ISO3166 SURINAME                        = new ISO3166 ("740", "SR", "SUR", "SURINAME");

   public final static ISO3166 SVALBARD_AND_JAN_MAYEN_ISLANDS  = new ISO3166 ("744", "SJ", "SJM", "SVALBARD AND JAN MAYEN ISLANDS");

   public final static ISO3166 SWAZILAND                       = new ISO3166 ("748", "SZ", "SWZ", "SWAZILAND");

   public final static ISO3166 SWEDEN                          = new ISO3166 ("752", "SE", "SWE", "SWEDEN");

   public final static ISO3166 SWITZERLAND                     = new ISO3166 ("756", "CH", "CHE", "SWITZERLAND");

   public final static ISO3166 SYRIAN_ARAB_REPUBLIC            = new ISO3166 ("760", "SY", "SYR", "SYRIAN ARAB REPUBLIC");

   /**
    * The stored name includes ", PROVINCE OF CHINA", so a name lookup with just "Taiwan" returns
    * null.
    */
   public final static ISO3166 TAIWAN                          = new ISO3166 ("158", "TW", "TWN", "TAIWAN, PROVINCE OF CHINA");

   public final static ISO3166 TAJIKISTAN                      = new ISO3166 ("762", "TJ", "TJK", "TAJIKISTAN");

   public final static ISO3166 TANZANIA                        = new ISO3166 ("834", "TZ", "TZA", "TANZANIA, UNITED REPUBLIC OF");

   public final static ISO3166 THAILAND                        = new ISO3166 ("764", "TH", "THA", "THAILAND");

   /** Same codes as EAST_TIMOR. */
   public final static ISO3166 TIMOR_LESTE                     = new ISO3166 ("626", "TL", "TLS", "TIMOR-LESTE");

   public final static ISO3166 TOGO                            = new ISO3166 ("768", "TG", "TGO", "TOGO");

   public final static ISO3166 TOKELAU                         = new ISO3166 ("772", "TK", "TKL", "TOKELAU");

   public final static ISO3166 TONGA                           = new ISO3166 ("776", "TO", "TON", "TONGA");

   public final static ISO3166 TRINIDAD_AND_TOBAGO             = new ISO3166 ("780", "TT", "TTO", "TRINIDAD AND TOBAGO");

   public final static ISO3166 TUNISIA                         = new ISO3166 ("788", "TN", "TUN", "TUNISIA");

   public final static ISO3166 TURKEY                          = new ISO3166 ("792", "TR", "TUR", "TURKEY");

   public final static ISO3166 TURKMENISTAN                    = new ISO3166 ("795", "TM", "TKM", "TURKMENISTAN");

   public final static ISO3166 TURKS_AND_CAICOS_ISLANDS        = new ISO3166 ("796", "TC", "TCA", "TURKS AND CAICOS ISLANDS");

   public final static ISO3166 TUVALU                          = new ISO3166 ("798", "TV", "TUV", "TUVALU");

   public final static ISO3166 UGANDA                          = new ISO3166 ("800", "UG", "UGA", "UGANDA");

   public final static ISO3166 UKRAINE                         = new ISO3166 ("804", "UA", "UKR", "UKRAINE");

   public final static ISO3166 UNITED_ARAB_EMIRATES            = new ISO3166 ("784", "AE", "ARE", "UNITED ARAB EMIRATES");

   public final static ISO3166 UNITED_KINGDOM                  = new ISO3166 ("826", "GB", "GBR", "UNITED KINGDOM");

   public final static ISO3166 UNITED_STATES                   = new ISO3166 ("840", "US", "USA", "UNITED STATES");

   public final static ISO3166 UNITED_STATES_MINOR_OUTLYING_ISLANDS = new ISO3166 ("581", "UM", "UMI", "UNITED STATES MINOR OUTLYING ISLANDS");

   public final static ISO3166 URUGUAY                         = new ISO3166 ("858", "UY", "URY", "URUGUAY");

   public final static ISO3166 UZBEKISTAN                      = new ISO3166 ("860", "UZ", "UZB", "UZBEKISTAN");

   public final static ISO3166 VANUATU                         = new ISO3166 ("548", "VU", "VUT", "VANUATU");

   /**
    * "la" is first in the "VA" entry, so the display locale is Locale("la", "VA").
    */
   public final static ISO3166 VATICAN_CITY                    = new ISO3166 ("336", "VA", "VAT", "VATICAN CITY STATE (HOLY SEE)");

   public final static ISO3166 VENEZUELA                       = new ISO3166 ("862", "VE", "VEN", "VENEZUELA");

   public final static ISO3166 VIET_NAM                        = new ISO3166 ("704", "VN", "VNM", "VIET NAM");

   public final static ISO3166 VIRGIN_ISLANDS_BRITISH          = new ISO3166 ("092", "VG", "VGB", "VIRGIN ISLANDS (BRITISH)");

   public final static ISO3166 VIRGIN_ISLANDS_US               = new ISO3166 ("850", "VI", "VIR", "VIRGIN ISLANDS (U.S.)");

   public final static ISO3166 WALLIS_AND_FUTUNA_ISLANDS       = new ISO3166 ("876", "WF", "WLF", "WALLIS AND FUTUNA ISLANDS");

   public final static ISO3166 WESTERN_SAHARA                  = new ISO3166 ("732", "EH", "ESH", "WESTERN SAHARA");

   public final static ISO3166 YEMEN                           = new ISO3166 ("887", "YE", "YEM", "YEMEN");

   /**
    * This constant is not listed, so "YU", "YUG" and "891" do not find it. It still has a "YU"
    * language entry, which gives it the display locale Locale("sr", "YU").
    */
   public final static ISO3166 YUGOSLAVIA                      = new ISO3166 ("891", "YU", "YUG", "YUGOSLAVIA");

   public final static ISO3166 ZAMBIA                          = new ISO3166 ("894", "ZM", "ZMB", "ZAMBIA");

   public final static ISO3166 ZIMBABWE                        = new ISO3166 ("716", "ZW", "ZWE", "ZIMBABWE");

   //******************************************************************************************************
   //                                                  PRIVATE STATIC
   //******************************************************************************************************

   // These must follow the country constants, which they are built from.
   private final static ISO3166[] CONSTANT_LIST          = buildConstantList();
   /**
    * The language table depends only on string keys, not on the constants. getDisplayCountry and
    * getLanguagesForCountry read it, so neither can work before this initializer has run.
    */
   private final static Map       m_countryToLanguageMap = buildCountryToLanguageMap();

   /**
    * These maps are sized from CONSTANT_LIST.length, which is one reason CONSTANT_LIST has to be
    * initialized earlier in the file. Static initializers run in textual order, and moving it
    * below this line would throw during class initialization.
    */
   private final static Map    m_countriesByName   = new HashMap( CONSTANT_LIST.length );
   private final static Map    m_countriesBy2      = new HashMap( CONSTANT_LIST.length );
   private final static Map    m_countriesBy3      = new HashMap( CONSTANT_LIST.length );
   private final static Map    m_countriesByNumber = new HashMap( CONSTANT_LIST.length );

   /**
    * This is a blank final, assigned exactly once in the static block below.
    */
   private final static ISO3166 m_defaultCountry;

   /**
    * The block runs after every static field initializer above it, so all constants, the list and
    * the empty maps exist by then.
    */
   static
   {
      // Only entries of CONSTANT_LIST are indexed. A constant declared above but missing from that
      // array is never put into any of the four maps.
      for( int n = 0; n < CONSTANT_LIST.length; ++n )
      {
         // Map.put replaces an existing value for the same key. If two listed entries ever share a
         // name or code, the one later in CONSTANT_LIST is the one the find methods return.
         m_countriesByName   .put( CONSTANT_LIST[n].m_name, CONSTANT_LIST[n] );
         m_countriesBy2      .put( CONSTANT_LIST[n].m_a2,   CONSTANT_LIST[n] );
         m_countriesBy3      .put( CONSTANT_LIST[n].m_a3,   CONSTANT_LIST[n] );
         m_countriesByNumber .put( CONSTANT_LIST[n].m_number, CONSTANT_LIST[n] );
      }

      // The default is resolved only after the loop has filled m_countriesBy3, so the lookup can
      // succeed. For a default locale such as en_US, getISO3Country gives "USA", which resolves to
      // UNITED_STATES. The JDK throws MissingResourceException when a locale's country has no
      // three-letter code, and here that would surface as a class initialization failure.
      m_defaultCountry = findCountryByISO3( Locale.getDefault().getISO3Country() );
   }

//******************************************************************************************************
//                                                     STATIC DEFINITIONS
//******************************************************************************************************

   /**
    * Builds the list of countries used for lookups. Not every country constant is
    * included; constants that share codes with a listed entry are left out.
    * 
    * @return a list of the listed countries
    */
   private static final ISO3166[] buildConstantList()
   {
      // Each entry refers to a constant that was already built because it is declared above. A new
      // constant must also be added here, or none of the find methods will return it. The order
      // here becomes the order of getISOCountries and decides which entry wins if two share a key.
      ISO3166[] list = {
                         ALAND_ISLANDS,
                         AFGHANISTAN,
                         ALBANIA,
                         ALGERIA,
                         AMERICAN_SAMOA,
                         ANDORRA,
                         ANGOLA,
                         ANGUILLA,
                         ANTARCTICA,
                         ANTIGUA_AND_BARBUDA,
                         ARGENTINA,
                         ARMENIA,
                         ARUBA,
                         AUSTRALIA,
                         AUSTRIA,
                         AZERBAIJAN,
                         BAHAMAS,
                         BAHRAIN,
                         BANGLADESH,
                         BARBADOS,
                         BELARUS,
                         BELGIUM,
                         BELIZE,
                         BENIN,
                         BERMUDA,
                         BHUTAN,
                         BOLIVIA,
                         BOSNIA_AND_HERZEGOWINA,
                         BONAIR,
                         BOTSWANA,
                         BOUVET_ISLAND,
                         BRAZIL,
                         BRITISH_INDIAN_OCEAN_TERRITORY,
                         BRUNEI_DARUSSALAM,
                         BULGARIA,
                         BURKINA_FASO,
                         BURUNDI,
                         CAMBODIA,
                         CAMEROON,
                         CANADA,
                         CAPE_VERDE,
                         CAYMAN_ISLANDS,
                         CENTRAL_AFRICAN_REPUBLIC,
                         CHAD,
                         CHILE,
                         CHINA,
                         CHRISTMAS_ISLAND,
                         COCOS_ISLANDS,
                         COLOMBIA,
                         COMOROS,
                         CONGO,
                         CONGO_DEMOCRATIC_REPUBLIC,
                         COOK_ISLANDS,
                         COSTA_RICA,
                         COTE_DIVOIRE,
                         CURACAO,
                         CROATIA,
                         CUBA,
                         CYPRUS,
                         CZECH_REPUBLIC,
                         DENMARK,
                         DJIBOUTI,
                         DOMINICA,
                         DOMINICAN_REPUBLIC,
                         ECUADOR,
                         EGYPT,
                         EL_SALVADOR,
                         EQUATORIAL_GUINEA,
                         ERITREA,
                         ESTONIA,
                         ETHIOPIA,
                         FALKLAND_ISLANDS,
                         FAROE_ISLANDS,
                         FIJI,
                         FINLAND,
                         FRANCE,
                         FRENCH_GUIANA,
                         FRENCH_POLYNESIA,
                         FRENCH_SOUTHERN_TERRITORIES,
                         GABON,
                         GAMBIA,
                         GEORGIA,
                         GERMANY,
                         GHANA,
                         GIBRALTAR,
                         GREECE,
                         GREENLAND,
                         GRENADA,
                         GUADELOUPE,
                         GUAM,
                         GUATEMALA,
                         GUERNSEY,
                         GUINEA,
                         GUINEA_BISSAU,
                         GUYANA,
                         HAITI,
                         HEARD_AND_MCDONALD_ISLANDS,
                         HONDURAS,
                         HONG_KONG,
                         HUNGARY,
                         ICELAND,
                         INDIA,
                         INDONESIA,
                         IRAN,
                         IRAQ,
                         IRELAND,
                         ISLE_OF_MAN,
                         ISRAEL,
                         ITALY,
                         JAMAICA,
                         JAPAN,
                         JERSEY,
                         JORDAN,
                         KAZAKHSTAN,
                         KENYA,
                         KIRIBATI,
                         DEMOCRATIC_PEOPLES_REPUBLIC_OF_KOREA,
                         REPUBLIC_OF_KOREA,
                         KUWAIT,
                         KYRGYZSTAN,
                         KOSOVO,
                         LAO_PEOPLES_DEMOCRATIC_REPUBLIC,
                         LATVIA,
                         LEBANON,
                         LESOTHO,
                         LIBERIA,
                         LIBYAN_ARAB_JAMAHIRIYA,
                         LIECHTENSTEIN,
                         LITHUANIA,
                         LUXEMBOURG,
                         MACAO,
                         MACEDONIA,
                         MADAGASCAR,
                         MALAWI,
                         MALAYSIA,
                         MALDIVES,
                         MALI,
                         MALTA,
                         MARSHALL_ISLANDS,
                         MARTINIQUE,
                         MAURITANIA,
                         MAURITIUS,
                         MAYOTTE,
                         MEXICO,
                         MICRONESIA,
                         MOLDOVA,
                         MONACO,
                         MONGOLIA,
                         MONTENEGRO,
                         MONTSERRAT,
                         MOROCCO,
                         MOZAMBIQUE,
                         MYANMAR,
                         NAMIBIA,
                         NAURU,
                         NEPAL,
                         NETHERLANDS,
                         NETHERLANDS_ANTILLES,
                         NEW_CALEDONIA,
                         NEW_ZEALAND,
                         NICARAGUA,
                         NIGER,
                         NIGERIA,
                         NIUE,
                         NORFOLK_ISLAND,
                         NORTHERN_MARIANA_ISLANDS,
                         NORWAY,
                         OMAN,
                         PAKISTAN,
                         PALAU,
                         PALESTINIAN,
                         PANAMA,
                         PAPUA_NEW_GUINEA,
                         PARAGUAY,
                         PERU,
                         PHILIPPINES,
                         PITCAIRN,
                         POLAND,
                         PORTUGAL,
                         PUERTO_RICO,
                         QATAR,
                         REUNION,
                         ROMANIA,
                         RUSSIA,
                         RWANDA,
                         SAINT_BARTHELEMY,
                         SAINT_HELENA,
                         SAINT_KITTS_AND_NEVIS,
                         SAINT_LUCIA,
                         SAINT_MARTIN,
                         SAINT_PIERRE_AND_MIQUELON,
                         SAINT_VINCENT_AND_THE_GRENADINES,
                         SAMOA,
                         SAN_MARINO,
                         SAO_TOME_AND_PRINCIPE,
                         SAUDI_ARABIA,
                         SENEGAL,
                         SERBIA,
                         SEYCHELLES,
                         SIERRA_LEONE,
                         SINGAPORE,
                         SINT_MAARTEN,
                         SLOVAKIA,
                         SLOVENIA,
                         SOLOMON_ISLANDS,
                         SOMALIA,
                         SOUTH_AFRICA,
                         SOUTH_GEORGIA_AND_THE_SOUTH_SANDWICH_ISLANDS,
                         SOUTH_SUDAN,
                         SPAIN,
                         SRI_LANKA,
                         SUDAN,
                         SURINAME,
                         SVALBARD_AND_JAN_MAYEN_ISLANDS,
                         SWAZILAND,
                         SWEDEN,
                         SWITZERLAND,
                         SYRIAN_ARAB_REPUBLIC,
                         TAIWAN,
                         TAJIKISTAN,
                         TANZANIA,
                         THAILAND,
                         TIMOR_LESTE,
                         TOGO,
                         TOKELAU,
                         TONGA,
                         TRINIDAD_AND_TOBAGO,
                         TUNISIA,
                         TURKEY,
                         TURKMENISTAN,
                         TURKS_AND_CAICOS_ISLANDS,
                         TUVALU,
                         UGANDA,
                         UKRAINE,
                         UNITED_ARAB_EMIRATES,
                         UNITED_KINGDOM,
                         UNITED_STATES,
                         UNITED_STATES_MINOR_OUTLYING_ISLANDS,
                         URUGUAY,
                         UZBEKISTAN,
                         VANUATU,
                         VATICAN_CITY,
                         VENEZUELA,
                         VIET_NAM,
                         VIRGIN_ISLANDS_BRITISH,
                         VIRGIN_ISLANDS_US,
                         WALLIS_AND_FUTUNA_ISLANDS,
                         WESTERN_SAHARA,
                         YEMEN,
                         ZAMBIA,
                         ZIMBABWE
                       };

      // A new array is built on each call, but the method is called only once, from the
      // CONSTANT_LIST initializer.
      return list;
   }

   // Maps each ISO 3166 alpha-2 code to the ISO 639 codes of the languages used in that
   // country. The first language is used to build localized display names.

   private static final Map buildCountryToLanguageMap()
   {
      // Keys must be uppercase alpha-2 codes, because getLanguagesForCountry looks them up with
      // the stored uppercase m_a2. A lowercase key would never be matched.
      Map result = new HashMap();

      // Order within each array matters: "fr" comes before "es" here, so the display locale for
      // ANDORRA is Locale("fr", "AD").
      result.put( "AD", new String[] { "fr", "es" } );
      result.put( "AE", new String[] { "ar", "en" } );
      result.put( "AF", new String[] { "ps" } );
      result.put( "AG", new String[] { "en" } );
      result.put( "AI", new String[] { "en" } );
      result.put( "AL", new String[] { "sq" } );
      result.put( "AM", new String[] { "hy", "ru" } );
      result.put( "AN", new String[] { "nl", "en" } );
      result.put( "AO", new String[] { "pt" } );
      result.put( "AR", new String[] { "es" } );
      result.put( "AS", new String[] { "en", "sm" } );
      result.put( "AT", new String[] { "de" } );
      result.put( "AU", new String[] { "en" } );
      result.put( "AW", new String[] { "nl", "en" } );
      result.put( "AX", new String[] { "sv" } );
      result.put( "AZ", new String[] { "az", "hy", "ru" } );
      result.put( "BA", new String[] { "sr", "sh", "hr", "sl", "mk", "sq" } );
      result.put( "BB", new String[] { "en" } );
      result.put( "BD", new String[] { "bn", "hi", "bh", "en" } );
      result.put( "BE", new String[] { "fr", "nl", "de" } );
      result.put( "BF", new String[] { "fr" } );
      result.put( "BG", new String[] { "bg", "tr" } );
      result.put( "BH", new String[] { "ar", "en" } );
      result.put( "BI", new String[] { "rn", "fr", "sw" } );
      result.put( "BJ", new String[] { "fr" } );
      result.put( "BL", new String[] { "fr" } );
      result.put( "BM", new String[] { "en" } );
      result.put( "BN", new String[] { "ms", "en", "zh" } );
      result.put( "BO", new String[] { "es", "ay", "qu" } );
      result.put( "BR", new String[] { "pt" } );
      result.put( "BQ", new String[] { "nl" } );
      result.put( "BS", new String[] { "en" } );
      result.put( "BT", new String[] { "dz", "en", "ne" } );
      result.put( "BV", new String[] { "no" } );
      result.put( "BW", new String[] { "en", "tn" } );
      result.put( "BY", new String[] { "be", "ru" } );
      result.put( "BZ", new String[] { "en", "es" } );
      // With "en" first, CANADA gets Locale("en", "CA") for display, while getLanguagesForCountry
      // still returns both languages.
      result.put( "CA", new String[] { "en", "fr" } );
      result.put( "CC", new String[] { "en" } );
      result.put( "CF", new String[] { "fr", "sg" } );
      result.put( "CD", new String[] { "fr" } );
      result.put( "CG", new String[] { "fr" } );
      // "fr" is listed first, so SWITZERLAND gets Locale("fr", "CH") for display, even though "de"
      // is also present.
      result.put( "CH", new String[] { "fr", "de", "it", "rm" } );
      result.put( "CI", new String[] { "fr" } );
      result.put( "CK", new String[] { "mi", "en" } );
      result.put( "CL", new String[] { "es" } );
      result.put( "CM", new String[] { "en", "fr" } );
      result.put( "CN", new String[] { "zh", "bo" } );
      result.put( "CO", new String[] { "es" } );
      result.put( "CR", new String[] { "es" } );
      result.put( "CU", new String[] { "es" } );
      result.put( "CV", new String[] { "pt" } );
      result.put( "CX", new String[] { "en" } );
      result.put( "CY", new String[] { "el", "tr", "en" } );
      result.put( "CW", new String[] { "nl" } );
      result.put( "CZ", new String[] { "cs", "sk" } );
      result.put( "DE", new String[] { "de" } );
      result.put( "DJ", new String[] { "ar", "fr", "so" } );
      result.put( "DK", new String[] { "da" } );
      result.put( "DM", new String[] { "en", "fr" } );
      result.put( "DO", new String[] { "es" } );
      result.put( "DZ", new String[] { "ar", "fr" } );
      result.put( "EC", new String[] { "es", "qu" } );
      result.put( "EE", new String[] { "et", "ru" } );
      result.put( "EG", new String[] { "ar", "en", "fr" } );
      result.put( "EH", new String[] { "ar", "fr", "it" } );
      result.put( "ER", new String[] { "am", "ti", "ar", "en", "it" } );
      result.put( "ES", new String[] { "es", "eu", "ca", "gl" } );
      result.put( "ET", new String[] { "am", "ar", "en" } );
      result.put( "FI", new String[] { "fi", "sv" } );
      result.put( "FJ", new String[] { "en", "fj", "hi" } );
      result.put( "FK", new String[] { "en" } );
      result.put( "FM", new String[] { "en" } );
      result.put( "FO", new String[] { "fo", "da" } );
      result.put( "FR", new String[] { "fr", "eu", "br", "co" } );
      // This key belongs to FRANCE_METROPOLITAN, which is not in the lookup list. The entry is
      // still reached when that constant is used directly, because the table is keyed by code, not
      // by list membership.
      result.put( "FX", new String[] { "fr" } );
      result.put( "GA", new String[] { "fr" } );
      result.put( "GB", new String[] { "en", "gd", "cy" } );
      result.put( "GD", new String[] { "en", "fr" } );
      result.put( "GE", new String[] { "ka", "hy", "ru" } );
      result.put( "GF", new String[] { "fr" } );
      result.put( "GH", new String[] { "en" } );
      result.put( "GI", new String[] { "en", "es" } );
      result.put( "GL", new String[] { "da", "ik", "kl" } );
      result.put( "GM", new String[] { "en", "wo" } );
      result.put( "GN", new String[] { "fr" } );
      result.put( "GP", new String[] { "fr", "en" } );
      result.put( "GQ", new String[] { "es" } );
      result.put( "GR", new String[] { "el" } );
      result.put( "GT", new String[] { "es" } );
      result.put( "GU", new String[] { "en" } );
      result.put( "GW", new String[] { "pt" } );
      result.put( "GY", new String[] { "en", "hi", "ur" } );
      result.put( "HK", new String[] { "zh", "en" } );
      result.put( "HN", new String[] { "es" } );
      result.put( "HR", new String[] { "hr" } );
      result.put( "HT", new String[] { "fr" } );
      result.put( "HU", new String[] { "hu" } );
      result.put( "ID", new String[] { "in", "en", "nl" } );
      result.put( "IE", new String[] { "en", "ga" } );
      result.put( "IL", new String[] { "iw", "ar", "ji" } );
      // Only "hi", the first entry, affects getDisplayCountry. The rest of this long array is
      // visible only through getLanguagesForCountry.
      result.put( "IN", new String[] { "hi", "en", "gu", "kn", "ks", "ml", "mr", "ne", "or", "pa", "sa", "ta", "te" } );
      result.put( "IO", new String[] { "en" } );
      result.put( "IQ", new String[] { "ar", "ku", "tk" } );
      result.put( "IR", new String[] { "fa", "ar", "ku" } );
      result.put( "IS", new String[] { "is" } );
      result.put( "IT", new String[] { "it", "fr", "de" } );
      result.put( "JM", new String[] { "en" } );
      result.put( "JO", new String[] { "ar" } );
      result.put( "JP", new String[] { "ja" } );
      result.put( "KE", new String[] { "en", "sw" } );
      // This entry gives KOSOVO a display locale of Locale("en", "XK").
      result.put( "XK", new String[] { "en" } );
      result.put( "KG", new String[] { "ky" } );
      result.put( "KH", new String[] { "km" } );
      result.put( "KI", new String[] { "en" } );
      result.put( "KM", new String[] { "fr", "ar" } );
      result.put( "KN", new String[] { "en" } );
      result.put( "KP", new String[] { "ko" } );
      result.put( "KR", new String[] { "ko" } );
      result.put( "KW", new String[] { "ar", "en" } );
      result.put( "KY", new String[] { "en" } );
      result.put( "KZ", new String[] { "kk", "ru" } );
      result.put( "LA", new String[] { "lo", "fr" } );
      result.put( "LB", new String[] { "ar", "en", "fr" } );
      result.put( "LC", new String[] { "en", "fr" } );
      result.put( "LI", new String[] { "de" } );
      result.put( "LK", new String[] { "ta", "si", "en" } );
      result.put( "LR", new String[] { "en" } );
      result.put( "LS", new String[] { "st", "en" } );
      result.put( "LT", new String[] { "lt", "ru", "pl" } );
      result.put( "LU", new String[] { "fr", "de" } );
      result.put( "LV", new String[] { "lv", "lt", "ru" } );
      result.put( "LY", new String[] { "ar", "en", "it" } );
      result.put( "MA", new String[] { "ar", "fr", "es" } );
      result.put( "MC", new String[] { "fr", "en", "it" } );
      result.put( "MD", new String[] { "mo", "ro", "bg" } );
      result.put( "MF", new String[] { "fr" } );
      result.put( "MG", new String[] { "mg", "en", "fr" } );
      result.put( "MK", new String[] { "mk", "sh", "tr" } );
      result.put( "ML", new String[] { "fr" } );
      result.put( "MM", new String[] { "my" } );
      result.put( "MN", new String[] { "mn", "ru" } );
      // Because the table is keyed by code, MACAO and MACAU share this entry.
      result.put( "MO", new String[] { "zh", "pt" } );
      result.put( "MQ", new String[] { "fr" } );
      result.put( "MR", new String[] { "ar", "fr" } );
      result.put( "MS", new String[] { "en" } );
      result.put( "MT", new String[] { "mt", "en", "it" } );
      result.put( "MU", new String[] { "en", "fr", "hi" } );
      result.put( "MW", new String[] { "en" } );
      result.put( "MX", new String[] { "es" } );
      result.put( "MY", new String[] { "ms", "en" } );
      result.put( "MZ", new String[] { "pt" } );
      result.put( "NA", new String[] { "en", "af", "de" } );
      result.put( "NE", new String[] { "fr", "ha" } );
      result.put( "NF", new String[] { "en" } );
      result.put( "NG", new String[] { "en", "ha", "yo" } );
      result.put( "NI", new String[] { "es" } );
      result.put( "NL", new String[] { "nl", "fy" } );
      result.put( "NO", new String[] { "no" } );
      result.put( "NP", new String[] { "ne" } );
      result.put( "NR", new String[] { "na", "en" } );
      result.put( "NU", new String[] { "en" } );
      result.put( "NZ", new String[] { "en", "mi" } );
      result.put( "OM", new String[] { "ar", "en" } );
      result.put( "PA", new String[] { "es", "en" } );
      result.put( "PE", new String[] { "es", "qu", "ay" } );
      result.put( "PF", new String[] { "fr" } );
      result.put( "PG", new String[] { "en" } );
      result.put( "PH", new String[] { "en", "tl", "es" } );
      result.put( "PK", new String[] { "ur", "en", "ps", "pa", "sd" } );
      result.put( "PL", new String[] { "pl" } );
      result.put( "PM", new String[] { "fr", "en" } );
      result.put( "PN", new String[] { "en" } );
      result.put( "PR", new String[] { "es", "en" } );
      result.put( "PT", new String[] { "pt" } );
      result.put( "PW", new String[] { "en" } );
      result.put( "PY", new String[] { "es", "gn" } );
      result.put( "QA", new String[] { "ar", "en" } );
      result.put( "RE", new String[] { "fr", "ta" } );
      result.put( "RO", new String[] { "ro", "hu" } );
      result.put( "RU", new String[] { "ru" } );
      result.put( "RW", new String[] { "en", "fr", "rw" } );
      result.put( "SA", new String[] { "ar" } );
      result.put( "SB", new String[] { "en" } );
      result.put( "SC", new String[] { "en", "fr" } );
      result.put( "SD", new String[] { "ar", "su" } );
      result.put( "SE", new String[] { "sv" } );
      result.put( "SG", new String[] { "zh", "en", "ms", "ta" } );
      // SAINT_HELENA and ST_HELENA both have the code "SH", so they share this entry.
      result.put( "SH", new String[] { "en" } );
      result.put( "SI", new String[] { "sl" } );
      result.put( "SJ", new String[] { "no" } );
      result.put( "SK", new String[] { "sk", "hu", "pl", "sh" } );
      result.put( "SL", new String[] { "en" } );
      result.put( "SM", new String[] { "it" } );
      result.put( "SN", new String[] { "fr" } );
      result.put( "SO", new String[] { "ar", "en", "it", "so" } );
      result.put( "SR", new String[] { "nl", "en", "es", "hi" } );
      result.put( "SS", new String[] { "en" } );
      result.put( "ST", new String[] { "pt" } );
      result.put( "SV", new String[] { "es" } );
      result.put( "SX", new String[] { "nl", "en" } );
      result.put( "SY", new String[] { "ar" } );
      result.put( "SZ", new String[] { "en", "ss" } );
      result.put( "TC", new String[] { "en" } );
      result.put( "TD", new String[] { "fr", "ar" } );
      result.put( "TF", new String[] { "fr" } );
      result.put( "TG", new String[] { "fr" } );
      result.put( "TH", new String[] { "th" } );
      result.put( "TJ", new String[] { "tg", "ru", "uz" } );
      result.put( "TK", new String[] { "en", "mi" } );
      // EAST_TIMOR and TIMOR_LESTE share this entry through their common code "TL", so both
      // display with Locale("pt", "TL").
      result.put( "TL", new String[] { "pt" } );
      result.put( "TM", new String[] { "tk", "ru" } );
      result.put( "TN", new String[] { "ar" } );
      result.put( "TO", new String[] { "en", "to" } );
      result.put( "TR", new String[] { "tr", "ku" } );
      result.put( "TT", new String[] { "en" } );
      result.put( "TV", new String[] { "en" } );
      result.put( "TW", new String[] { "zh" } );
      result.put( "TZ", new String[] { "en", "sw" } );
      result.put( "UA", new String[] { "uk", "ru" } );
      result.put( "UG", new String[] { "en", "sw" } );
      result.put( "UM", new String[] { "en" } );
      result.put( "US", new String[] { "en", "es" } );
      result.put( "UY", new String[] { "es" } );
      result.put( "UZ", new String[] { "uz", "ru" } );
      result.put( "VA", new String[] { "la", "it" } );
      result.put( "VC", new String[] { "en" } );
      result.put( "VE", new String[] { "es" } );
      result.put( "VG", new String[] { "en" } );
      result.put( "VI", new String[] { "en" } );
      result.put( "VN", new String[] { "vi", "zh", "fr" } );
      result.put( "VU", new String[] { "en", "fr", "bi" } );
      result.put( "WF", new String[] { "fr" } );
      result.put( "WS", new String[] { "en", "sm" } );
      result.put( "YE", new String[] { "ar" } );
      result.put( "YT", new String[] { "fr", "mg", "sw" } );
      // This entry serves only the unlisted YUGOSLAVIA constant, whose display locale becomes
      // Locale("sr", "YU").
      result.put( "YU", new String[] { "sr", "sh", "mk", "hu" } );
      result.put( "ZA", new String[] { "af", "en" } );
      result.put( "ZM", new String[] { "en" } );
      result.put( "ZW", new String[] { "en", "sn" } );

      // Codes with no put above, among them "AQ", "ME", "RS", "CS", "GG", "JE", "IM" and "PS", are
      // absent from the returned map. getLanguagesForCountry turns them into an empty array.
      return result;
   }
}
