/*
 * The Retrofit TxService. Its base URL is the system property tx.baseUrl, the real tianapi service
 * unless a try or test points it elsewhere (the stand-in in stubs/).
 */
package com.evraria.module_main.entity

import com.evraria.lib_network.discory.AndroidObservableCallAdapterFactory
import com.evraria.module_main.api.TxService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val TX_BASE_URL_PROPERTY = "tx.baseUrl"

val txService: TxService
    get() = Retrofit.Builder()
        .baseUrl(System.getProperty(TX_BASE_URL_PROPERTY, "https://apis.tianapi.com/"))
        .addCallAdapterFactory(AndroidObservableCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(TxService::class.java)
