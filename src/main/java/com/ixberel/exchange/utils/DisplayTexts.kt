package com.ixberel.exchange.utils

import androidx.databinding.ObservableField
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixberel.exchange.common.ins.entity.Instrument

/** Sets "first + separator + second" into a bound text field. */
fun joinInto(first: Any?, separator: String, second: Any?, field: ObservableField<in String>) = field.set("$first$separator$second")

/** Sets "first + separator + second" as the text of a list row's view. */
fun setJoinedText(first: Any?, separator: String, second: Any?, holder: BaseViewHolder, viewId: Int) =
    holder.setText(viewId, "$first$separator$second")

/** An amount at the instrument's volume accuracy (truncated, as showWithAccuracy does). */
fun showVolume(instrument: Instrument?, strings: StringsManager, value: Any?): String =
    strings.showWithAccuracy(instrument?.volumeAccuracy, value)
