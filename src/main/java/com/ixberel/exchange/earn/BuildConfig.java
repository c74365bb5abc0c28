package com.ixberel.exchange.earn;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
