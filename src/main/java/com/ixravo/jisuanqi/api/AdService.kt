/*
 * Retrofit endpoint that fetches the ad configuration as an RxJava Observable. Only channel must
 * be passed, because name and version have Kotlin defaults.
 */
package com.ixravo.jisuanqi.api

import com.elmemex.base.bean.ad.AdsConfig
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface AdService {
    @GET("/ytkapplicaton/anListenAppConfig")
    fun getADConfig(@Query("name") name: String = "com.feisushouyj2019.app",
                    @Query("channel") channel: String,
                    @Query("version") version: String = "1.1"): Observable<AdsConfig>
}
