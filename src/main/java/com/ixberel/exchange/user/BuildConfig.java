package com.ixberel.exchange.user;

public final class BuildConfig {
}
