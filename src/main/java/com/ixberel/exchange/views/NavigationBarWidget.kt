/*
 * A toolbar view that inflates its layout and reads styled attributes by position from
 * R.styleable.attrIdsV to set up the close icon, titles, dropdown arrow, right text, end icon and
 * a style flag. By default the back button finishes the hosting Activity, which is found by
 * unwrapping context wrappers. Setters change text, icons, visibility and listeners after
 * construction. The setters that take a visibility int assign it directly, so callers pass View
 * constants.
 */
package com.ixberel.exchange.views

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseConfig.showView
import com.ixberel.exchange.views.checkView.CheckBoxImgView
import com.ixberel.exchange.views.definedSystemView.CustomTextView

class NavigationBarWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val closeIcon: ImageView
    private val collectCheckBox: CheckBoxImgView
    var mToolbarBack: ImageView
    var mToolbarTitle: CustomTextView
    var mToolbarTitleLeft: CustomTextView
    var mLeftSubTitle1: CustomTextView
    var mLeftSubTitle2: CustomTextView
    var mToolbarTitleRight: CustomTextView
    var mToolEndIcon: ImageView
    var mToolEndIcon2: ImageView
    var ivCenterImg: ImageView
    /**
     * Read once at construction from attribute index 3, defaulting to false.
     */
    val isStyleEnabled: Boolean

    companion object {
        const val unsetValue: Int = 0

        @JvmStatic
        fun unwrapActivity(context: Context): Activity? {
            if(context is Activity) {
                return context
            } else if (context is ContextWrapper) {
                val baseContext = context.getBaseContext()
                // stop when the wrapper refers to itself
                if (baseContext != context) {
                    return unwrapActivity(baseContext!!)
                }
            }
            return null
        }
    }

    init {
        val itemView = LayoutInflater.from(context).inflate(R.layout.view_navigation_bar_layout, this, true)
        // Every read below uses a fixed index into this TypedArray, so the attribute order in
        // attrIdsV must match those indexes; the array is recycled at the end of init.
        val a = context.obtainStyledAttributes(attrs, R.styleable.attrIdsV)

        mToolbarBack = itemView.findViewById(R.id.toolbar_back)
        closeIcon = itemView.findViewById(R.id.closeIcon)
        mToolbarTitle = itemView.findViewById(R.id.toolbar_title)
        mToolbarTitleLeft = itemView.findViewById(R.id.toolbar_title_left)
        mLeftSubTitle1 = itemView.findViewById(R.id.leftSubTitle1)
        mLeftSubTitle2 = itemView.findViewById(R.id.leftSubTitle2)
        val rightImage: ImageView = itemView.findViewById(R.id.rightImg)
        mToolbarTitleRight = itemView.findViewById(R.id.toolbar_title_right)
        mToolEndIcon = itemView.findViewById(R.id.toolEndIcon)
        mToolEndIcon2 = itemView.findViewById(R.id.toolEndIcon2)
        collectCheckBox = itemView.findViewById(R.id.collectCheckBox)
        ivCenterImg = itemView.findViewById(R.id.centerImg)


        isStyleEnabled = a.getBoolean(3, false)


        // The back button is debounced and does nothing when no Activity can be unwrapped from the
        // view's context.
        mToolbarBack.setDebouncedClickListener {
            val activity = NavigationBarWidget.unwrapActivity(this@NavigationBarWidget.context)
            if (activity != null) {
                activity.finish()
            }
        }
        // Attribute index 1 controls the close icon, which is hidden when the attribute is absent.
        val hasCloseButton = a.getBoolean(1, false)
        if (hasCloseButton) {
            closeIcon.visibility = View.VISIBLE
        } else {
            closeIcon.visibility = View.GONE
        }
        // Attribute index 4 fills both the centered and the left title; their visibility is not
        // touched here.
        val centerText = a.getString(4)
        if (centerText != null) {
            mToolbarTitle.text = centerText
            mToolbarTitleLeft.text = centerText
        }
        // Attribute index 6 is a drawable for a right-side arrow on the title; -1 means the
        // attribute was not given.
        val dropdownImgResId: Int = a.getResourceId(6, -1)
        if (dropdownImgResId != -1) {
            val toolbarTitle1: AppCompatTextView = mToolbarTitle
            val drawableDrop = resources.getDrawable(dropdownImgResId, null)
            // The width is 8dp rounded to pixels. For example, at a density of 2.75 this is 8 ×
            // 2.75 + 0.5 = 22.5, which truncates to 22px.
            val dropWidth = (8 * context.resources.displayMetrics.density + 0.5f).toInt()
            val dropHeight = drawableDrop.minimumHeight
            // setCompoundDrawables uses the drawable's own bounds, so the bounds must be set
            // first; the height is the drawable's minimum height.
            drawableDrop.setBounds(0, 0, dropWidth, dropHeight)
            toolbarTitle1.setCompoundDrawables(null, null, drawableDrop, null)
        }

        // Attribute index 5 sets the right-hand text.
        val rightText = a.getString(5)
        if (rightText != null) {
            mToolbarTitleRight.text = rightText
        }
        // Attribute index 2 supplies the end icon; when it is missing the icon is hidden.
        val toolEndIconResId = a.getResourceId(2, -1)
        if (toolEndIconResId == -1) {
            mToolEndIcon.visibility = View.GONE
        } else {
            mToolEndIcon.setImageResource(toolEndIconResId)
            mToolEndIcon.visibility = View.VISIBLE
        }
        // Recycled only after all attribute reads are done, since the TypedArray must not be used
        // afterwards.
        a.recycle()
    }

    fun setToolBarTitle(title: String?) {
        mToolbarTitle.text = title
    }

    fun setToolBarTitleLeft(title: String) {
        mToolbarTitleLeft.showView()
        mToolbarTitleLeft.text = title
    }

    fun setToolBarCollectListener(listener: CheckBoxImgView.OnCheckedChangeListener) {
        collectCheckBox.onCheckedChangeListener = listener
    }

    fun setToolBarCollectStatus(status: Boolean) {
        collectCheckBox.setChecked(status)
    }

    /**
     * The argument is assigned directly as a View visibility constant such as VISIBLE or GONE.
     */
    fun setToolBarCollectVisiable(visiable: Int) {
        collectCheckBox.visibility = visiable
    }

    fun setToolBarTitleClicker(listener: OnClickListener) {
        mToolbarTitle.setOnClickListener(listener)
    }

    fun setBackClicker(listener: OnClickListener) {
        mToolbarBack.setOnClickListener(listener)
    }

    fun setBackIcon(icon: Int, leftPadding: Int, rightPadding: Int) {
        // A negative side is clamped to 0 only when the other side is non-negative; if both are
        // negative the current padding is kept. For example, (-1, 12) gives left 0 and right 12,
        // and top and bottom are always reset to 0.
        if (leftPadding >= 0 || rightPadding >= 0) {
            val newLeft = if (leftPadding < 0) 0 else leftPadding
            val newRight = if (rightPadding < 0) 0 else rightPadding
            mToolbarBack.setPadding(newLeft, 0, newRight, 0)
        }
        mToolbarBack.setImageResource(icon)
    }

    fun setCloseClicker(listener: OnClickListener) {
        closeIcon.setOnClickListener(listener)
    }

    fun setToolBarEndTitleClicker(listener: OnClickListener) {
        // The listener is wrapped in a debounced handler and receives the whole widget, not the
        // text view, as the clicked view.
        mToolbarTitleRight.setDebouncedClickListener {
            listener.onClick(this)
        }
    }

    fun setBarEndText(text: String) {
        mToolbarTitleRight.text = text
    }

    fun setToolBarEndIcon(icon: Int) {
        // This shows the icon even if it was hidden because attribute index 2 was missing.
        if (mToolEndIcon.visibility != View.VISIBLE) {
            mToolEndIcon.visibility = View.VISIBLE
        }
        mToolEndIcon.setImageResource(icon)
    }

    fun setToolBarEndIconClicker(listener: OnClickListener) {
        mToolEndIcon.setOnClickListener(listener)
    }

    fun setToolBarEndIconVisiable(visiable: Int) {
        mToolEndIcon.visibility = visiable
    }
}
