// Stand-in for the service entry by which credentials-play-services-auth names its provider to androidx.credentials:
// the manifest declares this service with the meta-data androidx.credentials.CREDENTIAL_PROVIDER_KEY naming
// DeviceCredentialProvider. Nothing starts it.
package com.google.android.gms.standin;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class DeviceCredentialService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
