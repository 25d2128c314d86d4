// Stand-in for the HTTP request library's cache set-up (not served), RxHttpPlugins: setCache(dir, maxSize,
// mode) sets the cache, setExcludeCacheKeys(keys) the form fields left out of the cache key.
// Answers are kept as files named by the hash of URL and fields; the oldest go past maxSize.
package rxhttp;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import rxhttp.wrapper.cahce.CacheMode;

public final class RxHttpPlugins {

    private static File dir;
    private static long maxSize;
    private static CacheMode mode = CacheMode.ONLY_NETWORK;
    private static final Set<String> excludedKeys = new TreeSet<>();

    private RxHttpPlugins() {
    }

    public static void setCache(File cacheDir, long maxBytes, CacheMode cacheMode) {
        dir = cacheDir;
        maxSize = maxBytes;
        mode = cacheMode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludedKeys.addAll(Arrays.asList(keys));
    }

    public static String key(String url, Map<String, String> params) {
        Map<String, String> kept = new TreeMap<>(params);
        kept.keySet().removeAll(excludedKeys);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((url + kept).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void write(String key, String body) {
        if (dir == null || mode == CacheMode.ONLY_NETWORK) {
            return;
        }
        try {
            dir.mkdirs();
            Files.write(new File(dir, key).toPath(), body.getBytes(StandardCharsets.UTF_8));
            File[] files = dir.listFiles();
            Arrays.sort(files, Comparator.comparingLong(File::lastModified));
            long total = Arrays.stream(files).mapToLong(File::length).sum();
            for (int i = 0; total > maxSize && i < files.length - 1; i++) {
                total -= files[i].length();
                files[i].delete();
            }
        } catch (IOException ignored) {
            // A cache that cannot be written only means no fallback later.
        }
    }

    public static String readOnFailure(String key) {
        if (dir == null || mode != CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE) {
            return null;
        }
        File file = new File(dir, key);
        try {
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
