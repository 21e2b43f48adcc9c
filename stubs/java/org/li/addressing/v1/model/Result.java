/* Stand-in for the outside address-verification SDK (org.li.addressing), which cannot be had: see README. */
package org.li.addressing.v1.model;

import java.util.List;
import java.util.Map;

/** One candidate address of a response. */
public class Result {
    private Address address;
    private Explanation explanation;
    private List<String> postalAddress;
    private Map<String, String> customFields;
    private Map<String, Object> parsed;
    private double score;

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Explanation getExplanation() {
        return explanation;
    }

    public void setExplanation(Explanation explanation) {
        this.explanation = explanation;
    }

    public List<String> getPostalAddress() {
        return postalAddress;
    }

    public void setPostalAddress(List<String> postalAddress) {
        this.postalAddress = postalAddress;
    }

    public Map<String, String> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(Map<String, String> customFields) {
        this.customFields = customFields;
    }

    public Map<String, Object> getParsed() {
        return parsed;
    }

    public void setParsed(Map<String, Object> parsed) {
        this.parsed = parsed;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
