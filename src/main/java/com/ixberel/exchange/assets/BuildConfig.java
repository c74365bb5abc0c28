package com.ixberel.exchange.assets;

public final class BuildConfig {
}
