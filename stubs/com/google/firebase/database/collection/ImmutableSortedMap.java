// Stand-in for Firebase Database: a sorted map builder's key translator.
package com.google.firebase.database.collection;

public final class ImmutableSortedMap {
    private ImmutableSortedMap() {}

    public static final class Builder {
        private Builder() {}

        public interface KeyTranslator<C, D> {
            D translate(C key);
        }

        /** The identity translator. */
        public static Object a(Object key) { return key; }
    }
}
