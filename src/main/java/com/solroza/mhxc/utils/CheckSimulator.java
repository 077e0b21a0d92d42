/*
 * Checks build properties, a list of device files and the network operator name for emulator
 * traits. Each trait found appends a "kind:value;" entry to one string, so a device can give
 * several entries.
 */
package com.solroza.mhxc.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.File;

/**
 * 模拟器检测：返回发现的模拟器特征，真机返回空字符串
 */
public class CheckSimulator {
    /**
     * Device, socket and library paths; if any one of them exists, that counts as an emulator
     * trait.
     */
    private static final String[] QEMU_FILES = {"/dev/qemu_pipe", "/dev/socket/qemud", "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace", "/system/bin/qemu-props", "/dev/socket/genyd", "/dev/socket/baseband_genyd"};

    public static String getSimulatorInfo(Context context) {
        StringBuilder info = new StringBuilder();
        if (Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")) {
            info.append("fingerprint:").append(Build.FINGERPRINT).append(';');
        }
        if (Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")) {
            info.append("model:").append(Build.MODEL).append(';');
        }
        if (Build.MANUFACTURER.contains("Genymotion")) {
            info.append("manufacturer:").append(Build.MANUFACTURER).append(';');
        }
        // Brand and device must both start with "generic"; either one alone adds nothing.
        if (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) {
            info.append("device:").append(Build.DEVICE).append(';');
        }
        if ("google_sdk".equals(Build.PRODUCT) || Build.PRODUCT.startsWith("sdk") || Build.PRODUCT.contains("vbox86p")) {
            info.append("product:").append(Build.PRODUCT).append(';');
        }
        if (Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu") || Build.HARDWARE.contains("vbox86")) {
            info.append("hardware:").append(Build.HARDWARE).append(';');
        }
        for (String path : QEMU_FILES) {
            if (new File(path).exists()) {
                info.append("file:").append(path).append(';');
            }
        }
        // getSystemService can return null, and in that case the operator check is skipped.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null && "android".equalsIgnoreCase(tm.getNetworkOperatorName())) {
            info.append("operator:android;");
        }
        return info.toString();
    }
}
