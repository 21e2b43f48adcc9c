package com.pb.addressing.util;

import java.util.Locale;
import java.util.StringTokenizer;

public class CasingUtility {

    /**
     * Method to get properly Mixed Case or Title Case for input String
     * @param str
     *            incoming input String
     * @param locale
     *            locale used for lower casing the input
     * @return properly Mixed Case or Title Case output String
     */
    public static String getTitleCase(final String str, Locale locale) {
        // Delimiters are returned as tokens too, so spacing and punctuation are kept. A "Mc"
        // prefix also capitalizes its third letter, e.g. "mcdonald-smith" becomes
        // "McDonald-Smith".
        if (str != null) {
            final StringBuilder sb = new StringBuilder("");
            final String delimiters = " '.-\t\n\r\f";
            final String str1 = str.toLowerCase(locale);
            final StringTokenizer st = new StringTokenizer(str1, delimiters, true);
            while (st.hasMoreElements()) {
                final String s1 = st.nextToken();
                // Uses the default locale here, unlike the lowering step above.
                final String s2 = s1.substring(0, 1).toUpperCase();
                sb.append(s2);
                if (s1.length() > 2 && s1.substring(0, 2).equalsIgnoreCase("Mc")) {
                    sb.append(s1.substring(1, 2));
                    sb.append(s1.substring(2, 3).toUpperCase());
                    if (s1.length() > 3) {
                        sb.append(s1.substring(3));
                    }
                } else if (s1.length() > 1) {
                    sb.append(s1.substring(1));
                }
            }
            return sb.toString();
        }
        return null;
    }

}
