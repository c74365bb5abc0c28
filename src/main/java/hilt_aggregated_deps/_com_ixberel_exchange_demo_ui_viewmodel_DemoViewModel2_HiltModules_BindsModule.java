/*
 * Empty marker class tagged with AggregatedDeps for Hilt's processor to collect at build time.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_ixberel_exchange_demo_ui_viewmodel_DemoViewModel2_HiltModules_BindsModule {
}
