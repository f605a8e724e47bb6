package app.service

import app.interceptor.InstagramInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The app's client factories that DaggerAppComponent calls: the API client (also the download client),
 * and the Retrofit instances of the API and of the web site.
 */
object NetworkModule {

    /** Sends the saved session; the logging interceptor comes last so it shows what is sent. */
    @JvmStatic
    fun sessionClient(interceptor: InstagramInterceptor, logging: HttpLoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(logging).build()

    @JvmStatic
    fun apiRetrofit(client: OkHttpClient): Retrofit = retrofit(Endpoints.apiBase(), client)

    @JvmStatic
    fun webRetrofit(client: OkHttpClient): Retrofit = retrofit(Endpoints.webBase(), client)

    /** Scalars first, so that a String result (a raw body) is not handed to Moshi. */
    private fun retrofit(baseUrl: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(MoshiConverterFactory.create())
        .build()
}
