/* Stand-in for the outside address-verification SDK (org.li.addressing), which cannot be had: see README. */
package org.li.addressing.v1;

import java.util.Map;

import org.li.addressing.v1.model.FactoryDescription;

/** The settings of one verify call that this stand-in acts on, made by PreferencesBuilder. */
public class Preferences {
    private final int maxResults;
    private final Map<String, String> customPreferences;
    private final FactoryDescription factoryDescription;

    public Preferences(int maxResults, Map<String, String> customPreferences, FactoryDescription factoryDescription) {
        this.maxResults = maxResults;
        this.customPreferences = customPreferences;
        this.factoryDescription = factoryDescription;
    }

    public int getMaxResults() {
        return maxResults;
    }

    public Map<String, String> getCustomPreferences() {
        return customPreferences;
    }

    public FactoryDescription getFactoryDescription() {
        return factoryDescription;
    }
}
