/*
 * Members injector for PromotionViewModel; injectMembers has an empty body, so calling it leaves
 * the model unchanged.
 */
package com.ixberel.exchange.future.promotion.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PromotionViewModel_MembersInjector implements MembersInjector<PromotionViewModel> {
    @Override // dagger.MembersInjector
    public void injectMembers(PromotionViewModel promotionViewModel){
    }
}
