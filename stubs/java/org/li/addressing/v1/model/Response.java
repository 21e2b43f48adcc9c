/* Stand-in for the outside address-verification SDK (org.li.addressing), which cannot be had: see README. */
package org.li.addressing.v1.model;

import java.util.List;

/** The answer to one verify call. */
public class Response {
    private final Status status;
    private final List<Result> results;

    public Response(Status status, List<Result> results) {
        this.status = status;
        this.results = results;
    }

    public Status getStatus() {
        return status;
    }

    public List<Result> getResults() {
        return results;
    }
}
