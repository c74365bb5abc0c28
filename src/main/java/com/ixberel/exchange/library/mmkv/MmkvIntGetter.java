/*
 * Defers an int read until invoke, reading from MMKV when type is 0 and from the fallback store
 * otherwise, with defaultValue used for a missing key.
 */
package com.ixberel.exchange.library.mmkv;

import kotlin.jvm.functions.Function0;

/**
 * Reads an int from MMKV (type 0) or the fallback preferences.
 */
public final class MmkvIntGetter implements Function0<Integer> {
    public final MMKVManager manager;
    public final String key;
    public final int defaultValue;
    public final int type;

    public MmkvIntGetter(MMKVManager manager, String key, int defaultValue, int type) {
        this.manager = manager;
        this.key = key;
        this.defaultValue = defaultValue;
        this.type = type;
    }

    @Override
    public Integer invoke() {
        switch (type) {
            case 0:
                // The int result is boxed into an Integer to fit Function0<Integer>.
                return manager.getMmkv().decodeInt(key, defaultValue);
            default:
                return manager.getFallbackSp().getInt(key, defaultValue);
        }
    }
}
