/*
 * A Hilt view model with no injected dependencies that exposes one data-binding flag, shareEnable,
 * starting false.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import androidx.databinding.ObservableField

import com.ixberel.exchange.future.common.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class NewCurrencyVm @Inject constructor (

) : BaseViewModel() {

    //是否需要分享新币信息
    val shareEnable = ObservableField<Boolean>(false)


}
