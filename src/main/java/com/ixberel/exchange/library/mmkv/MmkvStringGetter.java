/*
 * Defers a string read until invoke, picking MMKV for type 0 and the fallback store for any other
 * type.
 */
package com.ixberel.exchange.library.mmkv;

import kotlin.jvm.functions.Function0;

/**
 * Reads a string from MMKV (type 0) or the fallback preferences, falling back to the default.
 */
public final class MmkvStringGetter implements Function0<String> {
    public final MMKVManager manager;
    public final String key;
    public final String defaultValue;
    public final int type;

    public MmkvStringGetter(MMKVManager manager, String key, String defaultValue, int type) {
        this.manager = manager;
        this.key = key;
        this.defaultValue = defaultValue;
        this.type = type;
    }

    @Override
    public String invoke() {
        switch (type) {
            case 0:
                String value = manager.getMmkv().decodeString(key, defaultValue);
                // A null from the store is swapped for defaultValue, and if defaultValue is itself
                // null the result stays null. Example: with the key absent and a default of "en",
                // the result is "en".
                return value != null ? value : defaultValue;
            default:
                String spValue = manager.getFallbackSp().getString(key, defaultValue);
                return spValue != null ? spValue : defaultValue;
        }
    }
}
