/*
 * Shows a fixed about screen: it inflates the layout, fills the version, app name and title text
 * views with hard-coded strings, and turns the title bar's left text into a back control.
 */
package com.ixravo.jisuanqi.activity.impl

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ixravo.jisuanqi.R
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * 关于我们
 */
class AboutUsActivity : RxAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)

        val appVersion = findViewById<TextView>(R.id.appVersion)
        appVersion.text = "1.1"

        val appName = findViewById<TextView>(R.id.appName)
        appName.text = "计算器"

        val titleText = findViewById<TextView>(R.id.title_content_text)
        titleText.text = "关于我们"
        val left = findViewById<TextView>(R.id.title_left_text)


        // Tapping the left title text only finishes this activity, so the user returns to the
        // screen that started it.
        left.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })

        // Paints the included title bar white so it differs from the layout's own title styling.
        findViewById<View>(R.id.include_title).setBackgroundColor(resources.getColor(R.color.white))

    }

}
