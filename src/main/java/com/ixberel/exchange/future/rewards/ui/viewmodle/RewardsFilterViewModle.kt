/*
 * Holds filter state: a reward type, a filter name and index, an observable coin name and label,
 * and a lazily created coin callback and rank list. Hilt injects the application context and
 * StringsManager, which build the label's initial text.
 */
package com.ixberel.exchange.future.rewards.ui.viewmodle

import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.ixberel.exchange.future.market.ui.adapter.ObjectSupplier
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity

@HiltViewModel
class RewardsFilterViewModle @Inject constructor(@ApplicationContext @JvmField val context: Context, @JvmField val stringsManager: StringsManager) :
    BaseViewModel() {
    var redemptionRecordRewardType:MutableList<Pair<String,String>> = mutableListOf()

    // Coin selection callback bound to this view model
    val rewarkRan = lazy { RewardsFilterCoinNameCallBack(this) }

    /** The two rank entries ("1", "2") built by ObjectSupplier case 18. */
    @Suppress("UNCHECKED_CAST")
    val rewardRank = lazy(ObjectSupplier(this, 18) as () -> List<SelectEntity>)

    /**
     * Defaults to "2"; the setter only stores the value, so null can be assigned.
     */
    var rewardType: String? = "2"
set(value) {
        field=value
    }
    var selectedFilter = "Bonus"

    val coinName = ObservableField<Any>()
    /**
     * The initial text is fetched once, when the object is built. This works because the injected
     * context and stringsManager are set before field initializers run.
     */
    val filterLabel = ObservableField<String>(
        stringsManager.getOnlineString(
            context,
            R.string.I18N00002082
        )
    )

    /**
     * Starts at 0, the first position.
     */
    var selectedIndex:Int = 0
}
