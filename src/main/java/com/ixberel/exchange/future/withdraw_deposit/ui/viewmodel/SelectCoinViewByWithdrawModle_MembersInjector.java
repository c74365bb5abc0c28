/*
 * MembersInjector for SelectCoinViewModle's sibling SelectCoinViewByWithdrawModle; injectMembers
 * is empty, so it sets no fields.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectCoinViewByWithdrawModle_MembersInjector implements MembersInjector<SelectCoinViewByWithdrawModle> {
  @Override
  public void injectMembers(SelectCoinViewByWithdrawModle instance) {
  }
}
