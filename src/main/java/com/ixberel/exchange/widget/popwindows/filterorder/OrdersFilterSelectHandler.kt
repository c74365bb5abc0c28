/*
 * Acts as a one-argument function that writes a picked value into the view model's filterEntity
 * and observable text fields. Kinds 0 to 2 expect a SelectEntity, and any other kind expects an
 * Int range code. For portfolio, option and side, a key equal to "all" in any letter case stores
 * null as the key but keeps its display name. Every branch ends by calling confirm only when
 * autoConfirm is true.
 */
package com.ixberel.exchange.widget.popwindows.filterorder

import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity

// Applies a filter selection; kind picks portfolio, option, side or time range handling.
class OrdersFilterSelectHandler(
    private val viewModel: PerpOrdersFilterViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * The input is untyped, so a value of the wrong type, or null, makes the cast in the chosen
     * branch throw.
     */
    override fun invoke(p1: Any?) {
        val selected = p1
        when (kind) {
            0 -> {
                // The bare cast also smart-casts selected, so later lines read showName and key
                // without another cast.
                selected as SelectEntity
                viewModel.selectedPortfolio = selected
                viewModel.portfolioText.set(selected.showName)
                viewModel.filterEntity.portfolioName = selected.showName
                // A selected key of "All" yields portfolioKey = null, while portfolioName still
                // shows the picked name.
                viewModel.filterEntity.portfolioKey =
                    if ("all".equals(selected.key, true)) null else selected.key
                if (viewModel.autoConfirm) {
                    viewModel.confirm()
                }
            }

            1 -> {
                selected as SelectEntity
                viewModel.optionText.set(selected.showName)
                val filterType = viewModel.filterType
                // Filter types 4 and 5 store the key in typeKey, and other types store it in
                // optionKey. For example, type 4 with key "x" sets typeKey = "x" and leaves
                // optionKey untouched. optionName is set in every case.
                when (filterType) {
                    4, 5 -> {
                        if ("all".equals(selected.key, true)) {
                            viewModel.filterEntity.typeKey = null
                            viewModel.filterEntity.optionName = selected.showName
                        } else {
                            viewModel.filterEntity.typeKey = selected.key
                            viewModel.filterEntity.optionName = selected.showName
                        }
                    }

                    else -> {
                        if ("all".equals(selected.key, true)) {
                            viewModel.filterEntity.optionKey = null
                            viewModel.filterEntity.optionName = selected.showName
                        } else {
                            viewModel.filterEntity.optionKey = selected.key
                            viewModel.filterEntity.optionName = selected.showName
                        }
                    }
                }
                if (viewModel.autoConfirm) {
                    viewModel.confirm()
                }
            }

            2 -> {
                selected as SelectEntity
                viewModel.sideText.set(selected.showName)
                // sideHint copies the text set just above. sideSelected and anySelected become
                // true even when "all" is picked.
                viewModel.sideHint.set(viewModel.sideText.get())
                viewModel.sideSelected.set(true)
                viewModel.anySelected.set(true)
                if ("all".equals(selected.key, true)) {
                    viewModel.filterEntity.sideKey = null
                    viewModel.filterEntity.sideName = selected.showName
                } else {
                    viewModel.filterEntity.sideKey = selected.key
                    viewModel.filterEntity.sideName = selected.showName
                }
                if (viewModel.autoConfirm) {
                    viewModel.confirm()
                }
            }

            else -> {
                // Codes 1 to 3 pick a preset range ending now, and any other Int clears the range.
                val wayKey = selected as Int
                when (wayKey) {
                    // The offset is 180 × 86,400,000 ms per day, which gives 15,552,000,000 ms.
                    // The end time reads the clock again, so it can fall a few ms after the
                    // instant the start was measured from.
                    1 -> {
                        // last 180 days
                        viewModel.filterEntity.startTime =
                            System.currentTimeMillis() - 15552000000L
                        viewModel.startTime.set(DateUtil.formatDateLocalized(viewModel.filterEntity.startTime!!))
                        viewModel.filterEntity.endTime = System.currentTimeMillis()
                        viewModel.endTime.set(DateUtil.formatDateLocalized(viewModel.filterEntity.endTime!!))
                    }

                    // The offset is 90 × 86,400,000, which gives 7,776,000,000 ms.
                    2 -> {
                        // last 90 days
                        viewModel.filterEntity.startTime =
                            System.currentTimeMillis() - 7776000000L
                        viewModel.startTime.set(DateUtil.formatDateLocalized(viewModel.filterEntity.startTime!!))

                        viewModel.filterEntity.endTime = System.currentTimeMillis()
                        viewModel.endTime.set(DateUtil.formatDateLocalized(viewModel.filterEntity.endTime!!))
                    }

                    // The offset is 7 × 86,400,000, which gives 604,800,000 ms.
                    3 -> {
                        // last 7 days
                        viewModel.filterEntity.startTime =
                            System.currentTimeMillis() - 604800000L
                        viewModel.startTime.set(DateUtil.formatDateLocalized(viewModel.filterEntity.startTime!!))

                        viewModel.filterEntity.endTime = System.currentTimeMillis()
                        viewModel.endTime.set(DateUtil.formatDateLocalized(viewModel.filterEntity.endTime!!))
                    }

                    else -> {
                        // A code such as 0 leaves both bounds null and both labels empty, which
                        // means no time restriction is stored.
                        viewModel.filterEntity.startTime = null
                        viewModel.startTime.set("")
                        viewModel.filterEntity.endTime = null
                        viewModel.endTime.set("")
                    }
                }
                if (viewModel.autoConfirm) {
                    viewModel.confirm()
                }
            }
        }
    }

}
