// Stand-in for Umeng push's UmengNotifyClickActivity (com.umeng.umsdk:push), a device/outside service:
// the served AAR's classes carry stack maps that the JVM rejects, so it can't load under Robolectric.
// No push channel is rebuilt: onMessage is called only when a push would open the app, which never happens here.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

public class UmengNotifyClickActivity extends Activity {

    /** Called with the push's intent when a notification opens the app. */
    public void onMessage(Intent intent) {
    }
}
