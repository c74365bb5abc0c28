// Stand-in for App Check: an App Check token.
package com.google.firebase.appcheck;

public abstract class AppCheckToken {
    public abstract String getToken();
}
