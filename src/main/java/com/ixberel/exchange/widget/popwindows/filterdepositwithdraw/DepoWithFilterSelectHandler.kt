/*
 * Writes a selection from the deposit/withdraw filter into the view model's filterEntity and the
 * matching display text, with the constructor's type choosing the field. Type 0 sets remark and
 * memo, type 2 sets network and tag, type 1 sets a preset time range, and any other type sets coin
 * and address. Each branch casts the incoming value to what its picker supplies: an Int for type 1
 * and a SelectEntity for every other type.
 */
package com.ixberel.exchange.widget.popwindows.filterdepositwithdraw

import com.google.gson.Gson
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity
import com.ixberel.exchange.base.util.LogUtil

class DepoWithFilterSelectHandler(
    private val viewModel: DepoWithfilterViewModle,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(selectedValue: Any?) {
        with(viewModel) {
            when (type) {
                0 -> {
                    val entity = selectedValue as SelectEntity
                    typeText.set(entity.showName)
                    when {
                        "all".equals(entity.key, ignoreCase = true) -> {
                            filterEntity.remark = entity.showName
                            filterEntity.memo = null
                        }
                        else -> {
                            filterEntity.remark = entity.showName
                            filterEntity.memo = entity.key
                        }
                    }
                }
                2->{
                    val entity = selectedValue as SelectEntity
                    LogUtil.logMessage("select====" + Gson().toJson(entity))
                    selectedCoin = entity
                    networkTextLazy.value.set(entity.showName)
                    // An ALL key in any case becomes an empty tag rather than null. network then
                    // copies back the text just set, which is entity.showName.
                    filterEntity.tag=if(entity.key.equals("ALL", ignoreCase = true))"" else entity.key

                    filterEntity.network = networkTextLazy.value.get()
                }
                1 -> {
                   val status = selectedValue as Int
                    filterEntity.status = status
                    when (status) {
                        1 -> {//180 days
                            // The last factor is Long, so the product is Long: 180*24*60*60 is
                            // 15,552,000 as an Int, and multiplying by 1000L gives 15,552,000,000
                            // ms, which is outside Int range. The range then ends at the current
                            // time.
                            filterEntity.startTime = System.currentTimeMillis() - (180 * 24 * 60 * 60 * 1000L)

                            startTimeText.set(DateUtil.formatDateLocalized(filterEntity.startTime!!))
                            filterEntity.endTime = System.currentTimeMillis()

                            endTimeText.set(DateUtil.formatDateLocalized(filterEntity.endTime!!))

                        }
                        2 -> {//90 days
                            filterEntity.startTime = System.currentTimeMillis() - (90 * 24 * 60 * 60 * 1000L)
                            startTimeText.set(DateUtil.formatDateLocalized(filterEntity.startTime!!))

                            filterEntity.endTime = System.currentTimeMillis()

                            endTimeText.set(DateUtil.formatDateLocalized(filterEntity.endTime!!))

                        }

                        3 -> {//7 days
                            filterEntity.startTime = System.currentTimeMillis() - (7 * 24 * 60 * 60 * 1000L)

                            startTimeText.set(DateUtil.formatDateLocalized(filterEntity.startTime!!))

                            filterEntity.endTime = System.currentTimeMillis()

                            endTimeText.set(DateUtil.formatDateLocalized(filterEntity.endTime!!))

                        }

                        else -> {//清除
                            // Any status other than 1, 2 or 3 removes both bounds and blanks their
                            // texts.
                            filterEntity.startTime = null

                            startTimeText.set("")

                            filterEntity.endTime = null

                            endTimeText.set("")
                        }
                    }
                }
                else -> {
                    val entity = selectedValue as SelectEntity
                    // Only the exact lowercase key all clears coin, because this comparison is
                    // case-sensitive, unlike the one in type 0. typeText then shows the address,
                    // which is the entry's showName.
                    filterEntity.coin = if(entity.key == "all")null else entity.key
                    filterEntity.address =entity.showName
                    typeText.set(filterEntity.address)

                }
            }
        }
    }
}
