/*
 * Declares Retrofit GET endpoints that return AndroidObservable streams of payloads wrapped in
 * TBaseRequestEntity; each method adds a key query parameter that defaults to the companion
 * constant.
 */
package com.evraria.module_main.api

import com.evraria.lib_network.discory.AndroidObservable
import retrofit2.http.GET
import retrofit2.http.Query

interface TxService {

    @GET("/saylove/index")
    fun getSayLove(@Query("key") key: String = T_API_KEY): AndroidObservable<TBaseRequestEntity<ContentEntity>>

    /**
     * Asks for num items, ten unless the caller gives another count, wrapped in a ListResult.
     */
    @GET("/godreply/index")
    fun getGodReply(@Query("num") num: Int = 10, @Query("key") key: String = T_API_KEY):
            AndroidObservable<TBaseRequestEntity<ListResult<ContentEntity>>>

    @GET("/caihongpi/index")
    fun getCaiHongPi(@Query("key") key: String = T_API_KEY): AndroidObservable<TBaseRequestEntity<ContentEntity>>

    companion object {
        private const val T_API_KEY = "YOUR_TX_API_KEY"
    }
}
