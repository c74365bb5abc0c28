/*
 * Exposes fixed values for a preferences entry: the global-setting drawable, an always-enabled
 * flag, and a source class and target name (this view model and PreferenceSetAct). Nothing is read
 * from MMKV here.
 */
package com.ixberel.exchange.future.set.ui.viewmodle

import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.set.ui.activity.PreferenceSetAct
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * 首选项设置vm
 */
@HiltViewModel
class GeneralSettingsVm @Inject constructor(
    val mmkvUtil: MMKVUtil,
    @ApplicationContext val context: Context
) : BaseViewModel() {
    val icon = ObservableField(context.getDrawable(R.drawable.global_setting))
    /**
     * The same pairing of source class and target activity name that the other settings view
     * models put on their posted events.
     */
    val targetClass = GeneralSettingsVm::class.java
    val targetActivityName = PreferenceSetAct::class.java.name
    val enabled = ObservableField(true)
}
