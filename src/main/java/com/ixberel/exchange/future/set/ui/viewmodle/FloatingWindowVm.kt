/*
 * Backs the floating market window settings screen. The user keeps a list of up to five markets,
 * stored as JSON under "mFloatMarketDataList", and an on/off switch stored under
 * "mFloatMarketOpened". init must run first, because it sets the lateinit adapter that
 * initFloatMarketList and every click handler read. Each edit (add, replace, delete, style change)
 * is refused with a toast while the switch shows on. Edits go through the adapter's items, are
 * written back by saveFloatMarkets, and a FloatMarketChangedEvent is posted only when the switch
 * is on. sendSenor reads the stored values back to log them to analytics.
 */
package com.ixberel.exchange.future.set.ui.viewmodle

import android.content.Context
import android.provider.Settings
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.event.FloatMarketChangedEvent
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.set.data.entity.FloatMarketStyleEntity
import com.ixberel.exchange.future.set.ui.activity.FloatMarketAct
import com.ixberel.exchange.future.set.ui.adapter.FloatMarketOperateAdapter
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.SelectFloatMarketCoinDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.sensors.FloatMarketSensorEvent
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.MessageShowManager
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter2
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectFloatMarketCoinDialog
import com.ixberel.exchange.widget.popwindows.entity.SelectFloatMarketEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * 悬浮窗设置vm
 */
@HiltViewModel
class FloatingWindowVm @Inject constructor(
    val mmkvManager: MMKVManager, @ApplicationContext val context: Context,
    private val mMarketManager: MarketManager, val stringsManager: StringsManager,
) : BaseViewModel() {

    /**
     * One Gson instance both writes and reads the stored market list, so the saved JSON and the
     * parsed type stay in the same shape.
     */
    private val gson = Gson()

    /**
     * Style options with ids "0" to "2" and online-localized titles. onChangeStyleClick wraps them
     * in CommonItemBottomAdapter2 for the style picker dialog.
     */
    val styleEntities = arrayListOf(
        FloatMarketStyleEntity("0", stringsManager.getOnlineString(context, R.string.transparency)),
        FloatMarketStyleEntity("1", stringsManager.getOnlineString(context, R.string.corner_radius)),
        FloatMarketStyleEntity("2", stringsManager.getOnlineString(context, R.string.stroke_width))
    )

    /**
     * Mirrors the float switch. enabledFloat derives it from storage and permission, and
     * setOpenFloatEnabled sets it directly.
     */
    private val _fmIsOpen = ObservableField(false)
    val floatEnabled: ObservableField<Boolean> = _fmIsOpen

    /** The chosen float style's title (ModelCallback sets it). */
    val titleText = ObservableField<String>("")

    /**
     * Cleared and refilled on each initFloatMarketList call. saveFloatMarkets uses its size for
     * the count text.
     */
    val _selectFloatMarketEntities = ArrayList<SelectFloatMarketEntity>()

    private val _floatMarketTitle = ObservableField<String>("")
    /** The list title with its count, for example "(2/5)". */
    val countText: ObservableField<String> get() = _floatMarketTitle

    /**
     * Set to "FloatMarketTag" when the add hits the cap and to "ChangeStyleTag" before the style
     * dialog opens.
     */
    private val _floatMarketTag = ObservableField<String>("")

    lateinit var changeStyleKey: String
    /**
     * Set by init and overwritten with the tapped row's symbol in onChangeStyleClick.
     */
    var selectSymbol: String? = null
    /** Market the screen was opened from; seeds the next coin picker once, as selectSymbol does. */
    var pendingKey: String? = null

    /**
     * Read by every handler and by saveFloatMarkets, so calling any of them before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdatper: FloatMarketOperateAdapter

    /**
     * Rebuilds the market list from storage. When the key is absent, the list is seeded with the
     * BTC and ETH perpetuals that MarketManager knows, and that seed is saved. Otherwise the
     * stored JSON is parsed.
     */
    fun initFloatMarketList() {

        //悬浮窗设置数据
        _selectFloatMarketEntities.clear()
        var json = mmkvManager.decodeString("mFloatMarketDataList")
        // Only an absent key triggers seeding. If neither instrument is found, "[]" is saved, and
        // later calls parse that empty list instead of seeding again.
        if (json == null) {

            val BTCMarket = mMarketManager.getInstrumentByName("BTC-USDT-PERPETUAL")
            val ETHMarket = mMarketManager.getInstrumentByName("ETH-USDT-PERPETUAL")
            if (BTCMarket != null) {

                _selectFloatMarketEntities.add(
                    SelectFloatMarketEntity(
                        key = BTCMarket.instrumentKey,
                        showName = BTCMarket.showName
                    )
                )
            }

            if (ETHMarket != null) {

                _selectFloatMarketEntities.add(
                    SelectFloatMarketEntity(
                        key = ETHMarket.instrumentKey,
                        showName = ETHMarket.showName
                    )
                )
            }
            // The seeded list is written back so the next call takes the parse branch. With both
            // markets found, the saved list holds 2 entries and the count reads 2 of 5.
            json = gson.toJson(_selectFloatMarketEntities)
            json?.let {

                mmkvManager.encodeValue(it, "mFloatMarketDataList")
            }
        } else {
            // TypeToken keeps the generic element type, so Gson builds SelectFloatMarketEntity
            // objects rather than maps.
            val type = object : TypeToken<List<SelectFloatMarketEntity>>() {}.type
            val marketList = gson.fromJson<List<SelectFloatMarketEntity>>(json, type)
            _selectFloatMarketEntities.addAll(marketList)
        }

        // The whole adapter is refreshed because the list was replaced, not edited row by row.
        mAdatper.notifyDataSetChanged()

        // Passes the localized label, "(", the entry count and "/5)" to setConcatenatedField, with
        // _floatMarketTitle as the target field.
        OrderDetailUtils.setConcatenatedField(
            stringsManager.getOnlineString(
                context,
                R.string.float_variety
            ), "(", _selectFloatMarketEntities.size, "/5)", _floatMarketTitle
        )
    }

    /**
     * Returns a new listener on every call. Each handler reads the view model's adapter and switch
     * state at click time.
     */
    fun onItemClickListener() = object : FloatMarketOperateAdapter.OnItemClickListener {

        override fun onAddClick() {

            // Five entries is the cap. At the cap, the tag is set and the limit is shown instead of
            // opening the coin picker.
            if (mAdatper.items.size == 5) {
                _floatMarketTag.set("FloatMarketTag")
                // The {amount} placeholder in the online string is replaced with the same cap of 5
                // checked above.
                MessageShowManager.showToast(stringsManager.getOnlineString(context, R.string.selectFloatMarket).replace("{amount}", "5"))
                return
            }

            // This check comes after the cap check. With 5 entries and the switch on, the user
            // therefore sees the limit message, not the close-window message.
            if (_fmIsOpen.get() == true) {
                //提示先关闭悬浮窗
                MessageShowManager.showToast(stringsManager.getOnlineString(context, R.string.close_floating_window_msg))
                return
            }

            // The picker saves the whole selection under "mFloatMarketDataList"; on confirm the list is reloaded from it.
            eventManager.postEvent(SelectFloatMarketCoinDialogEvent(FloatingWindowVm::class.java).also { it.to = FloatMarketAct::class.java.name
                it.callback = object : SelectFloatMarketCoinDialog.CallBack {
                    override fun onConfirm() {
                        // Reloads from storage, then sets the count again from the adapter's item
                        // count.
                        initFloatMarketList()
                        OrderDetailUtils.setConcatenatedField(
                            stringsManager.getOnlineString(
                                context,
                                R.string.float_variety
                            ), "(", mAdatper.items.size, "/5)", _floatMarketTitle
                        )
                    }
                } })
        }

        // Opens the same coin picker as onAddClick and reloads the same way on confirm. Unlike
        // onAddClick, it makes no five-entry check.
        override fun onReplaceClick(entity: SelectFloatMarketEntity, pos: Int) {

            if (_fmIsOpen.get() == true) {
                //提示先关闭悬浮窗
                MessageShowManager.showToast(stringsManager.getOnlineString(context, R.string.close_floating_window_msg))
                return
            }

            eventManager.postEvent(SelectFloatMarketCoinDialogEvent(FloatingWindowVm::class.java).also { it.to = FloatMarketAct::class.java.name
                it.callback = object : SelectFloatMarketCoinDialog.CallBack {
                    override fun onConfirm() {
                        initFloatMarketList()
                        OrderDetailUtils.setConcatenatedField(
                            stringsManager.getOnlineString(
                                context,
                                R.string.float_variety
                            ), "(", mAdatper.items.size, "/5)", _floatMarketTitle
                        )
                    }
                } })
        }

        override fun onDeleteClick(entity: SelectFloatMarketEntity, pos: Int) {

            if (_fmIsOpen.get() == true) {
                //提示先关闭悬浮窗
                MessageShowManager.showToast(stringsManager.getOnlineString(context, R.string.close_floating_window_msg))
            } else {
                // The entity is removed by value while pos drives the notifications.
                // notifyItemRangeChanged then rebinds the rows that shifted: with 4 items and pos
                // 1, the range is (1, 2).
                mAdatper.items.remove(entity)
                mAdatper.notifyItemRemoved(pos)
                mAdatper.notifyItemRangeChanged(pos, mAdatper.items.size - pos)
                // Persists the shortened adapter list and refreshes the float window if it is on.
                // The count is then set again from the adapter's size.
                saveFloatMarkets()
                OrderDetailUtils.setConcatenatedField(
                    stringsManager.getOnlineString(context, R.string.float_variety),
                    "(",
                    mAdatper.items.size,
                    "/5)",
                    _floatMarketTitle
                )
            }
        }

        override fun onChangeStyleClick(symbol: String) {
            if (_fmIsOpen.get() == true) {
                //提示先关闭悬浮窗
                MessageShowManager.showToast(stringsManager.getOnlineString(context, R.string.close_floating_window_msg))
            } else {
                // Records which symbol the style dialog applies to. The dialog is addressed to
                // FloatMarketAct and answers through ModelCallback.
                selectSymbol = symbol
                _floatMarketTag.set("ChangeStyleTag")
                eventManager.postEvent(SelectItemDialogEvent(FloatingWindowVm::class.java, CommonItemBottomAdapter2(styleEntities), ModelCallback(this@FloatingWindowVm, 0)).also { it.to = FloatMarketAct::class.java.name })
            }
        }
    }

    /** Keeps the list adapter and the coin the screen was opened with, then shows the stored switch state. */
    fun init(adapter: FloatMarketOperateAdapter, from: String?, symbol: String?) {
        // Assigned first, because any later call into the list or handlers reads this lateinit
        // field.
        mAdatper = adapter
        pendingKey = from
        selectSymbol = symbol
        enabledFloat()
    }

    /** The switch shows on only while the stored flag is set and overlay permission is granted (as BaseActivity2.onResume). */
    fun enabledFloat() {
        // Only the shown state changes. The stored flag stays set even when overlay permission has
        // been revoked.
        _fmIsOpen.set(mmkvManager.decodeBoolWithDefault("mFloatMarketOpened", false) && Settings.canDrawOverlays(context))
    }

    /** Stores the float switch and shows it. */
    fun setOpenFloatEnabled(newFloatEnabled: Boolean) {
        // Unlike enabledFloat, this path does not check overlay permission before showing the
        // switch as on.
        _fmIsOpen.set(newFloatEnabled)
        mmkvManager.encodeValue(newFloatEnabled, "mFloatMarketOpened")
    }

    /**
     * Serializes the adapter's items under the same key that initFloatMarketList and sendSenor
     * read, replacing the whole stored list.
     */
    fun saveFloatMarkets() {

        val json = gson.toJson(mAdatper.items)
        mmkvManager.encodeValue(json, "mFloatMarketDataList")

        mAdatper.items.let {

            // A change event goes out only while the switch is on, so an off window receives none.
            if (_fmIsOpen.get() == true) {

                eventManager.postEvent(
                    FloatMarketChangedEvent(FloatingWindowVm::class.java, FloatMarketAct::class.java.name)
                )
            }
        }

        OrderDetailUtils.setConcatenatedField(
            stringsManager.getOnlineString(context, R.string.float_variety),
            "(",
            _selectFloatMarketEntities.size,
            "/5)",
            _floatMarketTitle
        )
    }

    /** Logs the float settings (switch, style, stored symbols joined with a trailing comma) to analytics. */
    fun sendSenor() {
        val json = mmkvManager.decodeString("mFloatMarketDataList")
        // Nothing is logged when the key is missing or blank.
        if (json.isNullOrBlank()) return
        val list = gson.fromJson<List<SelectFloatMarketEntity>>(json, object : TypeToken<List<SelectFloatMarketEntity>>() {}.type)
        mFireBase.logEvent(SensorsEventName.FloatingWindows_Setting_Log, FloatMarketSensorEvent(
            mmkvManager.decodeBoolWithDefault("mFloatMarketOpened", false),
            mmkvManager.decodeStringWithDefault("mFloatMarketStyle", "0") ?: "0",
            list.joinToString("") { it.key + "," }, System.currentTimeMillis().toString()))
    }
}
