/*
 * Reads one setting when invoked; mode picks both the value type and the store. Even modes use
 * MMKV and odd modes use SharedPreferences: 0 and 1 read a boolean with default true, 2 and 3 a
 * string with default null, and 4 and 5 a long.
 */
package com.ixberel.exchange.utils.DataSaveUtils;

import kotlin.jvm.functions.Function0;

public final class MMKVValueSupplier implements Function0 {
    public final String key;
    public final MMKVUtil mmkvUtil;
    /**
     * Any value above 5, or below 0, falls to the default branch and reads a long from
     * SharedPreferences.
     */
    public final int mode;

    public MMKVValueSupplier(MMKVUtil mmkvUtil, String key, int mode) {
        this.mode = mode;
        this.mmkvUtil = mmkvUtil;
        this.key = key;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String key = this.key;
        MMKVUtil mmkvUtil = this.mmkvUtil;
        switch (this.mode) {
            case 0: {
                MMKVUtil instance = MMKVUtil.instance;
                // A missing key yields true, not false, so callers see an unset flag as enabled.
                return Boolean.valueOf(mmkvUtil.getMMKV().decodeBool(key, true));
            }
            case 1: {
                MMKVUtil instance = MMKVUtil.instance;
                return Boolean.valueOf(mmkvUtil.getSharedPreferences().getBoolean(key, true));
            }
            case 2: {
                MMKVUtil instance = MMKVUtil.instance;
                // No fallback is applied, so a missing key returns null and callers must handle
                // it.
                return mmkvUtil.getMMKV().decodeString(key, null);
            }
            case 3: {
                MMKVUtil instance = MMKVUtil.instance;
                return mmkvUtil.getSharedPreferences().getString(key, null);
            }
            case 4: {
                MMKVUtil instance = MMKVUtil.instance;
                // -100 when the key is absent, as in the SharedPreferences branch.
                return Long.valueOf(mmkvUtil.getMMKV().decodeLong(key, -100L));
            }
            default: {
                MMKVUtil instance = MMKVUtil.instance;
                return Long.valueOf(mmkvUtil.getSharedPreferences().getLong(key, -100L));
            }
        }
    }
}
