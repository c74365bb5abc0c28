/*
 * Extends $AutoValue_AndroidEntryPointMetadata to cache rootMetadata: the first call computes it
 * through super.rootMetadata and later calls return the stored result. All other values pass
 * through the constructor unchanged.
 */
package dagger.hilt.android.processor.internal.androidentrypoint;

import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.concurrent.LazyInit;
import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.CodeBlock;
import com.squareup.javapoet.TypeName;

import java.util.Optional;

import javax.lang.model.element.TypeElement;

final class AutoValue_AndroidEntryPointMetadata extends $AutoValue_AndroidEntryPointMetadata {

  /**
   * Transient keeps the cache out of serialized form; volatile lets the unlocked check see a fully
   * built value.
   */
  @LazyInit
  private transient volatile AndroidEntryPointMetadata rootMetadata;

  AutoValue_AndroidEntryPointMetadata(
      TypeElement element,
      TypeElement baseElement,
      ClassName generatedClassName,
      boolean requiresBytecodeInjection,
      AndroidType androidType,
      Optional<AndroidEntryPointMetadata> baseMetadata,
      ImmutableSet<ClassName> installInComponents,
      TypeName componentManager,
      Optional<CodeBlock> componentManagerInitArgs) {
    super(
        element,
        baseElement,
        generatedClassName,
        requiresBytecodeInjection,
        androidType,
        baseMetadata,
        installInComponents,
        componentManager,
        componentManagerInitArgs);
  }

  @Override
  public AndroidEntryPointMetadata rootMetadata() {
    // Double-checked locking: the outer check skips the lock once the value is cached, and the
    // inner check stops two threads that both saw null from computing it twice.
    if (rootMetadata == null) {
      synchronized (this) {
        if (rootMetadata == null) {
          rootMetadata = super.rootMetadata();
          if (rootMetadata == null) {
            // The field still holds null when this throws, so the next call tries
            // super.rootMetadata again.
            throw new NullPointerException("rootMetadata() cannot return null");
          }
        }
      }
    }
    return rootMetadata;
  }

}
