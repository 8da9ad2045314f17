/*
 * Configures the RxHttp network stack once at startup. Cookies persist under the external cache,
 * and every call times out after 10 seconds. Responses are cached there too, read only when the
 * network request fails.
 */
package cydano.anquan.app.d;

import android.app.Application;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.param.RxHttp;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpInit {
    static {
        new OkHttpClient.Builder().build();
    }

    public static void init(Application application) {
        File cacheDir = new File(application.getExternalCacheDir(), "RxHttpCookie");

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new rxhttp.wrapper.cookie.CookieStore(cacheDir))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        RxHttp.init(okHttpClient);
        RxHttp.setDebug(true, true);
        // The cache is capped at 100_000 bytes.
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"), 100_000, rxhttp.wrapper.cahce.CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // Requests that differ only in their time parameter map to the same cache entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }
}
