// Stand-in for Firestore: only a type the app's merged callbacks name; none is ever created here, so the calls that need one cannot happen.
package com.google.firebase.firestore.auth;

import com.google.firebase.inject.Provider;

public final class FirebaseAuthCredentialsProvider {
    private FirebaseAuthCredentialsProvider() {}

    public static void b(FirebaseAuthCredentialsProvider provider, Provider<?> deferred) { throw new UnsupportedOperationException("not in this build"); }
}
