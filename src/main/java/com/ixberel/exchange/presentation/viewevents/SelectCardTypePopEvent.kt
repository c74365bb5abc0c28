/*
 * Dialog event that carries a sender class, a nullable list of card-type entries and a
 * KycFirstStepDispatcher reference, all assigned after the no-argument construction.
 */
package com.ixberel.exchange.presentation.viewevents

import com.ixberel.exchange.netWork.longNetWork.responseEntity.CountrySupport
import com.ixberel.exchange.core.event.DialogEvent
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycFirstStepDispatcher
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity

class SelectCardTypePopEvent: DialogEvent() {
    @JvmField var fromClass: Class<*>? = null
    override fun getFromClass(): Class<*>? = fromClass

    // SelectCardTypeDialog reads these as the country's CountrySupport entries.
    var cardTypes: ArrayList<CountrySupport>?=null
    var kycVm: KycFirstStepDispatcher? = null
}
