// Stand-in for androidx.databinding:databinding-adapters (library.baseAdapters.BR): the one binding
// id the library defines, 0 = every property.
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
