/*
 * Hosts the two-page home screen, a loan calculator page and a news page, under an action bar
 * title. initView runs the setup in a fixed order: Bugly crash and upgrade reporting, the news
 * SDK, the pager adapter, tab binding, the custom tab views, and then the selection listener. The
 * tab views and the listener share the view ids tabSelectionIcon, tabNoSelectionIcon and tabTitle,
 * which are switched between a selected and an unselected state. Page statistics go to the Umeng
 * agent on resume and pause.
 */
package com.ixravo.jisuanqi.activity.mortgage.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixravo.jisuanqi.R
import com.ixravo.jisuanqi.activity.mortgage.BaseActivity
import com.elmemex.main.fragment.HomeFragment_fromHome
import com.elmemex.main.fragment.WellaTroPortalFragment
import com.google.android.material.tabs.TabLayout
import com.tencent.bugly.Bugly
import com.tencent.bugly.BuglyStrategy
import com.tencent.bugly.beta.Beta
import com.trello.rxlifecycle2.components.support.RxFragment
import com.umeng.analytics.MobclickAgent
import com.wellatro.newssdk.NewsFeedsSDK
import kotlinx.android.synthetic.main.activity_home_tab.*

/**
 * 首页标签切换
 */
class HomeTabActivity : BaseActivity() {

    // Order matters here. configUpgradeInfo runs as the Bugly.init argument, so the Beta flags are
    // set before initialization. setupWithViewPager creates one tab per adapter page, which
    // setTabView needs. The listener reads the custom views that setTabView installs.
    override fun initView() {
        setShowBackImg(false);
        setTitleText("房贷计算")


        //bugly
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false, configUpgradeInfo())
        initWellaTro()
        viewPager.adapter = MyViewPagerAdapter(supportFragmentManager)
        tableLayout.setupWithViewPager(viewPager)
        setTabView()
        addTabChangeListener()
    }

    // Sets the Beta upgrade options as static fields and returns a strategy with a fixed channel,
    // version and package. The check period is 60 * 1000 = 60000 ms. Upgrade checks start
    // automatically, while Wi-Fi auto-download and notifications are off.
    private fun configUpgradeInfo(): BuglyStrategy {
        Beta.autoInit = true
        Beta.autoCheckUpgrade = true
        Beta.showInterruptedStrategy = true
        Beta.autoDownloadOnWifi = false
        Beta.enableNotification = false
        Beta.upgradeCheckPeriod = 60 * 1000.toLong()
        Beta.canShowUpgradeActs.add(HomeTabActivity::class.java) //指定activity界面才出现更新
        Beta.upgradeDialogLayoutId = R.layout.autoupdate_dialog_layout
        val strategy = BuglyStrategy()
        strategy.appChannel = "_huawei"
        strategy.appVersion = "1.1"
        strategy.appPackageName = "com.ixravo.jisuanqi"
        return strategy
    }

    // Both icons are set up front, so selecting a tab only swaps their visibility. Icons are keyed
    // by tab index. An index missing from the map falls back to ic_loan_no_s1 for both icons, and
    // only indexes 0 and 1 get a title.
    private fun setTabView() {
        val imageResources = mapOf<Int, List<Int>>(
            0 to listOf<Int>(
                R.mipmap.ic_loan_no_s1,
                R.mipmap.ic_loan_yes_s1
            ), 1 to listOf<Int>(R.mipmap.ic_zixun_no_s1, R.mipmap.ic_zixun_yes_s1)
        )
        for (i in 0 until tableLayout.tabCount) {
            val customView =
                LayoutInflater.from(this).inflate(R.layout.item_home_tab, null)
            customView.findViewById<ImageView>(R.id.tabNoSelectionIcon)
                ?.setImageResource(imageResources.get(i)?.get(0) ?: R.mipmap.ic_loan_no_s1)
            customView.findViewById<ImageView>(R.id.tabSelectionIcon)
                ?.setImageResource(imageResources.get(i)?.get(1) ?: R.mipmap.ic_loan_no_s1)
            when (i) {
                0 -> {
                    customView.findViewById<TextView>(R.id.tabTitle)?.text = "房贷计算"
                }
                1 -> {
                    customView.findViewById<TextView>(R.id.tabTitle)?.text = "头条"
                }
            }

            tableLayout.getTabAt(i)?.customView = customView
        }
    }

    private fun addTabChangeListener() {
        //默认进来不会出发选中事件，所以需要单独处理默认的选中状态
        tableLayout.selectedTabPosition.let {
            tableLayout.getTabAt(it)?.customView?.findViewById<ImageView>(R.id.tabSelectionIcon)
                ?.visibility = View.VISIBLE
            tableLayout.getTabAt(it)?.customView?.findViewById<ImageView>(R.id.tabNoSelectionIcon)
                ?.visibility = View.GONE
            tableLayout.getTabAt(it)?.customView?.findViewById<TextView>(R.id.tabTitle)
                ?.setTextColor(Color.parseColor("#1EB5FF"))
        }
        tableLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // Undoes onTabSelected for the tab being left: it shows the plain icon and resets the
            // title to the unselected color.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<ImageView>(R.id.tabSelectionIcon)?.visibility =
                    View.GONE
                tab?.customView?.findViewById<ImageView>(R.id.tabNoSelectionIcon)?.visibility =
                    View.VISIBLE

                tab?.customView?.findViewById<TextView>(R.id.tabTitle)
                    ?.setTextColor(Color.parseColor("#191919"))
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<ImageView>(R.id.tabSelectionIcon)?.visibility =
                    View.VISIBLE
                tab?.customView?.findViewById<ImageView>(R.id.tabNoSelectionIcon)?.visibility =
                    View.GONE
                tab?.customView?.findViewById<TextView>(R.id.tabTitle)
                    ?.setTextColor(Color.parseColor("#1EB5FF"))
                // Only the action bar title changes per page. Positions other than 0 and 1 leave
                // it as it is.
                if (tab?.position == 0) {
                    setTitleText("房贷计算")
                } else if (tab?.position == 1) {
                    setTitleText("资讯")
                }
            }

        })
    }

    override fun onResume() {
        super.onResume()
        /**
         * 按页面统计代码嵌入
         */
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        /**
         * sdk监测代码
         */
        MobclickAgent.onPause(this)
    }

    // Gives the news SDK builder the application context rather than the activity. The object that
    // build() returns is discarded.
    private fun initWellaTro(){

        NewsFeedsSDK.Builder().setAppId("YOUR_WELLATRO_APP_ID")
            .setAppKey("YOUR_WELLATRO_APP_KEY").setContext(applicationContext)
            .setDebugEnabled(false).build()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_home_tab
    }

    override fun isActionBar(): Boolean {
        return true
    }

    // Both page fragments are created once, when the adapter is built, and getItem returns those
    // same instances. With two entries, the page count is two.
    inner class MyViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val fragmentList = listOf<RxFragment>(
            HomeFragment_fromHome(), WellaTroPortalFragment()
        )

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

    }
}
