/*
 * Measures and clears Glide's image caches through one shared instance. getCacheSize sums the byte
 * sizes of every file under the disk cache folder and formats the total. clearImageAllCache
 * empties the memory cache on the main thread, then clears Glide's disk cache and any files left
 * in its folder on a background thread.
 */
package com.taldera.chinesetreeworld.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of Glide's image caches (the disk cache in the app's cache folder and the
 * memory cache).
 */
public class GlideCacheUtil {

    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    private GlideCacheUtil() {
    }

    /** The disk cache's size as text, e.g. "0.0B", "12.5KB", "3.21MB". */
    public String getCacheSize(Context context) {
        return formatSize(folderSize(cacheDir(context)));
    }

    /** Clears the memory cache (main thread) and the disk cache (background thread). */
    public void clearImageAllCache(final Context context) {
        // The background thread keeps the application context, not the caller's context.
        final Context app = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(app).clearMemory();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    clearDisk(app);
                }
            }).start();
        } else {
            // Off the main thread, only the disk is cleared, on the caller's thread.
            clearDisk(app);
        }
    }

    private void clearDisk(Context app) {
        try {
            Glide.get(app).clearDiskCache();
        } catch (RuntimeException e) {
            LogUtil.w("clearDiskCache: " + e.getMessage());
        }
        // Anything Glide left behind in its folder goes too.
        deleteContents(cacheDir(app));
    }

    private static File cacheDir(Context context) {
        return new File(context.getCacheDir(), InternalCacheDiskCacheFactory.DEFAULT_DISK_CACHE_DIR);
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null for an unreadable folder, which then counts as 0 bytes.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += folderSize(f);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        // Subfolders are emptied first so their own delete can succeed; the cache folder itself
        // stays.
        for (File f : files) {
            if (f.isDirectory()) {
                deleteContents(f);
            }
            f.delete();
        }
    }

    /**
     * Each unit is the previous one divided by 1024: 1536 bytes gives "1.50KB", and 500 bytes
     * gives "500.0B".
     */
    private static String formatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            return size + "B";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return round(kb) + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return round(mb) + "MB";
        }
        return round(gb) + "GB";
    }

    private static String round(double value) {
        // Rounds half up to two decimals and always prints both digits.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
