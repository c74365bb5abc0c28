/*
 * Dagger members injector for MarginTradeNoticeDialog; its injectMembers body is empty, so the
 * dialog passed in stays unchanged.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MarginTradeNoticeDialog_MembersInjector implements MembersInjector<MarginTradeNoticeDialog> {
    @Override // dagger.MembersInjector
    public void injectMembers(MarginTradeNoticeDialog instance) {
    }
}
