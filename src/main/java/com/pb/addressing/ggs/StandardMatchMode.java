/*
 * Enumerates four match modes behind the MatchMode interface, with each constant's getMode
 * returning that same constant, so its result can be compared directly with these values.
 */
package com.pb.addressing.ggs;

import com.pb.addressing.api.MatchMode;

public enum StandardMatchMode implements MatchMode{
    RELAXED(){
        @Override
        public MatchMode getMode() {
            return StandardMatchMode.RELAXED;
        }
    },
    EXACT(){
        @Override
        public MatchMode getMode() {
            return StandardMatchMode.EXACT;
        }
    },
    STANDARD(){
        @Override
        public MatchMode getMode() {
            return StandardMatchMode.STANDARD;
        }
    },
    CUSTOM(){
        @Override
        public MatchMode getMode() {
            return StandardMatchMode.CUSTOM;
        }
    }
}
