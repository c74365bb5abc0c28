/*
 * Dagger-generated Factory type for MessageShowManager, carrying scope and qualifier metadata
 * annotations and a single get method.
 */
package com.ixberel.exchange.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageShowManager_Factory implements Factory<MessageShowManager> {
  @Override
  public final MessageShowManager get() {
    throw null;
  }
}
