/*
 * A Consumer2 whose accept throws NullPointerException for every argument, because it throws null.
 */
package androidx.window.area;

import androidx.window.reflection.Consumer2;

public final class b implements Consumer2 {
    @Override // androidx.window.reflection.Consumer2
    public final void accept(Object obj) {
        throw null;
    }
}
