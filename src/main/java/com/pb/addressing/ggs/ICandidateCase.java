/*
 * Declares a type that returns an ICandidateCase through getCase.
 */
package com.pb.addressing.ggs;

public interface ICandidateCase {
    ICandidateCase getCase();
}
