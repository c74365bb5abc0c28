/*
 * Members injector for PromotionAct; injectMembers has an empty body, so calling it leaves the
 * activity as it is.
 */
package com.ixberel.exchange.future.promotion.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PromotionAct_MembersInjector implements MembersInjector<PromotionAct> {
    @Override // dagger.MembersInjector
    public void injectMembers(PromotionAct promotionAct){
    }
}
