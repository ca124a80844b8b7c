// Stand-in for the Facebook SDK's initializer (a sign-in and analytics service; no app id or
// servers here), so it has nothing to set up.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}
