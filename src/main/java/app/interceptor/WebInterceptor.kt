package app.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Asks the web site for its pages as data ("__a=1") rather than as HTML. It sends no session. */
class WebInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder().addQueryParameter("__a", "1").build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
