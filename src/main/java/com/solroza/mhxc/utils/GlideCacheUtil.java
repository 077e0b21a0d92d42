/*
 * Measures and clears Glide's image caches through one shared instance. The size comes from
 * walking Glide's default disk-cache folder under the app cache dir. Clearing empties the memory
 * cache, waits for Glide to clear its disk cache, then deletes any files left in that folder.
 */
package com.solroza.mhxc.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import java.io.File;
import java.util.Locale;

/**
 * Glide图片缓存的大小与清理
 */
public class GlideCacheUtil {
    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    private File cacheDir(Context context) {
        return new File(context.getCacheDir(), InternalCacheDiskCacheFactory.DEFAULT_DISK_CACHE_DIR);
    }

    public String getCacheSize(Context context) {
        double size = folderSize(cacheDir(context));
        String[] units = {"B", "KB", "MB", "GB"};
        int i = 0;
        // Divides by 1024 until the value is below 1024 or the unit reaches GB: 1536 bytes gives
        // 1.50KB, while 500 bytes gives "500B" with no decimals.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return i == 0 ? (long) size + units[0] : String.format(Locale.US, "%.2f%s", size, units[i]);
    }

    public void clearImageAllCache(Context context) {
        final Glide glide = Glide.get(context);
        glide.clearMemory();
        // Glide clears its disk cache only off the main thread; waiting for it keeps the size read next from racing it.
        Thread disk = new Thread(glide::clearDiskCache);
        disk.start();
        try {
            disk.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see it; the leftover files are
            // deleted anyway.
            Thread.currentThread().interrupt();
        }
        deleteFiles(cacheDir(context));
    }

    /**
     * A missing folder is not a file and lists no children, so it counts as 0 bytes.
     */
    private long folderSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += folderSize(f);
            }
        }
        return size;
    }

    /**
     * Each child is emptied before it is deleted, because File.delete fails on a folder that is
     * not empty; dir itself is kept.
     */
    private void deleteFiles(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                deleteFiles(f);
                f.delete();
            }
        }
    }
}
