/*
 * A custom top bar that inflates its own layout as its children and sets up the back arrow, close
 * button, titles, title icon and end icon from XML attributes when it is built. Public setters
 * then swap icons, text, visibility and click listeners, and drive the collect checkbox. By
 * default the back arrow finishes the host Activity, found by unwrapping the view's context,
 * unless the dialog attribute is set. Every view field is assigned in init, so the setters work on
 * a fully built view.
 */
package com.ixberel.exchange.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.baseConfig.show
import com.ixberel.exchange.views.checkView.CheckBoxImageView
import com.ixberel.exchange.views.definedSystemView.MyTextView

/**
 * 自定义topbar
 * */
class TopToolView  @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null
): ConstraintLayout(context, attrs){
    lateinit var mToolbarBack : ImageView //返回箭头按钮
    private lateinit var mToolbarCloseWeb : ImageView //关闭按钮
    lateinit var mToolbarTitle : MyTextView //title文本
    lateinit var mToolbarTitleLeft : MyTextView //title 左侧文本
    lateinit var mLeftSubTitle1 : MyTextView
    lateinit var mLeftSubTitle2 : MyTextView
    private lateinit var mSelectOther: ImageView //左侧文本下箭头符号
    lateinit var mToolbarTitleRight : MyTextView //title文本 右侧
    lateinit var mToolEndIcon : ImageView // 右侧的icon按钮
    lateinit var mToolEndIcon2 : ImageView
    private lateinit var mCollect : CheckBoxImageView //收藏按钮
    /**
     * Read once from attribute index 3 in init; when true, the default back click does nothing.
     */
    private var isDialog = false

    init {
        // Attaching to this view makes the layout's views children of the bar, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_custom_bar, this, true)
        // Attributes are read by raw index (1 to 6), so each index must match the attribute's
        // position in the topToolView styleable; the array is recycled at the end of init.
        val array = context.obtainStyledAttributes(attrs, R.styleable.topToolView)
        mToolbarBack = findViewById(R.id.toolbarBack )
        mToolbarCloseWeb = findViewById(R.id.toolbarCloseWeb)
        mToolbarTitle = findViewById(R.id.toolbarTitle )
        mToolbarTitleLeft = findViewById(R.id.toolbarTitleLeft )
        mLeftSubTitle1 = findViewById(R.id.leftSubTitle1)
        mLeftSubTitle2 = findViewById(R.id.leftSubTitle2 )
        mSelectOther = findViewById(R.id.selectOther )
        mToolbarTitleRight = findViewById(R.id.toolbarTitleRight )
        mToolEndIcon = findViewById(R.id.toolbarIconOne)
        mToolEndIcon2 = findViewById(R.id.toolbarIcon2)
        mCollect = findViewById(R.id.collect)

        // 是否为弹窗样式（弹窗时返回不finish）
        isDialog = array.getBoolean(3, false)

        mToolbarBack.clickWithTrigger {
            if (!isDialog) {
                // If no Activity is found in the context chain, the click has no effect.
                getActivity(it.context)?.finish()
            }
        }

        // 是否显示关闭按钮
        if(array.getBoolean(1, false)){
            mToolbarCloseWeb.visibility = View.VISIBLE
        }else{
            mToolbarCloseWeb.visibility = View.GONE
        }

        // 标题
        array.getString(4)?.let {
            // The same text goes to both the centre and left titles; which one shows depends on
            // each view's visibility.
            mToolbarTitle.text=it
            mToolbarTitleLeft.text=it
        }

        // 标题右侧icon
        array.getResourceId(6, -1).takeIf {
            it != -1
        }?.run {
            // The qualified receiver is needed because inside run, this is the resource id.
            this@TopToolView.setTitleDrawble(mToolbarTitle, this)
        }

        // 右侧标题
        array.getString(5)?.let {
            mToolbarTitleRight.text = it
        }

        // 右侧icon
        array.getResourceId(2, -1).let {
            // When no end icon is configured it is hidden; setToolBarEndIcon makes it visible
            // again.
            if (it == -1) { // 未配置，则隐藏
                mToolEndIcon.visibility = View.GONE
            } else {
                mToolEndIcon.setImageResource(it)
                mToolEndIcon.visibility = View.VISIBLE
            }
        }

        array.recycle()
    }

    /**
     * 方法描述: 设置标题
     *
     */
    fun setToolBarTitle(title: String) {
        mToolbarTitle.text = title
    }
    fun setToolBarTitleLeft(title: String) {
        // The left title is made visible before its text is set.
        mToolbarTitleLeft.show()
        mToolbarTitleLeft.text = title
    }

    /**
     * 方法描述: 标题Click事件
     *
     */

    fun setToolBarTitleClicker(listener: OnClickListener){
        mToolbarTitle.setOnClickListener(listener)
    }

    /**
     * 方法描述: 设置返回点击，默认是finish
     *
     */

    fun setBackClicker(listener: OnClickListener) {
        mToolbarBack.setOnClickListener(listener)
    }

    /**
     * 方法描述: 设置关闭点击
     *
     */

    fun setCloseClicker(listener: OnClickListener) {
        mToolbarCloseWeb.setOnClickListener(listener)
    }

    /**
     * 方法描述: 设置左侧返回的icon及内边距
     *
     */

    fun setToolBarStartIcon(@DrawableRes resId: Int, paddingStart: Int = -1, paddingEnd: Int = -1) {
        //如果给定了内边距
        if (paddingStart >=0 || paddingEnd >=0) {
            // A negative value means not given; once either side is given, the other side becomes
            // 0. For example, (10, -1) gives setPadding(10, 0, 0, 0). Top and bottom padding are
            // always reset to 0.
            val start = if (paddingStart < 0) 0 else paddingStart
            val end = if (paddingEnd < 0) 0 else paddingEnd
            this.mToolbarBack.setPadding(start, 0, end, 0)
        }
        // The icon changes even when neither padding is given.
        this.mToolbarBack.setImageResource(resId)
    }

    /**
     * 方法描述: 设置右侧icon
     *
     */

    fun setToolBarEndIcon(@DrawableRes resId: Int) {
        // Showing the icon here means a call after it was hidden by init or by
        // setToolBarEndIconVisiable brings it back.
        if (this.mToolEndIcon.visibility != View.VISIBLE) {
            this.mToolEndIcon.visibility = View.VISIBLE
        }
        this.mToolEndIcon.setImageResource(resId)
    }

    /**
     * 方法描述: 右侧icon显示状况
     *
     */

    fun setToolBarEndIconVisiable(visibility: Int) {
        this.mToolEndIcon.visibility = visibility
    }

    /**
     * 方法描述: 设置右侧click事件
     *
     */

    fun setToolBarEndIconClicker(listener: OnClickListener){
        this.mToolEndIcon.setOnClickListener(listener)
    }

    /**
     * 方法描述: 设置右侧标题Click事件
     *
     */

    fun setToolBarEndTitleClicker(listener: OnClickListener){
        // Unlike the other click setters, this one goes through clickWithTrigger instead of
        // setOnClickListener.
        this.mToolbarTitleRight.clickWithTrigger {listener.onClick(it)}
    }

    /**
     * 方法描述: 收藏按钮显隐
     *
     */
    fun setToolBarCollectVisiable(visibility: Int) {
        this.mCollect.visibility = visibility
    }

    /**
     * 方法描述: 收藏状态
     *
     */
    fun setToolBarCollectStatus(isCheckBox: Boolean) {
        this.mCollect.isChecked = isCheckBox
    }

    /**
     * 方法描述: 收藏click事件
     *
     */
    fun setToolBarCollectListener(listener: CheckBoxImageView.OnCheckedChangeListener) {
        this.mCollect.setOnCheckedChangeListener(listener)
    }

    /**
     * 方法描述: 获取当前 Activity
     *
     */
    private fun getActivity(context: Context): Activity? {
        if (context is Activity) return context
        // The identity check stops the recursion when a wrapper's base context is the wrapper
        // itself.
        if (context is ContextWrapper && context.baseContext !== context) {
            return getActivity(context.baseContext!!)
        }
        return null
    }

    /**
     * 方法描述: 设置lab icon
     *
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setTitleDrawble(textView: TextView, resId: Int){
        val icon = resources.getDrawable(resId, null)
        // 设置图片的展示大小
        val iconWidth = Dp2Px(this.context, 8f) // 宽度
        // The width is a fixed 8dp while the height keeps the drawable's own minimum height, so
        // the icon is not scaled in proportion.
        val iconHeight = icon.minimumHeight // 高度，这里使用默认大小
        // setCompoundDrawables draws with these bounds, so they must be set first.
        icon.setBounds(0, 0, iconWidth, iconHeight)

        // 设置给这个TextView，setCompoundDrawables 对应TextView中的四个的显示位置
        textView.setCompoundDrawables(null, null, icon, null)
    }

    private fun Dp2Px(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel. For example, 8dp at density 1.3125 gives 10.5 +
        // 0.5 = 11.
        return (dp * scale + 0.5f).toInt()
    }
}
