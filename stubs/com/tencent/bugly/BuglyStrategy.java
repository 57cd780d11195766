/*
 * Plain stand-in for com.tencent.bugly.BuglyStrategy, which no registry here serves: the app
 * details handed to Bugly.init.
 */
package com.tencent.bugly;

public class BuglyStrategy {

    private String appChannel;
    private String appVersion;
    private String appPackageName;

    public String getAppChannel() {
        return appChannel;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }
}
