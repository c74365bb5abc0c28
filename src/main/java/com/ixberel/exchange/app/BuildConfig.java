package com.ixberel.exchange.app;

public final class BuildConfig {
}
