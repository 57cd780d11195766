package com.ixravo.jisuanqi.activity.mortgage

/**
 * The same base as com.ixravo.jisuanqi.base.BaseFragment, under the name the mortgage screens use.
 */
abstract class BaseFragment : com.ixravo.jisuanqi.base.BaseFragment()
