package com.ixberel.exchange.base;

public final class BuildConfig {
}
