package com.ixravo.jisuanqi.activity.mortgage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixravo.jisuanqi.R

/**
 * Puts the shared title bar (when isActionBar() is true) above the layout of getLayoutId(), then
 * calls initView().
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun isActionBar(): Boolean

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Vertical, so the title bar, inflated first, sits above the screen's own layout.
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        if (isActionBar()) {
            LayoutInflater.from(this).inflate(R.layout.include_title, root, true)
            // This view exists only with the title bar. That is why setShowBackImg and
            // setTitleText use ?. and do nothing without it.
            root.findViewById<TextView>(R.id.title_left_text).setOnClickListener { finish() }
        }
        LayoutInflater.from(this).inflate(getLayoutId(), root, true)
        setContentView(root)
        // Runs after setContentView, so subclasses can look up their views here.
        initView()
    }

    fun setShowBackImg(show: Boolean) {
        findViewById<TextView>(R.id.title_left_text)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setTitleText(title: String) {
        findViewById<TextView>(R.id.title_content_text)?.text = title
    }
}
