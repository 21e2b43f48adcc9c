/* Stand-in for the outside address-verification SDK (org.li.addressing), which cannot be had: see README. */
package org.li.addressing.v1.model;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.li.addressing.v1.Preferences;

/** The settings taken but not acted on by this stand-in are only accepted. */
public class PreferencesBuilder {
    private int maxResults = 1;
    private Map<String, String> customPreferences = new HashMap<>();
    private FactoryDescription factoryDescription = new FactoryDescription("ggs");

    public PreferencesBuilder withReturnAllInfo(boolean returnAllInfo) {
        return this;
    }

    public PreferencesBuilder withMaxResults(int maxResults) {
        this.maxResults = maxResults;
        return this;
    }

    public PreferencesBuilder withClientLocale(Locale clientLocale) {
        return this;
    }

    public PreferencesBuilder withFallbackToGeographic(boolean fallbackToGeographic) {
        return this;
    }

    public PreferencesBuilder withFallbackToPostal(boolean fallbackToPostal) {
        return this;
    }

    /** STANDARD, RELAXED, CUSTOM, EXACT or CLOSE. */
    public PreferencesBuilder withMatchMode(String matchMode) {
        return this;
    }

    /** MATCH_ON_&lt;FIELD&gt; = "true" makes a row that differs on that field be left out. */
    public PreferencesBuilder withCustomPreferences(Map<String, String> customPreferences) {
        this.customPreferences = new HashMap<>(customPreferences);
        return this;
    }

    public PreferencesBuilder withFactoryDescription(FactoryDescription factoryDescription) {
        this.factoryDescription = factoryDescription;
        return this;
    }

    public Preferences build() {
        return new Preferences(maxResults, customPreferences, factoryDescription);
    }
}
