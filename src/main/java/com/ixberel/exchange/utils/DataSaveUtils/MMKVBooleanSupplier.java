/*
 * Reads one boolean setting when invoked: the key is looked up through the MMKVUtil passed in, and
 * defaultValue is used when the key is absent. The result comes back boxed as a Boolean because
 * Function0 returns Object.
 */
package com.ixberel.exchange.utils.DataSaveUtils;

import kotlin.jvm.functions.Function0;

public final class MMKVBooleanSupplier implements Function0 {
    public final boolean defaultValue;
    public final String key;
    public final MMKVUtil mmkvUtil;
    /**
     * Picks the store: 0 reads MMKV, and any other value, negative ones included, reads
     * SharedPreferences.
     */
    public final int mode;

    public MMKVBooleanSupplier(MMKVUtil mmkvUtil, String key, boolean defaultValue, int mode) {
        this.mode = mode;
        this.mmkvUtil = mmkvUtil;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean defaultValue = this.defaultValue;
        String key = this.key;
        MMKVUtil mmkvUtil = this.mmkvUtil;
        // Both branches pass the same key and default, so only the backing store changes the
        // result.
        switch (this.mode) {
            case 0: {
                MMKVUtil instance = MMKVUtil.instance;
                return Boolean.valueOf(mmkvUtil.getMMKV().decodeBool(key, defaultValue));
            }
            default: {
                MMKVUtil instance = MMKVUtil.instance;
                return Boolean.valueOf(mmkvUtil.getSharedPreferences().getBoolean(key, defaultValue));
            }
        }
    }
}
