// Stand-in for Firebase In-App Messaging: only a type the app's merged callbacks name; none is ever created here, so the calls that need one cannot happen.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import java.util.List;

public final class CampaignImpressionList {
    private CampaignImpressionList() {}

    public List<Object> getAlreadySeenCampaignsList() { throw new UnsupportedOperationException("not in this build"); }
}
