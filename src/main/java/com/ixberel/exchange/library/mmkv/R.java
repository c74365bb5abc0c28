package com.ixberel.exchange.library.mmkv;

public final class R {
}
