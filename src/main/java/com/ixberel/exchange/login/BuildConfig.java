package com.ixberel.exchange.login;

public final class BuildConfig {
}
