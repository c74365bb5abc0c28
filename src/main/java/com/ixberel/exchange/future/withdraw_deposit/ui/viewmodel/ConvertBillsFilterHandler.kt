/*
 * Applies one filter on the convert bills screen and then reloads with refresh(). Kind 0 picks a
 * bill type, kind 1 a time range and any other kind a status, each by index into a view model
 * list. A choice is recognised by comparing the entry with localized strings from getOnlineString,
 * so the lists must hold those exact strings for a specific filter to apply.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import com.ixberel.exchange.R

class ConvertBillsFilterHandler(val viewModel: ConvertBillsViewModle, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as Int
                viewModel.apply {
                    val bill = billTypes[p1]
                    // The 'all' entry maps to a null keyword, so no bill type filter is set, while
                    // the header still shows the localized 'all' text.
                    keyword = if (bill == mStringManager.getOnlineString(context, R.string.app__all)) null else bill
                    headerText.set(keyword ?: mStringManager.getOnlineString(context, R.string.app__all))
                    refresh()
                }
            }

            1 -> {
                p1 as Int
                viewModel.apply {
                    val time = timeRanges[p1]
                    hintText.set(time)
                    when (time) {
                        mStringManager.getOnlineString(context, R.string.app__last_24_hours) -> {
                            // In range order, each range sets pageSize to 1 through 5 and
                            // startTime to now minus the span in milliseconds. For 24 hours the
                            // span is 1000 * 60 * 60 * 24 = 86,400,000.
                            pageSize = 1
                            startTime = System.currentTimeMillis() - (1000 * 60 * 60 * 24)
                            endTime = System.currentTimeMillis()
                        }

                        mStringManager.getOnlineString(context, R.string.app__last_7_days) -> {
                            pageSize = 2
                            startTime = System.currentTimeMillis() - (1000 * 60 * 60 * 24 * 7)
                            endTime = System.currentTimeMillis()
                        }

                        mStringManager.getOnlineString(context, R.string.app__last_15_days) -> {
                            pageSize = 3
                            startTime = System.currentTimeMillis() - (1000 * 60 * 60 * 24 * 15)
                            endTime = System.currentTimeMillis()
                        }

                        mStringManager.getOnlineString(context, R.string.app__last_30_days) -> {
                            pageSize = 4
                            // From 30 days on, the product is computed as Long: 1000 * 60 * 60 *
                            // 24 * 30 = 2,592,000,000, which is above Int's 2,147,483,647. The
                            // 15-day value of 1,296,000,000 still fits in Int.
                            startTime = System.currentTimeMillis() - (1000L * 60 * 60 * 24 * 30)
                            endTime = System.currentTimeMillis()
                        }

                        mStringManager.getOnlineString(context, R.string.app__last_90_days) -> {
                            pageSize = 5
                            startTime = System.currentTimeMillis() - (1000L * 60 * 60 * 24 * 90)
                            endTime = System.currentTimeMillis()
                        }

                        else -> {
                            // An entry matching no known range clears both bounds and sets
                            // pageSize to 0.
                            pageSize = 0
                            startTime = null
                            endTime = null
                        }
                    }
                    refresh()
                }
            }

            else -> {
                p1 as Int
                viewModel.apply {
                    val bill = statusList[p1]
                    // Status becomes 0 for all, 1 for completed, 2 for rejected and null for any
                    // other entry.
                    status = if (bill == mStringManager.getOnlineString(context, R.string.app__status_all)) {
                        0
                    } else if (bill == mStringManager.getOnlineString(context, R.string.app__completed)) {
                        1
                    } else if (bill == mStringManager.getOnlineString(context, R.string.app__rejected)) {
                        2
                    } else null
                    footerText.set(bill)
                    refresh()
                }
            }
        }
    }
}
