// Stand-in for Firebase In-App Messaging: what a shown message reports back.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {
}
