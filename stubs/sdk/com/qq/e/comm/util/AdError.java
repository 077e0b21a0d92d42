// Stand-in for GDT (Tencent Ads) com.qq.e.comm.util.AdError (only the type is used).
package com.qq.e.comm.util;

public class AdError {
}
