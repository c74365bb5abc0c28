// Stand-in for Firestore: only a type the app's merged callbacks name; none is ever created here, so the calls that need one cannot happen.
package com.google.firebase.firestore.core;

public final class FieldFilter {
    private FieldFilter() {}
}
