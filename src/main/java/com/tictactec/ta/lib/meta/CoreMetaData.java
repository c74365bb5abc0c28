/*
 * Comparable type whose final compareTo casts its argument to CoreMetaData, so any other argument
 * type raises ClassCastException.
 */
package com.tictactec.ta.lib.meta;

public class CoreMetaData implements Comparable {

    @Override
    public final int compareTo(Object o) {
        ((CoreMetaData) o).getClass();
        // Always throws NullPointerException.
        throw null;
    }

}
