/*
 * Empty class whose only role is to carry the component tree dependencies annotation.
 */
package com.ixberel.exchange;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class OrangeXApplication_ComponentTreeDeps {
}
