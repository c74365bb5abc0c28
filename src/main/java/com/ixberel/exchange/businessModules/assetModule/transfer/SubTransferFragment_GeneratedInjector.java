/*
 * Declares the single method through which a SubTransferFragment instance receives its injected
 * dependencies.
 */
package com.ixberel.exchange.businessModules.assetModule.transfer;

public interface SubTransferFragment_GeneratedInjector {
    void injectSubTransferFragment(SubTransferFragment this_SubTransferFragment);
}
