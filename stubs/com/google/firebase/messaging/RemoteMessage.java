// Stand-in for Firebase Cloud Messaging: a push message, as the extras of its intent.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) { this.bundle = new Bundle(bundle); }

    /** The message's own key/value pairs (without the google./gcm. keys). */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object v = bundle.get(key);
            if (v instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")) data.put(key, (String) v);
        }
        return data;
    }

    /**
     * The extras keep no class loader (on a device a new Bundle holds the framework's boot loader; here it would be
     * the test sandbox's, which a receiver logging the extras as JSON could not serialize).
     */
    public Intent toIntent() {
        Intent intent = new Intent().putExtras(bundle);
        intent.setExtrasClassLoader(null);
        return intent;
    }
}
