// Stand-in for Firebase In-App Messaging: the engagement logger.
package com.google.firebase.inappmessaging.internal;

public final class MetricsLoggerClient {
    private MetricsLoggerClient() {}

    public interface EngagementMetricsLoggerInterface {
        void logEvent(byte[] bytes);
    }
}
