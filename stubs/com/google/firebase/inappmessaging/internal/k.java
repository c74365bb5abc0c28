// Stand-in for Firebase In-App Messaging: an R8-merged callback class (named by its minified name).
// Besides naming an internal type, the app creates it as an activity-result callback (case 24,
// after opening a withdrawal's detail URL), whose result nothing reads; a is the case.
package com.google.firebase.inappmessaging.internal;

import androidx.activity.result.ActivityResultCallback;

public final class k implements ActivityResultCallback<Object> {
    public final int a;

    public k(int a) { this.a = a; }

    @Override
    public void onActivityResult(Object result) {}
}
