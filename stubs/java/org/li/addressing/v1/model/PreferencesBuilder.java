/* Stand-in for the outside address-verification SDK (org.li.addressing), which cannot be had: see README. */
package org.li.addressing.v1.model;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.li.addressing.v1.Preferences;

public class PreferencesBuilder {
    private boolean returnAllInfo;
    private int maxResults = 1;
    private Locale clientLocale = Locale.US;
    private boolean fallbackToGeographic;
    private boolean fallbackToPostal;
    private String matchMode = "STANDARD";
    private Map<String, String> customPreferences = new HashMap<>();
    private FactoryDescription factoryDescription = new FactoryDescription("ggs");

    public PreferencesBuilder withReturnAllInfo(boolean returnAllInfo) {
        this.returnAllInfo = returnAllInfo;
        return this;
    }

    public PreferencesBuilder withMaxResults(int maxResults) {
        this.maxResults = maxResults;
        return this;
    }

    public PreferencesBuilder withClientLocale(Locale clientLocale) {
        this.clientLocale = clientLocale;
        return this;
    }

    public PreferencesBuilder withFallbackToGeographic(boolean fallbackToGeographic) {
        this.fallbackToGeographic = fallbackToGeographic;
        return this;
    }

    public PreferencesBuilder withFallbackToPostal(boolean fallbackToPostal) {
        this.fallbackToPostal = fallbackToPostal;
        return this;
    }

    /** STANDARD, RELAXED, CUSTOM, EXACT or CLOSE. */
    public PreferencesBuilder withMatchMode(String matchMode) {
        this.matchMode = matchMode;
        return this;
    }

    public PreferencesBuilder withCustomPreferences(Map<String, String> customPreferences) {
        this.customPreferences = new HashMap<>(customPreferences);
        return this;
    }

    public PreferencesBuilder withFactoryDescription(FactoryDescription factoryDescription) {
        this.factoryDescription = factoryDescription;
        return this;
    }

    public Preferences build() {
        return new Preferences(returnAllInfo, maxResults, clientLocale, fallbackToGeographic, fallbackToPostal,
                matchMode, customPreferences, factoryDescription);
    }
}
