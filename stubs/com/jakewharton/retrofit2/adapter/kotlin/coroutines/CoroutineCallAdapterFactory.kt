// Stand-in for Jake Wharton's retrofit2-kotlin-coroutines-adapter (CoroutineCallAdapterFactory),
// which is not served here. It adapts Retrofit interface methods that return Deferred<T> or
// Deferred<Response<T>>: the call is enqueued and the Deferred completes with its result.
package com.jakewharton.retrofit2.adapter.kotlin.coroutines

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The library keeps its constructor private and builds through invoke() or a static create(),
 * while this stub has a public constructor and no create().
 */
class CoroutineCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Deferred::class.java) return null
        check(returnType is ParameterizedType) { "Deferred return type must be parameterized as Deferred<Foo>" }
        val innerType = getParameterUpperBound(0, returnType)
        if (getRawType(innerType) != Response::class.java) return BodyAdapter<Any>(innerType)
        check(innerType is ParameterizedType) { "Response must be parameterized as Response<Foo>" }
        return ResponseAdapter<Any>(getParameterUpperBound(0, innerType))
    }

    private class BodyAdapter<T : Any>(private val type: Type) : CallAdapter<T, Deferred<T>> {
        override fun responseType(): Type = type

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>()
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            call.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    deferred.completeExceptionally(t)
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    // A successful response without a body fails the Deferred with HttpException
                    // here, whereas the library asserts the body with !! and throws instead.
                    if (response.isSuccessful && body != null) deferred.complete(body)
                    else deferred.completeExceptionally(HttpException(response))
                }
            })
            return deferred
        }
    }

    private class ResponseAdapter<T : Any>(private val type: Type) : CallAdapter<T, Deferred<Response<T>>> {
        override fun responseType(): Type = type

        override fun adapt(call: Call<T>): Deferred<Response<T>> {
            val deferred = CompletableDeferred<Response<T>>()
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            call.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    deferred.completeExceptionally(t)
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    deferred.complete(response)
                }
            })
            return deferred
        }
    }
}
