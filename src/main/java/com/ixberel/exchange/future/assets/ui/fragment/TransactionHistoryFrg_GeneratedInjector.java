/*
 * Entry point on FragmentComponent that Hilt_TransactionHistoryFrg casts its component to, calling
 * inject once to fill TransactionHistoryFrg.
 */
package com.ixberel.exchange.future.assets.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TransactionHistoryFrg.class)
public interface TransactionHistoryFrg_GeneratedInjector {
void inject(
TransactionHistoryFrg fragment);
}
