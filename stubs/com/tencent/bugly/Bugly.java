/*
 * Plain stand-in for com.tencent.bugly.Bugly (crash reporting and upgrade service), which no
 * registry here serves: there is no service to report to.
 */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {

    public static void init(Context context, String appId, boolean isDebug, BuglyStrategy strategy) {
    }
}
