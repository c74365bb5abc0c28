/*
 * Orders Invalidation objects; compare casts both arguments first, so any other type fails with
 * ClassCastException.
 */
package androidx.compose.runtime;

import java.util.Comparator;

public final class b implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        Invalidation invalidation = (Invalidation) o;
        Invalidation invalidation1 = (Invalidation) o1;
        throw null;
    }
}
