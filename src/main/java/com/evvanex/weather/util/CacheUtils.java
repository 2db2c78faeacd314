/*
 * Measures and clears the app's cache directories: the internal cache is always included, and the
 * external cache only when external storage reports mounted. getFolderSize sums sizes recursively
 * and getFormatSize turns the total into a two-decimal string; clearing deletes each directory
 * tree depth-first through deleteDir.
 */
package com.evvanex.weather.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 核心工具包-缓存工具
 */

public class CacheUtils {

    /**
     * 获取缓存大小
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        // 如果有sd卡
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 清除缓存
     */
    public static boolean clearAllCache(Context context) {
        // 删除缓存文件夹
        deleteDir(context.getCacheDir());
        // 如果有sd卡
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The result reflects only the external deletion and ignores the internal one; with no
            // mounted storage, false comes back even though the internal cache was removed.
            return deleteDir(context.getExternalCacheDir());
        }
        return false;
    }

    // 递归删除所有文件夹内容
    private static boolean deleteDir(File dir) {
        // Children go first because File.delete fails on a non-empty directory; one failed child
        // stops the walk and returns false, leaving the rest in place.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // 递归删除目录中的子目录下
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // Also removes dir itself, so the cache folder is deleted, not just emptied; a plain file
        // skips the loop and is deleted directly.
        return dir != null && dir.delete();
    }

    // 获取文件/文件夹大小
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // A plain file or an unreadable path gives null here; the resulting exception is
            // caught and the sum so far is returned.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化单位
     */
    public static String getFormatSize(double size) {
        // Divides by 1024 per step until the value falls below the next unit, e.g. 1536 bytes is
        // 1.5 kilobytes, shown as "1.50KB"; anything under 1024 bytes returns "0.0KB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0.0KB";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Passing through Double.toString makes HALF_UP round the printed decimal, e.g. 2.345
            // becomes 2.35 rather than 2.34.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "M";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }
}
