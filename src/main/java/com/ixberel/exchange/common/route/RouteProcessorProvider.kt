/*
 * KSP entry point: creates a RouteProcessor from the processing environment, passing on its code
 * generator, its logger and the build options that supply moduleName.
 */
package com.ixberel.exchange.common.route

import com.google.devtools.ksp.processing.SymbolProcessor
import com.google.devtools.ksp.processing.SymbolProcessorEnvironment
import com.google.devtools.ksp.processing.SymbolProcessorProvider

class RouteProcessorProvider : SymbolProcessorProvider {
    override fun create(environment: SymbolProcessorEnvironment): SymbolProcessor {
        return RouteProcessor(environment.codeGenerator, environment.logger,environment.options)
    }
}
