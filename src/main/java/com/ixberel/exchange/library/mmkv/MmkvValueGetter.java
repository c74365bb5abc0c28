package com.ixberel.exchange.library.mmkv;

import kotlin.jvm.functions.Function0;

/**
 * Reads the value stored under the key from MMKV or the fallback preferences; the type selects
 * the store, the value kind and its default.
 */
public final class MmkvValueGetter implements Function0<Object> {
    public final MMKVManager manager;
    public final String key;
    public final int type;

    public MmkvValueGetter(MMKVManager manager, String key, int type) {
        this.manager = manager;
        this.key = key;
        this.type = type;
    }

    @Override
    public Object invoke() {
        // Types 0 and 2 use getMmkv() and types 1 and 3 use getFallbackSp(). Any other value,
        // negative included, reads a long from the fallback store.
        switch (type) {
            case 0:
                return manager.getMmkv().decodeBool(key, true);
            case 1:
                return manager.getFallbackSp().getBoolean(key, true);
            case 2:
                return manager.getMmkv().decodeString(key, null);
            case 3:
                return manager.getFallbackSp().getString(key, null);
            default:
                // A result of -100 means the key had no stored long.
                return manager.getFallbackSp().getLong(key, -100L);
        }
    }
}
