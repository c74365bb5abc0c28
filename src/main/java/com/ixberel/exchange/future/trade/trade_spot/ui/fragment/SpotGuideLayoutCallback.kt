/*
 * Runs when the highlight overlay reports its layout. It marks the fragment's first-time guide as
 * done, then registers seven highlight steps over views from the fragment's binding and shows the
 * overlay. Each step pairs a view with a tip layout id, a position callback and a rounded
 * rectangle shape. The shape is sized from the view's current width and height, with a few dp of
 * padding on some steps. The fragment supplies the highlight object, its binding and, for all but
 * one step, the tip layout through resolveTipLayout. SpotTradeUiCallback, numbered 1 to 6,
 * positions the first six tips, and OnBottomPosCallback positions the last.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import com.ixberel.exchange.highlight.interfaces.HighLightInterface
import com.ixberel.exchange.highlight.position.OnBottomPosCallback
import com.ixberel.exchange.highlight.shape.RectLightShape
import com.ixberel.exchange.utils.CommonUtilsOfSystem

class SpotGuideLayoutCallback(private val fragment: SpotTradeFragment) : HighLightInterface.OnLayoutCallback {
    // Registers every guide step of the spot trade screen, then shows the guide.
    override fun onLayout() {
        // The flag is cleared before the null check, so it ends up false even when there is no
        // highlight object and nothing is shown.
        fragment.isFirstGuide = false
        // Without a highlight object nothing is registered and show is never called.
        val light = fragment.highLight ?: return
        // Sizes are read at call time; a view that has not been measured reports 0 width and
        // height, which gives a zero-sized shape. Every step uses 4dp for both corner values.
        light.addHighLight(
            fragment.binding.viewSearch,
            fragment.resolveTipLayout(0, fragment.binding.viewSearch),
            SpotTradeUiCallback(fragment, 1),
            RectLightShape(
                fragment.binding.viewSearch.width.toFloat(),
                fragment.binding.viewSearch.height.toFloat(),
                CommonUtilsOfSystem.dpToPx(fragment.requireContext(), 4f),
                CommonUtilsOfSystem.dpToPx(fragment.requireContext(), 4f)
            )
        )
        // This shape is 8dp wider than the view: if dpToPx gives 16px for 8dp, a 100px-wide view
        // gets a 116px-wide shape.
        light.addHighLight(
            fragment.binding.avblView,
            fragment.resolveTipLayout(0, fragment.binding.avblView),
            SpotTradeUiCallback(fragment, 2),
            RectLightShape(
                fragment.binding.avblView.width.toFloat() + CommonUtilsOfSystem.dpToPx(fragment.requireContext(), 8f),
                fragment.binding.avblView.height.toFloat(),
                CommonUtilsOfSystem.dpToPx(fragment.requireContext(), 4f),
                CommonUtilsOfSystem.dpToPx(fragment.requireContext(), 4f)
            )
        )
        light.addHighLight(
            fragment.binding.priceTypeSelect,
            fragment.resolveTipLayout(0, fragment.binding.priceTypeSelect),
            SpotTradeUiCallback(fragment, 3),
            RectLightShape(
                fragment.binding.priceTypeSelect.width.toFloat(),
                fragment.binding.priceTypeSelect.height.toFloat(),
                CommonUtilsOfSystem.dpToPx(fragment.requireContext(), 4f),
                CommonUtilsOfSystem.dpToPx(fragment.requireContext(), 4f)
            )
        )
        // Padded on both axes, 8dp in width and 4dp in height, unlike the other steps.
        light.addHighLight(
            fragment.binding.guideView4,
            fragment.resolveTipLayout(0, fragment.binding.guideView4),
            SpotTradeUiCallback(fragment, 4),
            RectLightShape(
                fragment.binding.guideView4.width.toFloat() + CommonUtilsOfSystem.dpToPx(fragment.requireContext(), 8f),
                fragment.binding.guideView4.height.toFloat() + CommonUtilsOfSystem.dpToPx(fragment.requireContext(), 4f),
                CommonUtilsOfSystem.dpToPx(fragment.requireContext(), 4f),
                CommonUtilsOfSystem.dpToPx(fragment.requireContext(), 4f)
            )
        )
        // Only the height is padded here, by 4dp.
        light.addHighLight(
            fragment.binding.indicatorView,
            fragment.resolveTipLayout(0, fragment.binding.indicatorView),
            SpotTradeUiCallback(fragment, 5),
            RectLightShape(
                fragment.binding.indicatorView.width.toFloat(),
                fragment.binding.indicatorView.height.toFloat() + CommonUtilsOfSystem.dpToPx(fragment.requireContext(), 4f),
                CommonUtilsOfSystem.dpToPx(fragment.requireContext(), 4f),
                CommonUtilsOfSystem.dpToPx(fragment.requireContext(), 4f)
            )
        )
        // Unlike the other steps, this one passes a fixed layout id instead of calling
        // resolveTipLayout, and its shape is 8dp narrower than the view.
        light.addHighLight(
            fragment.binding.secondView,
            2131558823,
            SpotTradeUiCallback(fragment, 6),
            RectLightShape(
                fragment.binding.secondView.width.toFloat() - CommonUtilsOfSystem.dpToPx(fragment.requireContext(), 8f),
                fragment.binding.secondView.height.toFloat(),
                CommonUtilsOfSystem.dpToPx(fragment.requireContext(), 4f),
                CommonUtilsOfSystem.dpToPx(fragment.requireContext(), 4f)
            )
        )
        // The only step that calls resolveTipLayout with 1 rather than 0, and the only one
        // positioned by OnBottomPosCallback, which receives an 8dp value.
        light.addHighLight(
            fragment.binding.moreAction,
            fragment.resolveTipLayout(1, fragment.binding.moreAction),
            OnBottomPosCallback(CommonUtilsOfSystem.dpToPx(fragment.requireContext(), 8f)),
            RectLightShape(
                fragment.binding.moreAction.width.toFloat(),
                fragment.binding.moreAction.height.toFloat(),
                CommonUtilsOfSystem.dpToPx(fragment.requireContext(), 4f),
                CommonUtilsOfSystem.dpToPx(fragment.requireContext(), 4f)
            )
        )
        // Called only after all seven steps are added, so the overlay starts with the full set.
        light.show()
    }
}
