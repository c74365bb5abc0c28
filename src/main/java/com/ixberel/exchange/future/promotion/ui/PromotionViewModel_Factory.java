/*
 * Dagger factory for PromotionViewModel, whose static newInstance passes its six dependencies
 * straight to the PromotionViewModel constructor.
 */
package com.ixberel.exchange.future.promotion.ui;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.manager.DeepLinkUseCase;
import com.ixberel.exchange.netWork.longNetWork.WebSocketManager;
import com.ixberel.exchange.utils.StringsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionViewModel_Factory implements Factory<PromotionViewModel> {
    @Override // javax.inject.Provider
    public PromotionViewModel get() {
        throw null;
    }

    /**
     * Parameters are forwarded in the same order as they are received, so any change to the
     * constructor's parameter list must be mirrored here.
     */
    public static PromotionViewModel newInstance(ExceptionManager exceptionManager, UserAccountDataStore userAccountDataStore, StringsManager stringsManager, Context context, DeepLinkUseCase deepLinkUseCase, WebSocketManager webSocketManager) {
        return new PromotionViewModel(exceptionManager, userAccountDataStore, stringsManager, context, deepLinkUseCase, webSocketManager);
    }
}
