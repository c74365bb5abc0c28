/*
 * Dagger members injector type for ModifyNickAct; the class body declares nothing of its own.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ModifyNickAct_MembersInjector implements MembersInjector<ModifyNickAct> {

}
