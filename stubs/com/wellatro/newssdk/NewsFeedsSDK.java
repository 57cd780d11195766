package com.wellatro.newssdk;

import android.content.Context;

import com.wellatro.newssdk.utils.AppContext;

/**
 * Stand-in for the news SDK's entry point (com.wellatro.newssdk.NewsFeedsSDK). The feed comes from
 * the file shipped with NewsPortalFragment, so the account settings are taken and not used; build
 * keeps the application context that the SDK's views and utilities read through AppContext.
 */
public class NewsFeedsSDK {

    public static class Builder {
        private Context context;

        public Builder setAppId(String appId) {
            return this;
        }

        public Builder setAppKey(String appKey) {
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setDebugEnabled(boolean debugEnabled) {
            return this;
        }

        public NewsFeedsSDK build() {
            AppContext.init(context);
            return new NewsFeedsSDK();
        }
    }
}
