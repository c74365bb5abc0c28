/*
 * Holds the state of a search box with a type selector (email or partner account) and turns user
 * actions into events sent through eventManager. Typing only toggles the clear button. An IME
 * submit or a clear sends the current type and text as a KolInputSelectDataEvent, shows loading,
 * hides the keyboard and posts a RefreshEvent. Picking a type from the popup updates mSearchType,
 * the label and the hint, then sends a data event without a refresh. mSearchType and etSearchValue
 * are the shared state that every outgoing data event reads.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle

import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.PermissionUseCase
import com.ixberel.exchange.future.common.appConfig.data.repository.AppLocalConfigRepository
import com.ixberel.exchange.future.common.appConfig.data.repository.UserRepository
import com.ixberel.exchange.future.partner.data.repository.PartnerRepository
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolPartnerCommissionFragment
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.KolInputSelectDataEvent
import com.ixberel.exchange.presentation.viewevents.RefreshEvent
import com.ixberel.exchange.presentation.viewevents.SelectUidPopEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.specialPop.SelectUidPop
import javax.inject.Inject

class KolInputSelectViewModle @Inject constructor(
    val mStringManager: StringsManager,
    val mUserRepo: UserRepository,
    val mPermissionUseCase: PermissionUseCase,
    val mmkvUtil: MMKVUtil,
    val mPartnerRepo:PartnerRepository,
    val mExceptionManager: ExceptionManager,
    val mLocalConfigRepo : AppLocalConfigRepository,

    ) : BaseViewModel() {
    /**
     * Keyboard, loading and popup events are addressed to toClass, while data and refresh events
     * go to toViewModle, so reassigning either var redirects that group of events.
     */
    var toClass : Class<*> = KolPartnerCommissionFragment::class.java
    val fromClass: Class<KolInputSelectViewModle> = KolInputSelectViewModle::class.java
    var toViewModle: Class<*> = KolPartnerManageViewModle::class.java
    var etSearchValue = ObservableField("")
    var etSearchFocus = ObservableField(false)
    var clearVisible = ObservableField(false)

   /**
    * Receives the same event object as the submit and clear paths post; type selection does not
    * invoke it.
    */
   var actionCallback: ((KolInputSelectDataEvent) -> Unit)? = null


   val searchTypeText: ObservableField<String> by lazy {
       ObservableField(
           context.getString(R.string.login_email)
       )

   }
    val searchHint: ObservableField<String> by lazy {
        ObservableField(
            context.getString(R.string.kol_user_manager_input_hint_email)
        )
    }
    /**
     * Index into searchTypeList, where 0 means email and 1 means partner account; the initial 0
     * matches the lazily created label and hint.
     */
    var mSearchType = 0

    /**
     * The order must match the indices the popup reports and the type == 0 hint check.
     */
    val searchTypeList by lazy {
        arrayListOf(
      context.getString(R.string.login_email),
      context.getString(R.string.kol_partner_account))
    }


    fun hideKeyboard(isHide:Boolean){
        val h = HideKeyboardEvent(this.javaClass)
        h.to = toClass.name
        h.hideKeyboard = isHide
        eventManager.postEvent(h)
    }


    /**
     * Submits an empty label, so the receiver gets the current type with no filter text, followed
     * by a refresh.
     */
    fun clearText(){
        etSearchValue.set("")
        etSearchFocus.set(true)
        hideKeyboard(true)
        showLoading(true)
        val event = KolInputSelectDataEvent(fromClass, toViewModle.name)
        event.position = mSearchType
        event.label = etSearchValue.get()
        eventManager.postEvent(event)
        actionCallback?.invoke(event)
        val refreshEvent = RefreshEvent(fromClass, toViewModle.name)
        eventManager.postEvent(refreshEvent)
    }

    // Search-like IME actions submit the current input and trigger a refresh
    var etSearchActionListener: TextView.OnEditorActionListener = TextView.OnEditorActionListener { _, i, _ ->
        var executeSearch = false
        // Returns true only for DONE, SEARCH, GO and NEXT, which consumes the action; any other
        // action returns false and the TextView handles it as usual.
        when (i) {
            EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_NEXT -> {
                val event = KolInputSelectDataEvent(fromClass, toViewModle.name)
                event.position = mSearchType
                event.label = etSearchValue.get()
                eventManager.postEvent(event)
                actionCallback?.invoke(event)
                executeSearch = true
                showLoading(true)
                hideKeyboard(true)
                val refreshEvent = RefreshEvent(fromClass, toViewModle.name)
                eventManager.postEvent(refreshEvent)
            }
        }
        executeSearch
    }

    /**
     * The clear button is shown only while the text is non-empty: typing "a" sets it true, and
     * deleting back to "" sets it false.
     */
    fun etSearchChange(s: Editable) {

        if (s.toString().isNotEmpty()) {
            clearVisible.set(true)
        } else {
            clearVisible.set(false)
        }
    }

    /**
     * Passes the callback, the type list, the current index and the clicked View to the popup
     * event.
     */
    var searchTypeListener = View.OnClickListener {
        eventManager.postEvent(
            SelectUidPopEvent(
                fromClass, toClass.name,
            object : SelectUidPop.SelectItemCallback {
                override fun onItemSelected(type: Int) {
                    // The type is stored before it is used as a list index, so a value outside
                    // 0..1 throws IndexOutOfBoundsException on the next line.
                    mSearchType = type
                    searchTypeText.set(searchTypeList[mSearchType])
                    if (type == 0) {
                        searchHint.set(context.getString(R.string.kol_user_manager_input_hint_email))
                    }else{
                        searchHint.set(context.getString(R.string.kol_user_manager_input_hint_account))
                    }
                    // Unlike submit and clear, this path posts no RefreshEvent and no loading
                    // event, and does not call actionCallback.
                    val event =
                        KolInputSelectDataEvent(fromClass, toViewModle.name)
                    event.position = mSearchType
                    event.label = etSearchValue.get()
                    eventManager.postEvent(event)

                }
            },searchTypeList,mSearchType,it))
    }




    /**
     * The LoadingEvent goes to toClass, the same destination as the keyboard events, not to
     * toViewModle.
     */
    fun showLoading(showLoading: Boolean) {
        val event: LoadingEvent =
            LoadingEvent(
                fromClass,
                toClass
            )
        event.showLoading = (showLoading)
        eventManager.postEvent(event)
    }
}
