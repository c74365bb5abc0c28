/*
 * Backs the floating market window settings screen. It keeps a list of chosen instruments, a
 * window style and an on/off switch, stores each in MMKV, and posts events so the overlay and the
 * hosting activity can react. init must run first because it sets the adapter that saveData,
 * initData and the click handlers use through a lateinit field; initData then loads the list and
 * seeds two perpetual contracts when nothing is stored. Adapter edits change dataList and call
 * saveData, which stores the JSON and, while the window is on, posts a FloatMarketChangedEvent.
 * Style and coin picks go through dialog events whose callbacks write back to storage.
 */
package com.ixberel.exchange.future.set.ui.viewmodle

import android.content.Context
import android.provider.Settings
import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixberel.exchange.R
import com.ixberel.exchange.core.event.FloatMarketChangedEvent
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.set.data.entity.FloatMarketStyleEntity
import com.ixberel.exchange.future.set.ui.activity.FloatMarketActivity
import com.ixberel.exchange.future.set.ui.adapter.FloatMarketOperateAdapter
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.SelectFloatMarketCoinDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.presentation.viewevents.ShowMarketFloatViewEvent
import com.ixberel.exchange.sensors.FloatMarketSensorEvent
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectFloatMarketCoinDialog
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter2
import com.ixberel.exchange.widget.popwindows.entity.SelectFloatMarketEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FloatMarketViewModel @Inject constructor(
    private val mmkvManager: MMKVManager,
    @ApplicationContext val ctx: Context,
    private val mMarketManager: MarketManager,
) : BaseViewModel() {

    /**
     * Assigned in init; any method that reaches it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdatper: FloatMarketOperateAdapter
    val mFloatMarketOpened = ObservableField<Boolean>(false)
    val mGson = Gson()
    /**
     * Backing list for the adapter; the delete and top handlers index into it by position, so the
     * positions they get must be valid indices.
     */
    var dataList = ArrayList<SelectFloatMarketEntity>()
    val mSelectStyle = ObservableField<String>("")
    val mSelectedAmount = ObservableField<String>("")
    /**
     * Held for a single coin-dialog round: selectCoin passes them to the event and clears them,
     * and amountOut restores them from the event.
     */
    private var source: String? = null
    private var coin: String? = null

    /**
     * Keys "0", "1" and "2" match the values stored under the style key and the branches in init
     * and selectStyle. The list order also matches the dialog row index used in selectStyle.
     */
    private val mStyleList = arrayListOf<FloatMarketStyleEntity>(
        FloatMarketStyleEntity("0", ctx.resources.getString(R.string.market_float_style_one)),
        FloatMarketStyleEntity("1", ctx.resources.getString(R.string.market_float_style_two)),
        FloatMarketStyleEntity("2", ctx.resources.getString(R.string.market_float_style_three)),
    )

    fun init(adapter: FloatMarketOperateAdapter, from: String?, coin: String?) {
        this.source = from
        this.coin = coin
        mAdatper = adapter
        mAdatper.setOnItemClickListener(object : FloatMarketOperateAdapter.OnItemClickListener {
            override fun onDeleteClick(position: Int) {
                dataList.removeAt(position)
                mAdatper.notifyDataSetChanged()
                saveData()
            }

            // Moves the item to index 0 and keeps the others in order, e.g. [A, B, C] with
            // position 2 becomes [C, A, B].
            override fun onTopClick(position: Int) {
                val entity = dataList[position]
                dataList.removeAt(position)
                dataList.add(0, entity)
                mAdatper.notifyDataSetChanged()
                saveData()
            }

            override fun onRankChanged() {
                saveData()
            }
        })
        // A stored key other than "0", "1" or "2" matches no branch and leaves mSelectStyle empty.
        when (mmkvManager.getStringValue(mmkvManager.getMFloatMarketStyle(), "0")) {
            "0" -> {
                mSelectStyle.set(ctx.resources.getString(R.string.market_float_style_one))
            }

            "1" -> {
                mSelectStyle.set(ctx.resources.getString(R.string.market_float_style_two))
            }

            "2" -> {
                mSelectStyle.set(ctx.resources.getString(R.string.market_float_style_three))
            }
        }
        // The switch shows as on only if the saved flag is true and the app still has the
        // draw-over-other-apps permission, so a revoked permission shows it off without changing
        // the saved flag.
        mFloatMarketOpened.set(
            mmkvManager.getBooleanValye(
                mmkvManager.getMFloatMarketOpened(),
                false
            ) && Settings.canDrawOverlays(ctx)
        )
    }

    /**
     * Serializes the adapter's data to JSON under the data-list key; the label then shows
     * dataList.size over 5, e.g. three items give "(3/5)".
     */
    fun saveData() {
        val list = mAdatper.data
        val json = mGson.toJson(list)
        mmkvManager.saveValue(mmkvManager.getMFloatMarketDataList(), json)
        // The refresh event goes out only while the switch is on, so with it off, edits are just
        // stored.
        if (mFloatMarketOpened.get() == true) {
            this.eventManager
                .postEvent(FloatMarketChangedEvent(FloatMarketViewModel::class.java, FloatMarketActivity::class.java.name))
        }
        mSelectedAmount.set(context.resources.getString(R.string.market_float_title_one) + "(${dataList.size}/5)")
    }

    /**
     * Posts the show/hide request and then saves the flag; unlike switch_, it does not change
     * mFloatMarketOpened, so the observable switch state is left as it was.
     */
    fun switchFloatMarket(checked: Boolean) {
        eventManager.postEvent(ShowMarketFloatViewEvent(FloatMarketViewModel::class.java, FloatMarketActivity::class.java.name).apply {
            setNeedShow(checked)
        })

        mmkvManager.saveValue(mmkvManager.getMFloatMarketOpened(), checked)
    }

    /**
     * Updates the observable and the stored flag without posting any show/hide event.
     */
    fun switch_(value: Boolean) {
        this.mFloatMarketOpened?.set(value)
        mmkvManager.saveValue(mmkvManager.getMFloatMarketOpened(), value)
    }

    fun selectStyle() {
        val event = SelectItemDialogEvent(
            FloatMarketViewModel::class.java,
            CommonItemBottomAdapter2(mStyleList)
        ) {
            // The callback argument is the tapped row index into mStyleList, so the adapter rows
            // must keep that list's order.
            val entity = mStyleList[it]
            mmkvManager.saveValue(mmkvManager.getMFloatMarketStyle(), entity.getStyleKey())
            when (entity.getStyleKey()) {
                "0" -> {
                    mSelectStyle.set(ctx.resources.getString(R.string.market_float_style_one))
                }

                "1" -> {
                    mSelectStyle.set(ctx.resources.getString(R.string.market_float_style_two))
                }

                "2" -> {
                    mSelectStyle.set(ctx.resources.getString(R.string.market_float_style_three))
                }
            }
            //发送刷新event
            if (mFloatMarketOpened.get() == true) {
                this.eventManager.postEvent(
                    FloatMarketChangedEvent(
                        FloatMarketViewModel::class.java,
                        FloatMarketActivity::class.java.name
                    ).apply {
                        // Type 1 marks a style change, while list changes post the same event
                        // without setting a type.
                        setType(1)
                    })
            }
        }
        event.to = FloatMarketActivity::class.java.name
        eventManager.postEvent(event)
    }

    fun selectCoin() {
        val event = SelectFloatMarketCoinDialogEvent(FloatMarketViewModel::class.java)
        event.to = FloatMarketActivity::class.java.name

        // Pending source and coin go to the dialog once and are then cleared, so the next
        // selectCoin sends nulls unless amountOut has put values back.
        event.setSource(this.source)
        event.setCoin(this.coin)
        this.source = null
        this.coin = null

        event.setListener(object : SelectFloatMarketCoinDialog.CallBack {
            override fun confirm() {
                // Reloads the list from storage, so it shows whatever the dialog left under the
                // data-list key.
                initData()
                //发送刷新event
                if (mFloatMarketOpened.get() == true) {
                    this@FloatMarketViewModel.eventManager
                        .postEvent(FloatMarketChangedEvent(FloatMarketViewModel::class.java, FloatMarketActivity::class.java.name))
                }
            }

            override fun amountOut() {
                this@FloatMarketViewModel.source = event.getSource()
                this@FloatMarketViewModel.coin = event.getCoin()
            }
        })
        eventManager.postEvent(event)
    }

    fun initData() {
        dataList.clear()
        val data = mmkvManager.getStringValue(mmkvManager.getMFloatMarketDataList())
        // Null means nothing has been saved yet; a stored empty JSON array takes the else branch
        // and leaves the list empty.
        if (data == null) {
            // Default seed of the BTC and ETH USDT perpetuals, each added only if MarketManager
            // knows the instrument; the result is saved, so later calls read the saved list
            // instead.
            val btc = mMarketManager.getInstrument("BTC-USDT-PERPETUAL")
            val eth = mMarketManager.getInstrument("ETH-USDT-PERPETUAL")
            if (btc != null) {
                dataList.add(SelectFloatMarketEntity(btc.getInstrumentKey(), btc.showName))
            }
            if (eth != null) {
                dataList.add(SelectFloatMarketEntity(eth.getInstrumentKey(), eth.showName))
            }
            mmkvManager.saveValue(mmkvManager.getMFloatMarketDataList(), mGson.toJson(dataList))
        } else {
            val list = mGson.fromJson<List<SelectFloatMarketEntity>>(
                data,
                object : TypeToken<List<SelectFloatMarketEntity>>() {}.type
            )
            dataList.addAll((list))
        }
        mAdatper.notifyDataSetChanged()
        mSelectedAmount.set(context.resources.getString(R.string.market_float_title_one) + "(${dataList.size}/5)")
    }


    fun sendSenor() {
        // Unlike initData, a missing or blank list here means nothing is logged at all.
        val data = mmkvManager.getStringValue(mmkvManager.getMFloatMarketDataList(), "")
        if (data.isNullOrBlank()) return
        val list = mGson.fromJson<List<SelectFloatMarketEntity>>(
            data,
            object : TypeToken<List<SelectFloatMarketEntity>>() {}.type
        )
        // Keys are joined with a trailing comma, e.g. two entries give "K1,K2,", and the count is
        // sent in a separate field.
        val searchedSb = StringBuffer()
        list.forEach {
            searchedSb.append(it.getKey())
            searchedSb.append(",")
        }
        val dis = searchedSb.toString()
        // The open flag and style come straight from MMKV, not from the observable fields, so
        // isOpen can be logged as true even when the overlay permission has been revoked.
        mFireBase.logEvent(
            SensorsEventName.FloatingWindows_Setting_Log,
            FloatMarketSensorEvent(
                isOpen = mmkvManager.getBooleanValye(
                    mmkvManager.getMFloatMarketOpened(),
                    false
                ),
                whichStyle = mmkvManager.getStringValue(mmkvManager.getMFloatMarketStyle(), "0"),
                favoriteContract = dis,
                favoriteContractCount = list.size.toString()
            )
        )
    }

    /**
     * Only turns the observable off when the permission is missing; it never turns it on and
     * leaves the stored flag unchanged.
     */
    fun checkPermission() {
        if (!Settings.canDrawOverlays(ctx)) {
            mFloatMarketOpened.set(false)
        }
    }
}
