package com.elmemex.base.bean.ad

/**
 * 广告配置 (AdService 的返回类型)
 */
class AdsConfig
