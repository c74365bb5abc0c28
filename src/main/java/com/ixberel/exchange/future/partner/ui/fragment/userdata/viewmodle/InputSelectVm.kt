package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle

import androidx.databinding.ObservableField

import app.partner.commission.CommissionEventHandler
import app.login.dialog.ViewClickDispatcher
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.EditorActionRouter
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.LocalConfigDataStore
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolPartnerCommissionFragment
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * Backs the search-type input and selector; SearchTypeSelectCallback reads and writes its fields
 * directly.
 */
@HiltViewModel
class InputSelectVm @Inject constructor (
   mStringManager: StringsManager,
   store: UserAccountDataStore,
   handler: AccessControlHandler,
   util: MMKVUtil,
   mPartnerRepo: PartnerRepository,
   mExceptionManager: ExceptionManager,
   mLocalConfigRepo: LocalConfigDataStore,) : BaseViewModel() {

    var selectionListener: CommissionEventHandler? = null

    /** Told of a chosen id; args carry it under SelectionListener.KEY_ID. */
    interface SelectionListener {
        fun onSelected(args: Map<String, Any?>)

        companion object {
            const val KEY_ID = "id"
        }
    }

    var selectionCallback: SelectionListener? = null

    fun setSelectionListener(listener: SelectionListener) {
        selectionCallback = listener
    }

    /**
     * Index into itemList of the current choice. 0 picks the first hint text, any other value the
     * second.
     */
    var selectedIndex: Int = 0
    val stringsManager = mStringManager

    var fragmentClass: Class<*> = KolPartnerCommissionFragment::class.java
    val vmClass: Class<*> = InputSelectVm::class.java

    /**
     * Its name is the target sent in KolInputSelectDataEvent, so changing it changes who receives
     * selection events.
     */
    var searchModelClass: Class<*> = PartnerManagementVm::class.java


    /*************** UI Components ****************/

    val inputText = ObservableField<String>("")
    val isEnabled = ObservableField<Boolean>(false)
    val isChecked = ObservableField<Boolean>(false)

    val selectItemCallback =
        EditorActionRouter(
            this,
            3
        )




    /**
     * Created on first access, so the callback and the view share one field. The search types are
     * e-mail (position 0, the start) and account, with the hints SearchTypeSelectCallback sets.
     */
    val selectedItemField = lazy {
        ObservableField<String>(stringsManager.getOnlineString(context, 2131953252))
    }

    val hintField = lazy {
        ObservableField<String>(stringsManager.getOnlineString(context, 2131953012))
    }

    /**
     * Must hold an entry for every position the selector can report, or onItemSelected throws.
     */
    val itemList = lazy {
        arrayListOf(stringsManager.getOnlineString(context, 2131953252), stringsManager.getOnlineString(context, 2131952947))
    }

    val inputListener = ViewClickDispatcher(this, 12)

}
