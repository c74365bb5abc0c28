/*
 * Declares the single call a component uses to fill a BannedFullActivity's injected fields.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

public interface BannedFullActivity_GeneratedInjector {
    void injectBannedFullActivity(BannedFullActivity activity);
}
