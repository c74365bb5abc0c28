package com.ixberel.exchange.home;

public final class R {
}
