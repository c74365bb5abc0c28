/*
 * Backs a UID input that has a pick list. It keeps observable text, hint, clear-button and
 * selected-UID state. A pick, handled by onUidSelected or UidItemSelectCallback, looks up the UID
 * in uidList by position and passes the event to selectCallback. clear empties the input and hides
 * the keyboard. It then posts a selection event with the emptied text, followed by a RefreshEvent,
 * to the detail ViewModel.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle

import app.login.dialog.ViewClickDispatcher
import androidx.databinding.ObservableField
import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.EditorActionRouter
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.partner.ui.fragment.userdata.KolUserManageFragment
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent
import com.ixberel.exchange.presentation.viewevents.KolInputSelectDataEvent
import com.ixberel.exchange.presentation.viewevents.RefreshEvent
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UidInputSelectVm @Inject constructor(
    val stringsManager: StringsManager
) : BaseViewModel() {

    val clearVisible: ObservableField<Boolean> = ObservableField(false)

    /**
     * The event's position must index into uidList, and the looked-up entry must be a String or
     * null because it becomes the event label.
     */
    val onUidSelected: (KolInputSelectDataEvent) -> Unit = {
        selectedUid.set(uidList[it.position])

        it.label = selectedUid.get() as String?

        selectCallback?.invoke(it)
    }

    /**
     * Filled elsewhere; positions from pick events index into this list.
     */
    val uidList: ArrayList<Any> by lazy {
        ArrayList<Any>() as ArrayList<Any>
    }

    val selectedUid: ObservableField<Any> by lazy {
        ObservableField<Any>()
    }

    val hint: ObservableField<String> by lazy {
        ObservableField(
            stringsManager.getOnlineString(
                context,
                2131953013
            )
        )
    }

    val inputText: ObservableField<String> = ObservableField()

    val hintVisible: ObservableField<Boolean> = ObservableField()

    val clickHandler: EditorActionRouter = EditorActionRouter(this, 4)

    val itemHandler = ViewClickDispatcher(this, 13)

    /**
     * Index of the last picked UID; clear sends it as the event position.
     */
    var selectedIndex = 0

    /**
     * Optional hook, called with each selection event after it is posted.
     */
    var selectCallback: ((KolInputSelectDataEvent) -> Unit)? = null

    val uidClass: Class<*> = UidInputSelectVm::class.java

    var manageClass: Class<*> = KolUserManageFragment::class.java
    var detailVmClass: Class<*> = UserManagementDetailVm::class.java

    fun clear() {
        // Text is emptied before the event is built, so the posted label is the empty string.
        inputText.set("")
        hintVisible.set(true)
        HideKeyboardEvent(UidInputSelectVm::class.java).apply {
            targetName = manageClass.name
            hideKeyboard = true
            eventManager.postEvent(this)
        }

        // Keeps the current UID type but drops the search text.
        KolInputSelectDataEvent(uidClass, detailVmClass.name).apply {
            position = selectedIndex
            label = inputText.get()

            eventManager.postEvent(this)

            selectCallback?.invoke(this)
        }

        // Posted after the selection event, so a receiver that handles events in order sees the
        // cleared filter before the refresh.
        RefreshEvent(uidClass, detailVmClass.name).apply {
            eventManager.postEvent(this)
        }
    }
}
