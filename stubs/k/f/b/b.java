// Stand-in for the HTTP request library's cache modes (not served).
package k.f.b;

public enum b {
    ONLY_NETWORK,
    REQUEST_NETWORK_FAILED_READ_CACHE
}
