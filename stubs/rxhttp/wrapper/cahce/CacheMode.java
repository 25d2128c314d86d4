// Stand-in for the HTTP request library's cache modes (not served), CacheMode
// in the library's own package name, spelled cahce.
package rxhttp.wrapper.cahce;

public enum CacheMode {
    ONLY_NETWORK,
    REQUEST_NETWORK_FAILED_READ_CACHE
}
