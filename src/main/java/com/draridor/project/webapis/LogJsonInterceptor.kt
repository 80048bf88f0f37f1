package com.draridor.project.webapis

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each call's URL and the JSON it returned, without consuming the body the app reads.
 */
class LogJsonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        Log.d("LogJsonInterceptor", "${chain.request().url} -> ${response.peekBody(64 * 1024).string()}")
        return response
    }
}
