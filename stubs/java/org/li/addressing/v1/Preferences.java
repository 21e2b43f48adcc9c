/* Stand-in for the outside address-verification SDK (org.li.addressing), which cannot be had: see README. */
package org.li.addressing.v1;

import java.util.Locale;
import java.util.Map;

import org.li.addressing.v1.model.FactoryDescription;

/** The settings of one verify call, made by PreferencesBuilder. */
public class Preferences {
    private final boolean returnAllInfo;
    private final int maxResults;
    private final Locale clientLocale;
    private final boolean fallbackToGeographic;
    private final boolean fallbackToPostal;
    private final String matchMode;
    private final Map<String, String> customPreferences;
    private final FactoryDescription factoryDescription;

    public Preferences(boolean returnAllInfo, int maxResults, Locale clientLocale, boolean fallbackToGeographic,
                       boolean fallbackToPostal, String matchMode, Map<String, String> customPreferences,
                       FactoryDescription factoryDescription) {
        this.returnAllInfo = returnAllInfo;
        this.maxResults = maxResults;
        this.clientLocale = clientLocale;
        this.fallbackToGeographic = fallbackToGeographic;
        this.fallbackToPostal = fallbackToPostal;
        this.matchMode = matchMode;
        this.customPreferences = customPreferences;
        this.factoryDescription = factoryDescription;
    }

    public boolean isReturnAllInfo() {
        return returnAllInfo;
    }

    public int getMaxResults() {
        return maxResults;
    }

    public Locale getClientLocale() {
        return clientLocale;
    }

    public boolean isFallbackToGeographic() {
        return fallbackToGeographic;
    }

    public boolean isFallbackToPostal() {
        return fallbackToPostal;
    }

    public String getMatchMode() {
        return matchMode;
    }

    public Map<String, String> getCustomPreferences() {
        return customPreferences;
    }

    public FactoryDescription getFactoryDescription() {
        return factoryDescription;
    }
}
