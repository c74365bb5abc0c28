// Stand-in for Firestore: a function.
package com.google.firebase.firestore.util;

public interface Function<F, T> {
    T apply(F input);
}
