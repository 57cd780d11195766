/*
 * Shows a news portal by placing a NewsPortalFragment into the frameLayout container of this
 * fragment's layout.
 */
package com.elmemex.main.fragment

import com.ixravo.jisuanqi.activity.mortgage.BaseFragment
import com.qb.ad.sdk.R
import com.wellatro.newssdk.exportui.NewsPortalFragment

class WellaTroPortalFragment : BaseFragment() {
    override fun initView() {
        super.initView()
        val fragment =  NewsPortalFragment()
        // Commits immediately, so the child exists when initView returns, even if state was
        // already saved.
        childFragmentManager.beginTransaction().replace(R.id.frameLayout,fragment).commitNowAllowingStateLoss()

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_yi_dian_portal
    }
}
