/*
 * Turns a view binding into the content of a dialog window, then sizes, styles and animates that
 * window according to the ordinal of getDialogStyle(). onCreateView asks the binding factory chain
 * for a binding and keeps it in _binding. It then sets the window type, dim and keyboard mode
 * shared by every style, and lets one branch pick the width, height, background and animation.
 * Finally it writes the size into the window attributes, calls onReady and returns the root.
 * mBinding, binding and applyWindowInsets read the stored binding, so they only work after
 * onCreateView has run. The lifecycle overrides hide the soft keyboard after resume and on decor
 * touches, and reset the window animation on pause.
 */
package com.ixberel.exchange.baseConfig

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.ixberel.exchange.baseui.WindowInsetsPadder
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.utils.CommonUtilsOfSystem

abstract class MyBaseDialogFragment<VB : ViewBinding> : BaseDialogFragment() {
    /**
     * Makes the dialog ignore both the back key and touches outside it. Each call is skipped while
     * dialog is null, so calling this before the dialog exists has no effect.
     */
    fun lockDismiss() {
        if (dialog != null) {
            dialog!!.setCancelable(false)
        }
        if (dialog != null) {
            dialog!!.setCanceledOnTouchOutside(false)
        }
    }


    /**
     * Only the ordinal-12 branch reads this, subtracting it from the screen height: a 2400 px
     * screen with topDistance 200 gives a 2200 px tall window.
     */
    open val topDistance: Int = 0
    /**
     * Only the ordinal-14 branch reads this, and uses it as the window height, so the default
     * keeps that style at WRAP_CONTENT.
     */
    open val tthemeRes: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    // The binding factory under each name the dialogs override; each default hands on to the next.
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = getViewBinding(inflater, container)
    open fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = createViewBinding(inflater, container)
    open fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = inflateBinding(inflater, container)
    /**
     * The container is force-unwrapped here. onCreateView always passes the non-null content view,
     * but a direct call with a null container throws.
     */
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = inflateViewBinding(inflater, container!!)
    /**
     * This is the end of the chain, so a subclass must override at least one link or onCreateView
     * fails with this exception.
     */
    open fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup): ViewBinding =
        throw IllegalStateException("${javaClass.name} supplies no binding")

    private var _binding: VB? = null

    /**
     * This is an unchecked cast of the binding stored by onCreateView, so read it only after the
     * view has been created.
     */
    val mBinding: VB
        get() = _binding as VB

    val binding: VB get() = mBinding

    /** mBinding for the callers that call it as a function. */
    @JvmName("requireMBinding")
    fun getMBinding(): VB = mBinding

    /**
     * Inflation happens before any window setup, so onReady, called near the end, can already use
     * mBinding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The dialog and its window are force-unwrapped, so this throws if the fragment has no
        // dialog.
        val window = dialog!!.window
        // The dialog's content frame is handed to the binding factory as the parent for inflation.
        val decorContent: ViewGroup = window!!.findViewById(android.R.id.content)!!
        _binding = createBinding(inflater, decorContent) as VB
        val params = window.attributes
        params.gravity = getLayoutId()
        window.attributes = params
        // These defaults, full width and wrap-content height, survive in every branch that sets
        // neither value, for example ordinals 1, 9 and 10.
        var width = ViewGroup.LayoutParams.MATCH_PARENT
        var height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        // A dim of .5 darkens what lies behind the dialog by half, and ADJUST_RESIZE lets the
        // window shrink when the keyboard appears.
        window.setDimAmount(.5f)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val displayMetrics = resources.displayMetrics

        // branches follow the declaration order of DialogStyle
        when (getDialogStyle()?.ordinal) {
            0 -> {
                val screenWidth = displayMetrics.widthPixels
                // For a 1080 px wide screen this gives 720 on a large screen, 480 in landscape and
                // 960 otherwise.
                width = if (XWindowManager.isLargeScreen(getContext())) screenWidth * 2 / 3 else if (isLandscape()) {
                    screenWidth * 4 / 9
                } else {
                    screenWidth * 8 / 9
                }
                requireContext().getDrawable(2131231019)?.let { window.setBackgroundDrawable(it) }
            }

            1 -> {
                requireContext().getDrawable(2131231027)?.let { window.setBackgroundDrawable(it) }
                // FLAG_LAYOUT_NO_LIMITS lets the window lay out past the screen decorations. Here
                // it is applied only on API 35 and up, and the inner window is the same dialog
                // window that the outer one names.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    if (dialog != null) {
                        val window = dialog!!.window
                        if (window != null) {
                            window.setFlags(
                                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                            )
                        }
                    }
                }
                showFragment(this, true)
                val window = dialog?.window
                window?.let {
                    val params = it.getAttributes()
                    params?.let { p ->
                        p.windowAnimations = 2132018557
                    }
                }
            }

            2 -> {
                requireContext().getDrawable(2131231027)?.let { window.setBackgroundDrawable(it) }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    if (dialog != null) {
                        val window = dialog!!.window
                        if (window != null) {
                            window.setFlags(
                                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                            )
                        }
                    }
                }
                val params = window.getAttributes()
                params?.windowAnimations = 2132018560
                showFragment(this)

                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            3 -> {
                // The division comes first, so the remainder is dropped before multiplying: 1079
                // px gives 119 * 8 = 952, where branch 0 would give 959.
                width = displayMetrics.widthPixels / 9 * 8
                requireContext().getDrawable(2131231019)?.let { window.setBackgroundDrawable(it) }
            }

            4 -> {
                width = displayMetrics.widthPixels / 9 * 8
                requireContext().getDrawable(2131230914)?.let { window.setBackgroundDrawable(it) }
            }

            5 -> {
                val screenWidth = requireContext().resources.displayMetrics.widthPixels
                // A large screen gets two thirds of the width, anything else the full width; the
                // height is always full.
                width = if (XWindowManager.isLargeScreen(requireContext())) screenWidth * 2 / 3 else ViewGroup.LayoutParams.MATCH_PARENT
                requireContext().getDrawable(2131231032)?.let { window.setBackgroundDrawable(it) }
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            6 -> {
                val screenHeight = resources.displayMetrics.heightPixels
                // A 2400 px tall screen gives 480 * 4 = 1920 px.
                height = screenHeight / 5 * 4
                requireContext().getDrawable(2131231027)?.let { window.setBackgroundDrawable(it) }
                val params = window.getAttributes()
                params?.windowAnimations = 2132018557
            }

            7 -> {
                width = displayMetrics.widthPixels / 9 * 8
                requireContext().getDrawable(2131231019)?.let { window.setBackgroundDrawable(it) }
            }

            8 -> {
                // The width is fixed at 303 dp converted to pixels, and the height keeps the
                // WRAP_CONTENT default.
                width = CommonUtilsOfSystem.dpToPx(requireContext(), 303f)
                window.setBackgroundDrawableResource(2131101074)
            }

            9 -> {
                window.setBackgroundDrawableResource(2131101074)
                // Only this branch also sets gravity through setGravity, in addition to the
                // attributes write near the top.
                window.setGravity(getLayoutId())
                window.getAttributes().windowAnimations = 2132018562
            }

            10 -> {
                requireContext().getDrawable(2131231024)?.let { window.setBackgroundDrawable(it) }
                // Unlike branches 1, 2 and 12, this style sets the no-limits flag on every API
                // level.
                if (dialog != null) {
                    val window = dialog!!.window
                    if (window != null) {
                        window.setFlags(
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        )
                    }
                }
                if (dialog != null) {
                    val window = dialog!!.window
                    var params = window?.attributes
                    params?.windowAnimations = 2132018561
                }
            }

            11 -> {
                requireContext().getDrawable(2131230987)?.let { window.setBackgroundDrawable(it) }
                if (dialog != null) {
                    val window = dialog!!.window
                    if (window != null) {
                        window.setFlags(
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        )
                    }
                }
                // The window fills the screen, and the decor padding keeps the content 35 dp below
                // the top and 40 dp above the bottom.
                window.getDecorView().setPadding(
                    0,
                    CommonUtilsOfSystem.dpToPx(requireContext(), 35f),
                    0,
                    CommonUtilsOfSystem.dpToPx(requireContext(), 40f)
                )
                val params = window.getAttributes()
                params?.windowAnimations = 2132018560
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            12 -> {
                requireContext().getDrawable(2131231027)?.let { window.setBackgroundDrawable(it) }
                height = resources.displayMetrics.heightPixels - topDistance
                val params = window.getAttributes()
                params?.windowAnimations = 2132018557
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    if (dialog != null) {
                        val window = dialog!!.window
                        if (window != null) {
                            window.setFlags(
                                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                            )
                        }
                    }
                }
                showFragment(this)
            }

            13 -> {
                val params = window.getAttributes()
                params?.windowAnimations = 2132018557
                // A 2400 px tall screen gives 266 * 8 = 2128 px.
                height = resources.displayMetrics.heightPixels / 9 * 8
                requireContext().getDrawable(2131231027)?.let { window.setBackgroundDrawable(it) }
            }

            14 -> {
                height = tthemeRes
                val params = window.getAttributes()
                params?.windowAnimations = 2132018557
                requireContext().getDrawable(2131231027)?.let { window.setBackgroundDrawable(it) }
            }

            15 -> {
                // Landscape takes four ninths of the width; portrait takes the full width minus 32
                // dp, which on a 1080 px screen at density 3 is 1080 - 96 = 984.
                if (isLandscape()) {
                    val screenWidth = resources.displayMetrics.widthPixels
                    width = screenWidth / 9 * 4
                } else {
                    val screenWidth = resources.displayMetrics.widthPixels
                    width = screenWidth - CommonUtilsOfSystem.dpToPx(requireContext(), 32f)
                }
                requireContext().getDrawable(2131231032)?.let { window.setBackgroundDrawable(it) }
            }

            16 -> {
                if(isLandscape()) {
                    val screenWidth = resources.displayMetrics.widthPixels
                    width = screenWidth / 9 * 4
                }else{
                    val screenWidth = resources.displayMetrics.widthPixels
                    // This works like branch 15 but subtracts 64 dp in portrait, and it uses a
                    // different background.
                    width = screenWidth - CommonUtilsOfSystem.dpToPx(requireContext(), 64f)
                }
                requireContext().getDrawable(2131231019)?.let { window.setBackgroundDrawable(it) }
            }

            17 -> {
                // The window has a fixed 280 dp width and full height.
                width = 280f.dpToPx()
                requireContext().getDrawable(2131231018)?.let { window.setBackgroundDrawable(it) }
                height = ViewGroup.LayoutParams.MATCH_PARENT
                if (dialog != null) {
                    val window = dialog!!.window
                    var params = window?.attributes
                    params?.windowAnimations = 2132018558
                }
            }

            else -> {
                // A null style, or an ordinal past 17, lands here and fills the screen.
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }

        }

        // The width and height chosen by the branch above are written onto the window attributes
        // only here, after all branches have run.
        val sizeParams = window.getAttributes()
        sizeParams?.width = width
        sizeParams?.height = height

        // onReady runs after the binding and window are configured and before the root view is
        // returned.
        onReady()
        return mBinding.getRoot()
    }

    /**
     * This reads mBinding, so call it only after onCreateView. Note that WindowInsetsPadder
     * receives isEdgeToEdge before hasContent, the reverse of this method's parameter order.
     */
    open fun applyWindowInsets(
        recyclerViewScrollable: Boolean,
        hasContent: Boolean,
        isEdgeToEdge: Boolean
    ) {
        ViewCompat.setOnApplyWindowInsetsListener(
            mBinding.getRoot(),
            WindowInsetsPadder(
                recyclerViewScrollable, isEdgeToEdge, hasContent, 0
            )
        )
    }

    override fun onPause() {
        super.onPause()
        val window = dialog?.window
        // This replaces the window animation the style branches set, and onResume does not restore
        // it.
        window?.setWindowAnimations(-1)
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is hidden 100 ms after resume, using the decor view's token. Nothing is
        // posted if the view is already null at resume.
        view?.postDelayed({
            val window = dialog?.window
            if (window != null) {
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            }
        }
            ,100)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any touch reaching the decor view hides the keyboard. Returning false lets the dialog still handle the touch.
        dialog?.window?.decorView?.setOnTouchListener(View.OnTouchListener { v, _ ->
            val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(v.windowToken, 0)
            false
        })
    }

}
