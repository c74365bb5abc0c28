// Stand-in for Firebase In-App Messaging: only a type the app's merged callbacks name; none is ever created here, so the calls that need one cannot happen.
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

public final class TestDeviceHelper {
    private TestDeviceHelper() {}

    public void processCampaignFetch(FetchEligibleCampaignsResponse response) { throw new UnsupportedOperationException("not in this build"); }
}
