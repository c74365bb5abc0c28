/*
 * Declares a final class that has no fields, methods or constructors.
 */
package com.ixberel.exchange.baseConfig;

public final class BaseApplication_ComponentTreeDeps {

    
}
