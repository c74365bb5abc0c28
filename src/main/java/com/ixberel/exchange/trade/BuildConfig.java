package com.ixberel.exchange.trade;

public final class BuildConfig {
}
