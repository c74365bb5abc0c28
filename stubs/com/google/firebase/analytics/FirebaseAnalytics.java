// Stand-in for Firebase Analytics: nothing is sent; it keeps what it is given (settings, user,
// properties and the last 100 events).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    boolean collectionEnabled = true;
    Bundle defaultParameters;
    String userId;
    final Map<String, String> userProperties = new HashMap<>();
    final Deque<Pair<String, Bundle>> events = new ArrayDeque<>();

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public synchronized void setAnalyticsCollectionEnabled(boolean enabled) { collectionEnabled = enabled; }
    public synchronized void setDefaultEventParameters(Bundle parameters) { defaultParameters = parameters; }
    public synchronized void setUserId(String id) { userId = id; }
    public synchronized void setUserProperty(String name, String value) { userProperties.put(name, value); }

    /**
     * Keeps the event in memory and drops the oldest once 100 are held, where Firebase Analytics
     * would queue it for upload.
     */
    public synchronized void logEvent(String name, Bundle params) {
        if (!collectionEnabled) return;
        if (events.size() == 100) events.removeFirst();
        events.addLast(Pair.create(name, params));
    }
}
