/*
 * Dagger factory for MMKVUtil. Each get call builds a new MMKVUtil with its no-argument
 * constructor, and nothing here caches it.
 */
package com.ixberel.exchange.utils.DataSaveUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MMKVUtil_Factory implements Factory<MMKVUtil> {

    public static final class InstanceHolder {
    }

    @Override
    public final MMKVUtil get() {
        return new MMKVUtil();
    }
}
