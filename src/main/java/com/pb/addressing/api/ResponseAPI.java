/*
 * Declares read access to a validation response: match counts, parsed and raw input as string
 * maps, and validated candidates.
 */
package com.pb.addressing.api;

import java.util.List;
import java.util.Map;

import org.li.addressing.v1.model.Result;

public interface ResponseAPI {


    int getMultimatchCount();

    int getMultimatchCountNewAPI();

    Map<String, String> getParsedInput();

    Map<String, String> getParsedInputNew(Result result);

    Map<String, String> getInputAddress();

    List<ValidatedCandidate> getCandidates();


}
