/*
 * Empty marker class tagged with AggregatedDeps for Hilt's processor to collect at build time.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps
public class _com_ixberel_exchange_future_assets_ui_BillStatementQueryVm_HiltModules_KeyModule {
}
