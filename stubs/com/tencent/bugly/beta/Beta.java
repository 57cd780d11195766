/*
 * Plain stand-in for com.tencent.bugly.beta.Beta (Bugly's upgrade service), which no registry here
 * serves: it only holds the upgrade settings.
 */
package com.tencent.bugly.beta;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Beta {

    public static boolean autoInit;
    public static boolean autoCheckUpgrade;
    public static boolean showInterruptedStrategy;
    public static boolean autoDownloadOnWifi;
    public static boolean enableNotification;
    public static long upgradeCheckPeriod;
    public static List<Class<? extends Activity>> canShowUpgradeActs = new ArrayList<>();
    public static int upgradeDialogLayoutId;
}
