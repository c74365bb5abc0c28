// Stand-in for Firebase In-App Messaging: only a type the app's merged callbacks name; none is ever created here, so the calls that need one cannot happen.
package com.google.firebase.inappmessaging.model;

public abstract class InAppMessage {
}
