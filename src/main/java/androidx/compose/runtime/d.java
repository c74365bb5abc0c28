/*
 * Abstract one-argument function base that declares nothing itself, leaving invoke to subclasses.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function1;

public abstract class d implements Function1 {
}
