/*
 * Plays two roles behind one constructor. As an easyfloat OnInvokeView it fills a floating
 * trade-push view from a TradePushEntity; as an RxJava Function it forwards a campaign response to
 * InAppMessageStreamManager.F. The five Any? slots are cast differently for each role, so entity,
 * activity and the managers mean different classes depending on which interface is called. In
 * invoke, type 0 binds without the margin-type label and any other type shows it. Both branches
 * add a dismiss touch listener and a delayed dismissal keyed by the view's tag.
 */
package com.ixberel.exchange.utils

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.firebase.inappmessaging.internal.k
import com.google.firebase.inappmessaging.internal.l_2
import com.google.firebase.inappmessaging.internal.o
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.lzf.easyfloat.core.FloatingWindowManager
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.ixberel.exchange.R
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.TradePushEntity
import com.ixberel.exchange.views.definedSystemView.CustomTextView

import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

/**
 * Nothing is checked at construction; a slot of the wrong class fails with ClassCastException only
 * when invoke or apply casts it.
 */
class TradePushItemBinder(val entity: Any?, val activity: Any?, val stringsManager: Any?, val colorManager: Any?, val messageManager: Any?, val type: Int) : OnInvokeView, Function<Any, Any> {
    override fun invoke(v: View) {
        when (type) {
            0 -> {
                val tvName = v.findViewById<CustomTextView>(R.id.tvName)
                val tvSymbol = v.findViewById<CustomTextView>(R.id.tvSymbol)
                // After these casts, Kotlin smart-casts entity, activity and stringsManager for
                // the lines below, so later calls need no cast.
                tvName.text = (entity as TradePushEntity).getNameShow(activity as FragmentActivity, stringsManager as StringsManager)
                v.findViewById<CustomTextView>(R.id.tvFilled).text = entity.getFilledShow(activity)
                // INVISIBLE hides the symbol but keeps its space in the layout, unlike GONE.
                tvSymbol.visibility = View.INVISIBLE
                v.findViewById<CustomTextView>(R.id.tvContext).text = entity.getSourceShow(activity, stringsManager)
                v.findViewById<CustomTextView>(R.id.tvPrice).text = entity.getAvrPriceShow(stringsManager)
                v.findViewById<CustomTextView>(R.id.tvAmount).text = entity.getAmountShow(stringsManager)
                // The match ignores case, so BUY or Buy also get the long colour. Any other
                // direction, including null, gets the short colour.
                if ("buy".equals(entity.direction, true)) {
                    tvName.setTextColor((colorManager as ColorManager).getColorLong())
                } else {
                    tvName.setTextColor((colorManager as ColorManager).getColorShort())
                }

                // Each bind makes a fresh LongRef and shares it with the touch listener, which
                // receives 1 here and 2 in the other branch.
                val ref = Ref.LongRef()
                // The delayed dismissal below finds the window by the string form of the view's
                // tag, and does nothing if the view has no tag when it fires.
                v.setOnTouchListener(FloatDismissTouchListener(ref, v, 1))
                // dismisses the floating message after 4 seconds
                v.postDelayed({ v.tag?.let { FloatingWindowManager.dismiss(it.toString(), false) } }, 4000L)

            }
            else -> {
                val tvName = v.findViewById<CustomTextView>(R.id.tvName)
                val tvSymbol = v.findViewById<CustomTextView>(R.id.tvSymbol)
                tvName.text = (entity as TradePushEntity).getNameShow(activity as FragmentActivity, stringsManager as StringsManager)
                v.findViewById<CustomTextView>(R.id.tvFilled).text = entity.getFilledShow(activity)
                // Here the symbol is visible and shows the margin type from getMarginTypeShow;
                // everything else matches type 0.
                tvSymbol.visibility = View.VISIBLE
                tvSymbol.text = entity.getMarginTypeShow(activity)
                v.findViewById<CustomTextView>(R.id.tvContext).text = entity.getSourceShow(activity, stringsManager)
                v.findViewById<CustomTextView>(R.id.tvPrice).text = entity.getAvrPriceShow(stringsManager)
                v.findViewById<CustomTextView>(R.id.tvAmount).text = entity.getAmountShow(stringsManager)
                if ("buy".equals(entity.direction, true)) {
                    tvName.setTextColor((colorManager as ColorManager).getColorLong())
                } else {
                    tvName.setTextColor((colorManager as ColorManager).getColorShort())
                }

                val ref = Ref.LongRef()
                v.setOnTouchListener(FloatDismissTouchListener(ref, v, 2))
                // dismisses the floating message after 4 seconds
                v.postDelayed({ v.tag?.let { FloatingWindowManager.dismiss(it.toString(), false) } }, 4000L)

            }
        }


    }

    /**
     * Passes the five constructor slots in declaration order, then p1 as the response, each cast
     * to the parameter type F expects.
     */
    override fun apply(p1: Any): Any {
        return InAppMessageStreamManager.F(entity as InAppMessageStreamManager, activity as String, stringsManager as l_2, colorManager as o, messageManager as k, p1 as FetchEligibleCampaignsResponse)
    }

}
