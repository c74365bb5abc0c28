package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface StudentClosedCopyFrg_GeneratedInjector {
  /**
   * Called from the Hilt base inject(), which passes the fragment itself.
   */
  void injectClosedCopy(StudentClosedCopyFrg studentClosedCopyFrg);
}
