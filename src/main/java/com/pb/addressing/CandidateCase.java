/*
 * Lists the three casings a returned candidate can take. Each constant overrides getCase from
 * ICandidateCase to return itself, so a caller holding only the interface gets the concrete
 * constant back.
 */
package com.pb.addressing;

import com.pb.addressing.ggs.ICandidateCase;

/**
 * This enum class defines the casing applied to returned candidates.
 */

public enum CandidateCase implements ICandidateCase {
    UPPER {
        @Override
        public ICandidateCase getCase() {
            return UPPER;
        }
    },
    LOWER {
        @Override
        public ICandidateCase getCase() {
            return LOWER;
        }        
    },
    MIXED {
        @Override
        public ICandidateCase getCase() {
            return MIXED;
        }        
    }
}
