/*
 * Base for fragments that supply a layout id and an optional setup hook, built on RxLifecycle's
 * fragment so subclasses can tie streams to its lifecycle.
 */
package com.ixravo.jisuanqi.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.trello.rxlifecycle2.components.support.RxFragment

/**
 * Inflates getLayoutId() and calls initView() once the view exists, so initView() may use
 * requireView().
 */
abstract class BaseFragment : RxFragment() {

    abstract fun getLayoutId(): Int

    open fun initView() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // False because the fragment manager adds the view to container itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
