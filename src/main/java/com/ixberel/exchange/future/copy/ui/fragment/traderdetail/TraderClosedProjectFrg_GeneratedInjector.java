/*
 * Hilt entry point installed in the fragment component. Hilt_TraderClosedProjectFrg.injectFragment
 * casts the generated component to this type and calls inject to fill the fragment's @Inject
 * members.
 */
package com.ixberel.exchange.future.copy.ui.fragment.traderdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TraderClosedProjectFrg.class)
public interface TraderClosedProjectFrg_GeneratedInjector {
  void inject(TraderClosedProjectFrg traderClosedProjectFrg);
}
