// Stand-in for RxHttp's RxHttpPlugins: global response-cache settings, read by RxHttpFormParam.
package rxhttp;

import rxhttp.wrapper.cahce.CacheMode;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RxHttpPlugins {
    public static File cacheDir; // null = no cache
    public static long maxSize;
    public static List<String> excludeKeys = Collections.emptyList();

    /**
     * The mode is ignored here, unlike RxHttp, which follows it.
     */
    public static void setCache(File dir, long max, CacheMode mode) {
        cacheDir = dir;
        maxSize = max;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludeKeys = Arrays.asList(keys);
    }
}
