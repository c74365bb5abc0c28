/*
 * Acts as one two-argument callback whose meaning depends on type. Type 0 pushes new points into
 * an AssetSummaryFrg's small and big charts. Type 1 handles focus changes of an EditTvItemNew. Any
 * other value copies coroutine context elements into an array. t1 and t2 carry the extra objects
 * each branch needs, so their runtime types must match the chosen type or the casts throw.
 */
package com.ixberel.exchange.future.assets.ui.fragment

import android.view.View
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.future.copy.data.entity.Point
import com.ixberel.exchange.views.assetkline.TimeRangeConfig
import com.ixberel.exchange.views.binding.EditTextFocusListener
import com.ixberel.exchange.views.edit.EditTvItemNew
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class AssetFragmentCallback(private val type:Int,private val t1:Any?,private val t2:Any?):
    Function2<Any,Any, Unit> {
    override fun invoke(p1: Any, p2: Any) {
        when(type){
            0->{
                // p1 is cast but never read, yet a wrong type still throws here.
                p1 as TimeRangeConfig
                // 更新所有小图表
                p2 as List<Point>
                val curFrg=t1 as AssetSummaryFrg
                curFrg.mBinding.secondLineChart.e()
                curFrg.mBinding.lineChart.e()
                curFrg.chartManagerSmall.apply {
                    this.points = p2
                    this.updateChart(p2)
                }
                // 更新大图表
                curFrg.chartManagerBig.apply {
                    this.points = p2
                    this.updateChart(p2)
                }

                // t2 is a boolean held by reference, so the renderer gets whatever value it has
                // when this callback runs.
                curFrg.chartManagerBig.applyRenderer( (t2 as Ref.BooleanRef)

                   .element)
            }
            1->{
                val curFrg=t1 as EditTvItemNew
                val curView=p1 as View
                val hasFocus=p2 as Boolean
                LogUtil.logMessage("value==ItemEditTextViewNew=="+curFrg.itemInput.value)
                // An empty input resets to the normal background, while non-empty input keeps the
                // current background.
                if (curFrg.itemInput.value.isEmpty()){
                    curFrg.viewModle.backgroundField.set(curFrg.viewModle.normalBackground)
                }
                (t2 as EditTextFocusListener)?.onFocusChanged(hasFocus)
            }
            else->{
                val curFrg=t1 as Array<CoroutineContext>
                val curResult=p1 as Unit
                val curElement=p2 as CoroutineContext.Element
                val curIndex=t2 as Ref.IntRef
                // Stores at the current index and then advances it, so repeated calls fill the
                // array in order; index 2 writes slot 2 and leaves 3. The array must hold at least
                // as many slots as there are calls.
                curFrg[curIndex.element++]=curElement
            }
        }
    }

}
