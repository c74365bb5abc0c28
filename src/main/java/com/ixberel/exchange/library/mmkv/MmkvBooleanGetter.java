/*
 * Defers a boolean read until invoke is called, choosing the MMKV store for type 0 and the
 * fallback store for every other type.
 */
package com.ixberel.exchange.library.mmkv;

import kotlin.jvm.functions.Function0;

/**
 * Reads a boolean from MMKV (type 0) or the fallback preferences.
 */
public final class MmkvBooleanGetter implements Function0<Boolean> {
    public final MMKVManager manager;
    public final String key;
    public final boolean defaultValue;
    public final int type;

    public MmkvBooleanGetter(MMKVManager manager, String key, boolean defaultValue, int type) {
        this.manager = manager;
        this.key = key;
        this.defaultValue = defaultValue;
        this.type = type;
    }

    @Override
    public Boolean invoke() {
        switch (type) {
            case 0:
                return manager.getMmkv().decodeBool(key, defaultValue);
            // Any type other than 0, negative values included, lands here; defaultValue goes to
            // both stores, so a missing key yields it.
            default:
                return manager.getFallbackSp().getBoolean(key, defaultValue);
        }
    }
}
