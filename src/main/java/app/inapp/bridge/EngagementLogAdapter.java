/*
 * Adapts one stored delegate to two callback roles. As an engagement metrics logger, it casts the
 * delegate to a Transport and passes it with each byte array to TransportClientModule.a. As an
 * RxJava Predicate, it casts the delegate to a String and tests each campaign with
 * InAppMessageStreamManager.j.
 */
package app.inapp.bridge;

import com.google.android.datatransport.Transport;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.functions.Predicate;

public final class EngagementLogAdapter implements
        MetricsLoggerClient.EngagementMetricsLoggerInterface,
        Predicate {
    /**
     * The delegate's type decides which role works: calling the other role's method fails with a
     * ClassCastException.
     */
    public final Object delegate;

    public EngagementLogAdapter(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public void logEvent(byte[] bytes) {
        TransportClientModule.a((Transport) this.delegate, bytes);
    }

    @Override
    public boolean test(Object obj) {
        return InAppMessageStreamManager.j((String) this.delegate, (CampaignProto.ThickContent) obj);
    }
}
