/*
 * Declares one callback, setMove, which takes a movement direction given as a string.
 */
package com.talderio.telepathicmaid.api;

public interface MoveControlAccessor {
    void setMove(String direction);
}
