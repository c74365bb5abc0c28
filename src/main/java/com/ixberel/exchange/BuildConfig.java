package com.ixberel.exchange;

public final class BuildConfig {
}
