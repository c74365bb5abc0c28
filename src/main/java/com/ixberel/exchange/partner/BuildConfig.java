package com.ixberel.exchange.partner;

public final class BuildConfig {
}
