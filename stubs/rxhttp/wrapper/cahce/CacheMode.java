// Stand-in for RxHttp's CacheMode (the package really is "cahce"): the one mode used, network first, cache
// on failure.
package rxhttp.wrapper.cahce;

public enum CacheMode {
    REQUEST_NETWORK_FAILED_READ_CACHE
}
