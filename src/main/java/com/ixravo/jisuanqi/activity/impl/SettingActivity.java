package com.ixravo.jisuanqi.activity.impl;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixravo.jisuanqi.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * 设置
 */
public class SettingActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        ((TextView) findViewById(R.id.title_content_text)).setText("设置");
        // The back text in the title bar closes settings.
        findViewById(R.id.title_left_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The about entry opens AboutUsActivity on top of settings, and going back returns here.
        findViewById(R.id.setting_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, AboutUsActivity.class));
            }
        });
    }
}
