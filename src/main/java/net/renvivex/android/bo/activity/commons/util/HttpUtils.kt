/*
 * Hands out one OkHttpClient per process, built on the first call either with a disk cache and
 * interceptors or, when no directory is given, as a bare client. getCacheDirectory supplies that
 * directory: if it returns null, getOkHttpClientInstance falls back to the uncached client. In the
 * cached client, an application interceptor asks only for cached data while offline. A network
 * interceptor rewrites response headers before OkHttp decides whether to store them.
 */
package net.renvivex.android.bo.activity.commons.util

import android.content.Context
import android.os.Environment
import java.io.File
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import timber.log.Timber

object HttpUtils {
    var okHttpClient: OkHttpClient? = null
    var REWRITE_CACHE_CONTROL_INTERCEPTOR: Interceptor? = null

    /**
     * Synchronized so that two threads racing on the first call still build only one client. Later
     * calls ignore their arguments, so a different directory still gets the first client.
     */
    @JvmStatic
    @Synchronized
    fun getOkHttpClientInstance(dir: File?, context: Context): OkHttpClient {
        if (okHttpClient == null) {
            if (dir != null) {
                okHttpClient = getCacheClient(dir, context)
            } else {
                okHttpClient = OkHttpClient()
            }
        }
        return okHttpClient!!
    }

    private fun getCacheClient(cacheDirectory: File, context: Context): OkHttpClient {
        REWRITE_CACHE_CONTROL_INTERCEPTOR = Interceptor { chain ->
            val originalResponse = chain.proceed(chain.request())
            if (DeviceUtils.hasNetworkConnection(context)) {
                originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=60")
                    .build()
            } else {
                originalResponse.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=43200")
                    .build()
            }
        }
        // Forces a short cache lifetime on responses the server marks as non-cacheable
        val cacheInterceptor = Interceptor { chain ->
            val response = chain.proceed(chain.request())
            val cacheControl = response.header("Cache-Control")
            // This runs on network responses before they reach the cache, so the rewritten header
            // decides storage. For example, a reply marked no-cache, or one with no Cache-Control
            // at all, is stored and reused for 10 seconds.
            if (cacheControl == null || cacheControl.contains("no-store") ||
                cacheControl.contains("no-cache") ||
                cacheControl.contains("must-revalidate") ||
                cacheControl.contains("max-age=0")
            ) {
                response.newBuilder()
                    .header("Cache-Control", "public, max-age=10")
                    .build()
            } else {
                response
            }
        }
        // Serves stale cached responses while offline
        val networkInterceptor = Interceptor { chain ->
            var request = chain.request()
            // Offline requests may use a cached copy up to 2419200 seconds (28 days) stale and
            // must not go to the network.
            if (!DeviceUtils.hasNetworkConnection(context)) {
                request = request.newBuilder().header("Cache-Control",
                    "public, only-if-cached, max-stale=2419200")
                    .build()
            }
            chain.proceed(request)
        }
        // 10485760 bytes gives a 10 MiB cache limit.
        val cache = Cache(cacheDirectory, 10485760L)
        return OkHttpClient.Builder()
            .addInterceptor(networkInterceptor)
            .addNetworkInterceptor(cacheInterceptor)
            .cache(cache)
            .build()
    }

    @JvmStatic
    fun getCacheDirectory(context: Context): File? {
        var cacheDir: File? = null
        // The path is <external storage>/Android/data/<package>/cache, and mkdir creates only its
        // last level. On an exception the result is null if cacheDir was not yet assigned,
        // otherwise the File is returned as is.
        try {
            val sdCard = Environment.getExternalStorageDirectory()
            val path = sdCard.absolutePath + File.separator + "Android" +
                    File.separator + "data" + File.separator + context.packageName +
                    File.separator + "cache"
            cacheDir = File(path)
            if (!cacheDir.exists()) {
                cacheDir.mkdir()
            }
        } catch (e: Exception) {
            Timber.e("cache directory retrieval failed")
        }
        return cacheDir
    }
}
