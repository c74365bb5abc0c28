// Stand-in for Crashlytics: only a type the app's merged callbacks name; none is ever created here, so the calls that need one cannot happen.
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
}
