// Stand-in for Firebase In-App Messaging: only a type the app's merged callbacks name; none is ever created here, so the calls that need one cannot happen. (R8-renamed internal type)
package com.google.firebase.inappmessaging.internal;

public final class l_2 {
    private l_2() {}
}
