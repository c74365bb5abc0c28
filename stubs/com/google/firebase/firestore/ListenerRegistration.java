// Stand-in for Firestore: a listener that can be removed.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
