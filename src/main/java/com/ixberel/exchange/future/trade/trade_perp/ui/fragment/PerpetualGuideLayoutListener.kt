/*
 * Builds a step-by-step highlight guide over the perpetual trade screen and then shows it. When
 * the highlight layer calls back, onLayout clears the fragment's isFirstGuide flag and picks the
 * single or bilateral order form from placeOrderType. It then registers nine steps on
 * fragment.highlight in either case, each pairing a target view with a tip layout, a placement
 * callback and a rounded rect. Views from the parent binding (guideViewOne, tradeNormalSetLL,
 * dividerView, footerView, moreCalculate) are mixed with views found in the active child
 * fragment's view. Each rect size is read from view width and height at call time, so a view that
 * has not been measured yet gives a zero-sized rect.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.View
import android.view.ViewGroup
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.trade.PlaceOrderType
import com.ixberel.exchange.highlight.interfaces.HighLightInterface
import com.ixberel.exchange.highlight.position.OnBottomPosCallback
import com.ixberel.exchange.highlight.shape.RectLightShape
import com.ixberel.exchange.utils.CommonUtilsOfSystem

/**
 * Adds the trading guide highlight steps for the current order form
 * once the highlight layer has been laid out.
 */
class PerpetualGuideLayoutListener(
    private val fragment: PerpetualTradeFragment
) : HighLightInterface.OnLayoutCallback {

    /**
     * Entry point from the highlight layer. It only touches views and the highlight object, so it
     * must run on the main thread like any other view access. When the child fragment has no view,
     * it still clears the flag and calls show. When highlight is null, nothing is added or shown.
     */
    override fun onLayout() {
        // The flag is cleared before any lookup. It therefore stays false even when the branch
        // below adds nothing or throws on a null view partway through.
        fragment.isFirstGuide = false
        // Every placeOrderType other than Single, not just one other value, falls through to the
        // bilateral form branch.
        if (fragment.placeOrderType == PlaceOrderType.Single) {
            // view is null before the child fragment has created its view or after it has been
            // destroyed. In that case the whole single form block is skipped, and show at the end
            // runs with none of these steps.
            fragment.singleOrderFragment.view?.apply {
                // All four ids must exist in the single order layout (the numbers its onCreateView binds:
                // available balance, price box, max label, percent slider). The !! on each one below
                // throws if findViewById returns null.
                val availableLayout = this.findViewById<View>(2131362145)
                val inputLayout = this.findViewById<View>(2131365301)
                val leverageTextView = this.findViewById<View>(2131364494)
                val percentSeekBar = this.findViewById<View>(2131364505)
                // With no highlight object, no step from this branch is registered. The null check
                // at the end skips show as well.
                fragment.highlight?.apply {
                    // The ColorManagerInitializer indices run 1–4 in this branch and 5–8 in the
                    // batch branch. The PerpTradeHighLightPosCallback indices run 0–3 here and 4–7
                    // there. The two forms never share an index.
                    addHighLight(
                        fragment.binding!!.guideViewOne,
                        fragment.getGuideLayout(0, fragment.binding!!.guideViewOne),
                        ColorManagerInitializer(fragment,1),
                        RectLightShape(
                            fragment.binding!!.guideViewOne.width.toFloat(),
                            fragment.binding!!.guideViewOne.height.toFloat(),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f)
                        )
                    )
                    // The target is looked up again by the same number from rootView, which is the
                    // top of the window's view tree rather than the single form's own view. The
                    // tip layout, the position callback and the rect height use availableLayout
                    // from inside the form. The rect width is the fragmentContainer width plus
                    // 4dp, not the target's width. If dpToPx gives 8px for 4dp, a 700px container
                    // yields a 708px wide rect.
                    addHighLight(
                        (rootView as ViewGroup).findViewById(2131362145),
                        fragment.getGuideLayout(0, availableLayout!!),
                        PerpTradeHighLightPosCallback(fragment, availableLayout,0),
                        RectLightShape(
                            (fragment.binding!!.fragmentContainer.width.toFloat()) + CommonUtilsOfSystem.instance.dpToPx(
                                fragment.requireContext(),
                                4f
                            ),
                            (availableLayout.height.toFloat()) + CommonUtilsOfSystem.instance.dpToPx(
                                fragment.requireContext(),
                                4f
                            ),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f)
                        )
                    )
                    // Follows the balance step's pattern: container width plus 4dp, the input
                    // view's own height plus 4dp, and position callback index 1. The target is
                    // again resolved from rootView by number.
                    addHighLight(
                        (rootView as ViewGroup).findViewById(2131365301),
                        fragment.getGuideLayout(0, inputLayout!!),
                        PerpTradeHighLightPosCallback(fragment, inputLayout,1),
                        RectLightShape(
                            (fragment.binding!!.fragmentContainer.width.toFloat()) + CommonUtilsOfSystem.instance.dpToPx(
                                fragment.requireContext(),
                                4f
                            ),
                            (inputLayout.height.toFloat()) + CommonUtilsOfSystem.instance.dpToPx(
                                fragment.requireContext(),
                                4f
                            ),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f)
                        )
                    )
                    // tradeNormalSetLL comes from the parent fragment's binding, not the child
                    // form. The bilateral branch adds the same step at the same place in its
                    // sequence, with color index 6 instead of 2.
                    addHighLight(
                        fragment.binding!!.tradeNormalSetLL,
                        fragment.getGuideLayout(0, fragment.binding!!.tradeNormalSetLL),
                        ColorManagerInitializer(fragment,2),
                        RectLightShape(
                            (fragment.binding!!.tradeNormalSetLL.width.toFloat()) + CommonUtilsOfSystem.instance.dpToPx(
                                fragment.requireContext(),
                                4f
                            ),
                            (fragment.binding!!.tradeNormalSetLL.height.toFloat()) + CommonUtilsOfSystem.instance.dpToPx(
                                fragment.requireContext(),
                                4f
                            ),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f)
                        )
                    )
                    // From this step on, the rect follows the target's own width instead of the
                    // container. For a 120 by 40px view with 8px per 4dp, the rect is 128 by 48px.
                    addHighLight(
                        (rootView as ViewGroup).findViewById(2131364494),
                        fragment.getGuideLayout(0, leverageTextView!!),
                        PerpTradeHighLightPosCallback(fragment, leverageTextView, 2),
                        RectLightShape(
                            (leverageTextView.width.toFloat()) + CommonUtilsOfSystem.instance.dpToPx(
                                fragment.requireContext(),
                                4f
                            ),
                            (leverageTextView.height.toFloat()) + CommonUtilsOfSystem.instance.dpToPx(
                                fragment.requireContext(),
                                4f
                            ),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f)
                        )
                    )
                    // Last of the four child-form steps. Index 3 is the highest
                    // PerpTradeHighLightPosCallback index this branch passes, and its width, like
                    // the previous step's, comes from the target itself.
                    addHighLight(
                        (rootView as ViewGroup).findViewById(2131364505),
                        fragment.getGuideLayout(0, percentSeekBar!!),
                        PerpTradeHighLightPosCallback(fragment, percentSeekBar,3),
                        RectLightShape(
                            (percentSeekBar.width.toFloat()) + CommonUtilsOfSystem.instance.dpToPx(
                                fragment.requireContext(),
                                4f
                            ),
                            (percentSeekBar.height.toFloat()) + CommonUtilsOfSystem.instance.dpToPx(
                                fragment.requireContext(),
                                4f
                            ),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f)
                        )
                    )
                    // dividerView is padded on height only, so the rect keeps the divider's exact
                    // width. For example, a 720 by 2px divider becomes 720 by 10px when 4dp is
                    // 8px.
                    addHighLight(
                        fragment.binding!!.dividerView,
                        fragment.getGuideLayout(0, fragment.binding!!.dividerView),
                        ColorManagerInitializer(fragment, 3),
                        RectLightShape(
                            (fragment.binding!!.dividerView.width.toFloat()),
                            (fragment.binding!!.dividerView.height.toFloat()) + CommonUtilsOfSystem.instance.dpToPx(
                                fragment.requireContext(),
                                4f
                            ),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f)
                        )
                    )
                    // This step is placed with the R.layout.layout_guid_tip_three resource instead
                    // of a getGuideLayout result. The rect is 8dp narrower than footerView.
                    // For example, at density 2.0 a 720px footer gives a 704px wide rect.
                    addHighLight(
                        fragment.binding!!.footerView,
                        R.layout.layout_guid_tip_three,
                        ColorManagerInitializer(fragment, 4),
                        RectLightShape(
                            fragment.binding!!.footerView.width.toFloat() -  CommonUtilsOfSystem.instance.dpToPx(
                                fragment.requireContext(),
                                8f
                            ),
                            fragment.binding!!.footerView.height.toFloat(),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f)
                        )
                    )
                    // This is the only step that passes 1 to getGuideLayout. It is placed by
                    // OnBottomPosCallback with an 8dp offset and carries no ColorManagerInitializer
                    // index.
                    addHighLight(
                        fragment.binding!!.moreCalculate,
                        fragment.getGuideLayout(1, fragment.binding!!.moreCalculate),
                        OnBottomPosCallback(CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 8f)),
                        RectLightShape(
                            fragment.binding!!.moreCalculate.width.toFloat(),
                            (fragment.binding!!.moreCalculate.height.toFloat()),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f)
                        )
                    )
                }
            }
        } else {
            // Bilateral branch. Ids come from generated R.id constants, and every target,
            // including the one passed to addHighLight, is taken from the child fragment's own
            // view rather than from rootView.
            fragment.bilateralOrderFragment.view?.apply {
                // Any of these four lookups may return null. Each is unwrapped with !! where it is
                // first used below, so a layout lacking one throws at that step after the earlier
                // steps have already been registered on highlight.
                val subListView = this.findViewById<View>(R.id.sublist_view)
                val longListView = this.findViewById<View>(R.id.long_list_view)
                val submitTextView = this.findViewById<View>(R.id.submit_text_view)
                val noWarningSwitchLayout = this.findViewById<View>(R.id.no_warning_switch_layout)
                // The same null check as the single branch: without a highlight object this block
                // registers nothing, though the child views above have already been looked up.
                fragment.highlight?.apply {
                    // The same guideViewOne step as the single branch: an exact-size rect with no
                    // padding, differing only in color index 5.
                    addHighLight(
                        fragment.binding!!.guideViewOne,
                        fragment.getGuideLayout(0, fragment.binding!!.guideViewOne),
                        ColorManagerInitializer(fragment, 5),
                        RectLightShape(
                            fragment.binding!!.guideViewOne.width.toFloat(),
                            fragment.binding!!.guideViewOne.height.toFloat(),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f)
                        )
                    )
                    // Unlike the single branch, the rect width is the list view's own width plus
                    // 4dp, not the fragmentContainer width. For a 340px wide list at 8px per 4dp,
                    // that gives 348px.
                    addHighLight(
                        subListView!!,
                        fragment.getGuideLayout(0, subListView),
                        PerpTradeHighLightPosCallback(fragment, subListView, 4),
                        RectLightShape(
                            subListView.width.toFloat() + CommonUtilsOfSystem.instance.dpToPx(
                                fragment.requireContext(),
                                4f
                            ),
                            subListView.height.toFloat() + CommonUtilsOfSystem.instance.dpToPx(
                                fragment.requireContext(),
                                4f
                            ),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f)
                        )
                    )
                    // Second list step, with callback index 5, one above the previous list's 4.
                    // Its rect adds 4dp to both the list view's own width and height.
                    addHighLight(
                        longListView!!,
                        fragment.getGuideLayout(0, longListView),
                        PerpTradeHighLightPosCallback(fragment, longListView, 5),
                        RectLightShape(
                            longListView.width.toFloat() + CommonUtilsOfSystem.instance.dpToPx(
                                fragment.requireContext(),
                                4f
                            ),
                            longListView.height.toFloat() + CommonUtilsOfSystem.instance.dpToPx(
                                fragment.requireContext(),
                                4f
                            ),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f)
                        )
                    )
                    // The shared parent step sits between the two list steps and the submit step.
                    // This mirrors its position after the input step in the single branch.
                    addHighLight(
                        fragment.binding!!.tradeNormalSetLL,
                        fragment.getGuideLayout(0, fragment.binding!!.tradeNormalSetLL),
                        ColorManagerInitializer(fragment, 6),
                        RectLightShape(
                            (fragment.binding!!.tradeNormalSetLL.width.toFloat()) + CommonUtilsOfSystem.instance.dpToPx(
                                fragment.requireContext(),
                                4f
                            ),
                            (fragment.binding!!.tradeNormalSetLL.height.toFloat()) + CommonUtilsOfSystem.instance.dpToPx(
                                fragment.requireContext(),
                                4f
                            ),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f)
                        )
                    )
                    // The submit and switch steps take callback indices 6 and 7, continuing after
                    // the lists' 4 and 5. Both are padded by 4dp on width and height, like the
                    // list steps.
                    addHighLight(
                        submitTextView!!,
                        fragment.getGuideLayout(0, submitTextView),
                        PerpTradeHighLightPosCallback(fragment, submitTextView,6),
                        RectLightShape(
                            submitTextView.width.toFloat() + CommonUtilsOfSystem.instance.dpToPx(
                                fragment.requireContext(),
                                4f
                            ),
                            submitTextView.height.toFloat() + CommonUtilsOfSystem.instance.dpToPx(
                                fragment.requireContext(),
                                4f
                            ),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f)
                        )
                    )
                    // Last child-form step of this branch. noWarningSwitchLayout is unwrapped
                    // here, so this is the point where a missing switch view throws.
                    addHighLight(
                        noWarningSwitchLayout!!,
                        fragment.getGuideLayout(0, noWarningSwitchLayout),
                        PerpTradeHighLightPosCallback(fragment, noWarningSwitchLayout,7),
                        RectLightShape(
                            noWarningSwitchLayout.width.toFloat() + CommonUtilsOfSystem.instance.dpToPx(
                                fragment.requireContext(),
                                4f
                            ),
                            noWarningSwitchLayout.height.toFloat() + CommonUtilsOfSystem.instance.dpToPx(
                                fragment.requireContext(),
                                4f
                            ),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f)
                        )
                    )
                    // From here the three closing steps repeat the single branch's divider, footer
                    // and moreCalculate steps. The divider and footer steps change only their
                    // color indices to 7 and 8.
                    addHighLight(
                        fragment.binding!!.dividerView,
                        fragment.getGuideLayout(0, fragment.binding!!.dividerView),
                        ColorManagerInitializer(fragment, 7),
                        RectLightShape(
                            (fragment.binding!!.dividerView.width.toFloat()),
                            (fragment.binding!!.dividerView.height.toFloat()) + CommonUtilsOfSystem.instance.dpToPx(
                                fragment.requireContext(),
                                4f
                            ),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f)
                        )
                    )
                    // The footer rect is 8dp narrower than footerView and keeps its exact height.
                    // If dpToPx gives 16px for 8dp, a 1080 by 120px footer gives a 1064 by 120px
                    // rect.
                    addHighLight(
                        fragment.binding!!.footerView,
                        R.layout.layout_guid_tip_three,
                        ColorManagerInitializer(fragment, 8),
                        RectLightShape(
                            fragment.binding!!.footerView.width.toFloat() -  CommonUtilsOfSystem.instance.dpToPx(
                                fragment.requireContext(),
                                8f
                            ),
                            fragment.binding!!.footerView.height.toFloat(),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f)
                        )
                    )
                    // Final step of both branches. moreCalculate's rect matches the view size with
                    // no padding, and OnBottomPosCallback gets an 8dp offset computed by the same
                    // dpToPx call.
                    addHighLight(
                        fragment.binding!!.moreCalculate,
                        fragment.getGuideLayout(1, fragment.binding!!.moreCalculate),
                        OnBottomPosCallback(CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 8f)),
                        RectLightShape(
                            fragment.binding!!.moreCalculate.width.toFloat(),
                            (fragment.binding!!.moreCalculate.height.toFloat()),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f),
                            CommonUtilsOfSystem.instance.dpToPx(fragment.requireContext(), 4f)
                        )
                    )
                }
            }
        }
        // Runs after either branch whether or not any steps were added. If the child view was
        // null, show is called on a highlight that received nothing from this method.
        fragment.highlight?.apply {
            this.show()
        }
    }
}
