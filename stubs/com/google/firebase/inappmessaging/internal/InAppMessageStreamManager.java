// Stand-in for Firebase In-App Messaging: only a type the app's merged callbacks name; none is ever created here, so the calls that need one cannot happen.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

public final class InAppMessageStreamManager {
    private InAppMessageStreamManager() {}

    public static boolean j(String campaignId, CampaignProto.ThickContent content) { throw new UnsupportedOperationException("not in this build"); }
    public static Object F(InAppMessageStreamManager manager, String event, l_2 a, o b, k c, FetchEligibleCampaignsResponse response) { throw new UnsupportedOperationException("not in this build"); }
}
