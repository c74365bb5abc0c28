/*
 * Reads one string setting when invoked, from MMKV when mode is 0 and from SharedPreferences
 * otherwise. The key is looked up through the MMKVUtil passed in, with defaultValue as the
 * fallback.
 */
package com.ixberel.exchange.utils.DataSaveUtils;

import kotlin.jvm.functions.Function0;

public final class MMKVStringSupplier implements Function0 {
    public final String defaultValue;
    public final String key;
    public final MMKVUtil mmkvUtil;
    public final int mode;

    public MMKVStringSupplier(MMKVUtil mmkvUtil, String key, String defaultValue, int mode) {
        this.mode = mode;
        this.mmkvUtil = mmkvUtil;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String defaultValue = this.defaultValue;
        String key = this.key;
        MMKVUtil mmkvUtil = this.mmkvUtil;
        switch (this.mode) {
            case 0: {
                MMKVUtil instance = MMKVUtil.instance;
                String value = mmkvUtil.getMMKV().decodeString(key, defaultValue);
                // A stored null is also replaced by defaultValue, so the result is null only when
                // defaultValue itself is null.
                return value == null ? defaultValue : value;
            }
            default: {
                MMKVUtil instance = MMKVUtil.instance;
                String string = mmkvUtil.getSharedPreferences().getString(key, defaultValue);
                // Same fallback as the MMKV branch, so both stores give the same result for a
                // missing or null entry.
                return string == null ? defaultValue : string;
            }
        }
    }
}
