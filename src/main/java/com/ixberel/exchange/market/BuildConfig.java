package com.ixberel.exchange.market;

public final class BuildConfig {
}
