package com.ixravo.jisuanqi.bean

import java.io.Serializable

/**
 * Base of the beans that travel in an Intent extra.
 */
open class BaseBean : Serializable
