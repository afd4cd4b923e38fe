/*
 * Builds the HTTP stack for Hilt as a chain: the logging interceptor feeds the OkHttp client, the
 * client feeds Retrofit, and Retrofit creates AaNewsService. All four are singletons, so the app
 * shares one client and one service, while the connectivity check is unscoped and runs again on
 * every injection.
 */
package net.renvivex.android.bo.activity.commons.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import net.renvivex.android.bo.activity.commons.data.api.AaNewsService
import net.renvivex.android.bo.activity.commons.util.DeviceUtils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {
    @Provides
    @Singleton
    fun getNewsApi(retrofit: Retrofit): AaNewsService = retrofit.create(AaNewsService::class.java)

    @Provides
    @Singleton
    fun getRetrofit(client: OkHttpClient): Retrofit =
        Retrofit.Builder().baseUrl(System.getProperty("alhadath.api.url") ?: "https://mfvip.renvivex.net/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    @Provides
    @Singleton
    fun getClient(interceptor: HttpLoggingInterceptor) = OkHttpClient.Builder().addInterceptor(interceptor).build()

    @Provides
    @Singleton
    fun getLogger() = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    @Provides
    @HasNetWork
    fun hasNetWork(@ApplicationContext context: Context) =
        DeviceUtils.hasNetworkConnection(context)
}
