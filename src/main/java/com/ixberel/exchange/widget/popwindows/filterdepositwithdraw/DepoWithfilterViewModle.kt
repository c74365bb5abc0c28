/*
 * Holds the state of a deposit/withdraw filter page: the filterEntity being edited, the display
 * texts bound to the layout, and the option lists that the observers fill. initData attaches the
 * fragment, page type, filter and confirm/back callbacks. DepoWithFilterSelectHandler then edits
 * filterEntity and the texts. EarnTokenListObserver and InitTypesDataObserver refill coinEntities
 * and statusEntities.
 */
package com.ixberel.exchange.widget.popwindows.filterdepositwithdraw

import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity
import com.ixberel.exchange.widget.popwindows.filterorder.DepoWithFilterEntity
import com.ixberel.exchange.widget.popwindows.filterorder.DepoWithFilterFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class DepoWithfilterViewModle @Inject constructor(
    @ApplicationContext val appContext: Context,
    val mExceptionManager: ExceptionManager,
    val userAccountDataStore: UserAccountDataStore,
    val mStringManager: StringsManager
) : BaseViewModel() {
    val fragmentClass: Class<*>
        get() = DepoWithFilterFragment::class.java
    val viewModelClass: Class<*>
        get() = DepoWithfilterViewModle::class.java
    var onSelect:((Any) -> Unit)? = null
    var onClear:(() -> Unit)? = null
    /**
     * Starts as the localized all string. DepoWithFilterSelectHandler overwrites it with a type
     * name or with the chosen address.
     */
    val typeText = ObservableField(mStringManager.getOnlineString(appContext, R.string.all))
    /**
     * Each of these lazies builds its value from DepoWithOptionsSupplier with its own index, from
     * 0 to 3. The value is built on the first read and then reused.
     */
    val coinTextLazy = lazy(DepoWithOptionsSupplier(this, 0))

    val titleText = ObservableField(mStringManager.getOnlineString(appContext, R.string.all))
    val expanded = ObservableField<Boolean>(true)
    val coinEntities = ArrayList<SelectEntity>()
    /**
     * The cast types the value as ObservableField<String>. The select handler's network branch
     * sets this field and reads it back.
     */
    @Suppress("UNCHECKED_CAST") val networkTextLazy = lazy(DepoWithOptionsSupplier(this, 1) as () -> ObservableField<String>)
    val startTimeText = ObservableField("")
    val endTimeText = ObservableField("")
    var filterEntity = DepoWithFilterEntity()
    val statusEntities = ArrayList<SelectEntity>()
    val statusTextLazy = lazy(DepoWithOptionsSupplier(this, 2))
    val sortTextLazy = lazy(DepoWithOptionsSupplier(this, 3))
    var pageSize = 16
    var fragment: DepoWithFilterFragment? = null
    /**
     * Defaults to an uppercase ALL key, the key the handler's network branch turns into an empty
     * tag. Each network pick replaces it.
     */
    var selectedCoin: SelectEntity =
        SelectEntity("ALL",   mStringManager.getOnlineString(appContext, R.string.all))
    val allStatusEntity = SelectEntity("all",   mStringManager.getOnlineString(appContext, R.string.all))
    var pageType = 0
    var onConfirm: ((DepoWithFilterEntity) -> Unit)? = null
    var onBack: (() -> Unit)? = null

    /** Fills the state from the fragment's constructor arguments; the binding reads them on click. */
    fun initData(fragment: DepoWithFilterFragment, type: Int, filter: DepoWithFilterEntity, onConfirm: (DepoWithFilterEntity) -> Unit, onBack: () -> Unit) {
        this.fragment = fragment
        pageType = type
        // Keeps a reference to the caller's object, so the handlers' edits land on the filter that
        // was passed in.
        filterEntity = filter
        this.onConfirm = onConfirm
        this.onBack = onBack
    }



}
