/*
 * Drives a search bar whose type can be system UID (0) or direct account (1). Tapping the type
 * posts a SelectUidPopEvent. Picking an item updates mSearchType, the label and the hint, then
 * announces the choice to UserManagementDetailVm through eventManager and to selectCallback. Text
 * changes only toggle the clear button. The editor actions and clear() send the current query as a
 * KolInputSelectDataEvent (position = type, label = text), followed by a RefreshEvent. All
 * recipients are addressed by class name.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle

import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolUserManageFragment
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.KolInputSelectDataEvent
import com.ixberel.exchange.presentation.viewevents.RefreshEvent
import com.ixberel.exchange.presentation.viewevents.SelectUidPopEvent
import com.ixberel.exchange.widget.popwindows.specialPop.SelectUidPop
import javax.inject.Inject

class KolInpuSelectUidViewModle @Inject constructor(

) : BaseViewModel() {

    /**
     * Index into searchTypeList, and the pre-selected item when the pop opens.
     */
    var mSearchType:Int = 0
    /**
     * Invoked together with the posted event on type selection, clear() and editor actions, but
     * not by etsearchAfter.
     */
    var selectCallback:((KolInputSelectDataEvent)->Unit)? = null

    var searchType = View.OnClickListener {
        selectSearch(it)
    }

    var fromClass: Class<KolInpuSelectUidViewModle> = KolInpuSelectUidViewModle::class.java
    var toClass: Class<*> = KolUserManageFragment::class.java
    var toViewModle: Class<*> = UserManagementDetailVm::class.java

    /**
     * Bound to the clear button's visibility and kept true only while the field holds text.
     */
    var clearVisible: ObservableField<Boolean> = ObservableField(false)

    /**
     * The order must match the type indices: 0 is system UID and 1 is direct account.
     */
    val searchTypeList:ArrayList<String> by lazy {
        arrayListOf(context.getString(R.string.system_uid),context.getString(R.string.kol_user_commission_account_direct))
    }
    val searchTypeText: ObservableField<String> by lazy {
        ObservableField(context.getString(R.string.system_uid))
    }
    val etSearchHint: ObservableField<String> by lazy {
        ObservableField(context.getString(R.string.kol_user_manager_input_hint_uid))
    }
    var etSearchValue: ObservableField<String> = ObservableField()
    /**
     * clear() sets this to true and nothing here resets it.
     */
    var etClearFocus:ObservableField<Boolean> = ObservableField()

    private fun selectSearch(v:View){
        val selectUidPopEvent =
            SelectUidPopEvent(
                fromClass,
                toClass.name,
                object :
                    SelectUidPop.SelectItemCallback {
                    override fun onItemSelected(type: Int) {
                        mSearchType = type
                        // The type reported by the pop is used directly as a list index, so it
                        // must be 0 or 1.
                        searchTypeText.set(searchTypeList[mSearchType])
                        val event = KolInputSelectDataEvent(fromClass, toViewModle.name)
                        event.position = mSearchType
                        // Here the label is the search-type name, while the other events carry the
                        // search text in label.
                        event.label = searchTypeText.get()
                        eventManager.postEvent(event)
                        selectCallback?.invoke(event)
                        // Any type other than 0 gets the direct-account hint.
                        if (type == 0){
                            etSearchHint.set(context.getString(R.string.kol_user_manager_input_hint_uid))
                        }else{
                            etSearchHint.set(context.getString(R.string.kol_user_manager_input_hint_direc_account))
                        }
                    }

                },
                searchTypeList,
                mSearchType,
                v
            )
        eventManager.postEvent(selectUidPopEvent)
    }

    fun searchOnTextChange(
        text: CharSequence?,
        start: Int?,
        before: Int?,
        count: Int?
    ) {

        // For example, "a" shows the clear button, while null or "" hides it.
        if (text != null && text.toString().length > 0){
            clearVisible.set(true)
        }else{
            clearVisible.set(false)
        }
    }

    /**
     * Takes the query from etSearchValue, and posts only the event bus message, without the
     * callback or a RefreshEvent.
     */
    fun etsearchAfter(text: Editable?){
        val event = KolInputSelectDataEvent(fromClass, toViewModle.name)
        event.position = mSearchType
        event.label = etSearchValue.get()
        eventManager.postEvent(event)
    }

    fun clear(){
        // Emptied first so the event built below carries "" as its label.
        etSearchValue.set("")
        etClearFocus.set(true)
        hideKeyboard(true)

        val event = KolInputSelectDataEvent(fromClass, toViewModle.name)
        event.position = mSearchType
        event.label = etSearchValue.get()
        eventManager.postEvent(event)
        selectCallback?.invoke(event)

        // Posted after the empty-query event, so a receiver that handles events in order already
        // has the cleared query when it refreshes.
        eventManager.postEvent(
            RefreshEvent(
                fromClass,
                toViewModle.name
            )
        )
    }

    /**
     * Returns true only for done, next, go and search, consuming those actions; other actions
     * return false and keep their default handling.
     */
    var setActionListener = TextView.OnEditorActionListener { view, i, event ->
        val ret: Boolean
        when (i) {
            EditorInfo.IME_ACTION_DONE,
            EditorInfo.IME_ACTION_NEXT,
            EditorInfo.IME_ACTION_GO,
            EditorInfo.IME_ACTION_SEARCH -> {
                hideKeyboard(true)
                val event = KolInputSelectDataEvent(fromClass, toViewModle.name)
                event.position = mSearchType
                event.label = etSearchValue.get()
                eventManager.postEvent(event)
                selectCallback?.invoke(event)
                eventManager.postEvent(
                    RefreshEvent(
                        fromClass,
                        toViewModle.name
                    )
                )
                ret = true
            }

            else -> ret = false
        }
        ret
    }

    fun hideKeyboard(isHide: Boolean) {
        // Sender is this instance's runtime class and the target is KolUserManageFragment, matched
        // by class name.
        val hideKeyEvent = HideKeyboardEvent(javaClass)
        hideKeyEvent.to = toClass.name
        hideKeyEvent.hideKeyboard = isHide
        eventManager.postEvent(hideKeyEvent)
    }
}
