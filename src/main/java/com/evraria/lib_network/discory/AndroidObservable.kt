/*
 * A request that a Retrofit service method returns without running it; await (com.yh.function.utils)
 * runs it and hands the reply to the main thread.
 */
package com.evraria.lib_network.discory

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class AndroidObservable<T>(val call: Call<T>)

/** Lets service methods return AndroidObservable<T>, with T parsed from the body. */
class AndroidObservableCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != AndroidObservable::class.java) return null
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, AndroidObservable<Any>> {
            override fun responseType() = bodyType
            override fun adapt(call: Call<Any>) = AndroidObservable(call)
        }
    }
}
