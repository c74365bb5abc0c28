/*
 * Snapshot of a fragment's attachment and host-activity checks, stored under the name of the
 * disallowed action.
 */
package com.ixberel.exchange.sensors

import com.ixberel.exchange.core.entity.BaseEntity

import java.io.Serializable

/**
 * Plain class rather than a data class; only instrumentName is optional, defaulting to null.
 */
class InvalidFragmentStateParams(
    val actionName:String,//非法行动名称
    val activity:Boolean,//(!=null)
    val isAdded:Boolean,//(!=null? fragment.isAdded:false)
    val activityIsFinishing:Boolean,//fragment.requireActivity().isFinishing
    val activityFragmentManager:Boolean,//(fragment.isAdded&&fragment.getActivity()!=null && !fragment.getActivity()?.isFinishing() && fragment.getFragmentManager()!=null)
    val instrumentName: String? = null
) : BaseEntity(),Serializable
