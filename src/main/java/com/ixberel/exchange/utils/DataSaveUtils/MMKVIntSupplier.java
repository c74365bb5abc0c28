/*
 * Reads one int setting when invoked: the key is looked up through the MMKVUtil passed in, with
 * defaultValue returned when it is absent. The value is boxed as an Integer for the
 * Object-returning Function0 contract.
 */
package com.ixberel.exchange.utils.DataSaveUtils;

import kotlin.jvm.functions.Function0;

public final class MMKVIntSupplier implements Function0 {
    public final int defaultValue;
    public final String key;
    public final MMKVUtil mmkvUtil;
    /**
     * 0 selects MMKV; any other value selects SharedPreferences.
     */
    public final int mode;

    public MMKVIntSupplier(MMKVUtil mmkvUtil, String key, int defaultValue, int mode) {
        this.mode = mode;
        this.mmkvUtil = mmkvUtil;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int defaultValue = this.defaultValue;
        String key = this.key;
        MMKVUtil mmkvUtil = this.mmkvUtil;
        // The same key can hold different values in the two stores, so mode must match the store
        // the value was written to.
        switch (this.mode) {
            case 0: {
                MMKVUtil instance = MMKVUtil.instance;
                return Integer.valueOf(mmkvUtil.getMMKV().decodeInt(key, defaultValue));
            }
            default: {
                MMKVUtil instance = MMKVUtil.instance;
                return Integer.valueOf(mmkvUtil.getSharedPreferences().getInt(key, defaultValue));
            }
        }
    }
}
