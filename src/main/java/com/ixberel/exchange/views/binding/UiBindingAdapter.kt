/*
 * Data-binding adapters and view extension helpers that turn layout attributes into direct calls
 * on views: visibility toggles, click wiring, Glide image loads, blur effects, clickable spans
 * inside text, and list height. Each adapter acts only on the values it gets in one binding pass
 * and keeps no state of its own. The two animate helpers rewrite the view's layoutParams height on
 * every frame, so the view must already have layout params. The @file annotations place these
 * top-level functions in a JVM facade class named UiBindingAdapterKt, which can be shared with
 * other files, and generated binding code calls them there as static methods.
 */
@file:JvmName("UiBindingAdapterKt")
@file:JvmMultifileClass

package com.ixberel.exchange.views.binding

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.RenderEffect
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.future.market.ui.fragment.EditorActionHandler
import com.ixberel.exchange.user.databinding.ActivityChangPasswordBindingImpl
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import filters.SpaceInputFilter
import filters.ViewEffects

@BindingAdapter(value = ["showInvisible"], requireAll = false)
/**
 * 根据布尔值控制视图的可见性
 * true - 隐藏视图(INVISIBLE不可见)
 * false/null - 显示视图
 */
fun View.setInvisible(show: Boolean?) {
    if (show == true) {
        // INVISIBLE still takes up layout space, so neighbouring views do not shift when this
        // hides the view.
        visibility = View.INVISIBLE
    } else {
        visibility = View.VISIBLE
    }
}

@BindingAdapter(value = ["showVisible"], requireAll = false)
/**
 * 根据布尔值控制视图的可见性
 * true - 显示视图
 * false/null - 隐藏视图
 */
fun View.setVisible(show: Boolean?) {
    if (show == true) {
        visibility = View.VISIBLE
    } else {
        // GONE removes the view from layout, so a false or null value collapses its space. This is
        // the reverse of showInvisible, where true hides.
        visibility = View.GONE
    }
}

@BindingAdapter(value = ["clearDrawables"], requireAll = false)
fun CustomTextView.clearDrawables(
    clear: Boolean?
) {
    // Only true clears. False or null leaves any compound drawables already set.
    if (clear == true) {
        setCompoundDrawables(null, null, null, null)
    }
}

@BindingAdapter("clearFocus")
fun EditText.clearEditFocus(clearFocus: Boolean?) {
    if (clearFocus == true) {
        this.clearFocus()
    }
}

// 在 XML 中通过 app:clickWithDebounce="@{viewModel::handleClick}" 绑定属性
@BindingAdapter("clickWithDebounce")
fun View.setDebouncedClick(click: (() -> Unit)?) {
    // The debounce rule lives in setDebouncedClickListener. A null click still installs a
    // listener, which does nothing when tapped.
    setDebouncedClickListener { click?.invoke() }
}

@BindingAdapter("onSafeClick")
fun View.setSafeClick(click: (() -> Unit)?) {
    val block: (View) -> Unit = { click?.invoke() }
    setTag(200000000, 0L)
    // The click runs on every tap with no throttling here. A null click leaves a listener that
    // does nothing.
    setOnClickListener { block(this) }
}

/**
 * Shrinks the view from its current laid-out height to 0 over 200 ms by writing
 * layoutParams.height on each animation frame. Reassigning layoutParams asks for a new layout pass
 * each time. The view stays at height 0 afterwards with its visibility unchanged, so animateExpand
 * is the way back. If it is called before layout, height is 0 and the animation runs from 0 to 0.
 */
fun View.animateCollapse() {
    val initialHeight = this.height
    LogUtil.logMessage("height====" + height)
    val animator = ValueAnimator.ofInt(initialHeight, 0).apply {
        duration = 200
        // A factor of 3 gives a much steeper slowdown than the default 1, so most of the change
        // happens early in the 200 ms.
        interpolator = DecelerateInterpolator(3f)
        addUpdateListener { animation ->
            val params = layoutParams
            params.height = animation.animatedValue as Int
            layoutParams = params
        }
    }
    animator.start()
}

@BindingAdapter("android:enabled")
fun View.setViewEnabled(enabled: Boolean) {
    isEnabled = enabled
}

// 上下折叠滑动动画效果
fun View.animateExpand() {
    // The natural height is measured first: WRAP_CONTENT plus a measure with the current width
    // EXACTLY and an UNSPECIFIED height gives the full content height. For example, text that
    // wraps to 120 px at this width gives a targetHeight of 120. The same params object is then
    // reused on every frame, and the first frame sets height 0, so the view drops to nothing
    // before it grows.
    val initialHeight = 0
    val params = layoutParams
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
    layoutParams = params
    measure(
        View.MeasureSpec.makeMeasureSpec(this.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val targetHeight = measuredHeight

    val animator = ValueAnimator.ofInt(initialHeight, targetHeight).apply {
        duration = 200
        interpolator = DecelerateInterpolator(3f)
        addUpdateListener { animation ->
            params.height = animation.animatedValue as Int
            layoutParams = params
        }
    }
    animator.start()
}

/**
 * False does nothing, so the existing filters and editor-action listener stay. True replaces every
 * existing input filter, including any length limit, with a single SpaceInputFilter.
 */
fun EditText.setInputFilterEnabled(enabled: Boolean) {
    if (enabled) {
        filters = arrayOf<InputFilter>(SpaceInputFilter(0))
        setOnEditorActionListener(EditorActionHandler(3))
    }
}

@BindingAdapter(value = ["imgRes"], requireAll = false)
fun ImageView.setImageResId(resId: Int) {
    // 0 is never a valid resource id, so it means no image and leaves the current image in place.
    if (resId != 0) {
        setImageResource(resId)  // resId 是 DrawableRes 类型，与 setImageResource 参数一致
    }
}

/**
 * bitmap
 */
@BindingAdapter(value = ["imgBitmap", "defimg"])
fun ImageView.loadBitmap(bitmap: Bitmap?, defalut: Drawable?) {

    // One drawable serves three roles: placeholder while loading, fallback when bitmap is null,
    // and error image. Because requireAll keeps its default of true, data binding picks this
    // adapter only when both imgBitmap and defimg are set on the view.
    val options = RequestOptions()
        .placeholder(defalut)
        .fallback(defalut)
        .error(defalut)   //错误

    Glide.with(context)
        .load(bitmap)
        .apply(options)
        .into(this)
}

/**
 * Both imgUrl and defimg must be present for this adapter to apply. A null url shows defalut
 * through fallback without starting a load.
 */
@BindingAdapter(value = ["imgUrl", "defimg"])
fun ImageView.loadImage(url: String?, defalut: Drawable?) {
    val cornerRadi = 0f
    val options = RequestOptions()
        .placeholder(defalut)
        .fallback(defalut)
        .error(defalut)   //错误

    if (cornerRadi > 0) {
        options.transform(RoundedCorners(cornerRadi.toInt()))
    }
    // View 不可见时不使用加载动画
    val finalOptions = if (visibility == View.VISIBLE) {
        options
    } else {
        options.dontAnimate()
    }

    // 此处可以是网络图片，也可以是本地图片
    val builder = Glide.with(context)
        .load(url)
        .apply(finalOptions)

    // 渐变过渡
    val drawableOptions = DrawableTransitionOptions()
    drawableOptions.crossFade(DrawableCrossFadeFactory.Builder().build())
    builder.transition(drawableOptions)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // 返回 false 让错误占位符生效
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                this@loadImage.setImageDrawable(null)
                return false // 返回 false 继续应用 Glide 默认行为（显示图片）
            }
        })
        .into(this)
}

/**
 * 切换按钮添加触摸事件
 */
@BindingAdapter(value = ["onSwitchTouch"], requireAll = false)
fun Switch.setOnSwitchTouch(
    click: () -> Unit
) {
    // Returning true consumes every touch event, so the Switch never runs its own touch handling
    // and does not toggle by itself. click runs once per gesture on ACTION_UP, even when the
    // finger slides off the switch before lifting.
    setOnTouchListener { _, event -> if (event.action == MotionEvent.ACTION_UP) click(); true }
}

/**
 * 背景模糊效果
 */
@BindingAdapter(value = ["rv_blurr_radius"], requireAll = false)
fun View.setRenderEffect(
    effect: Any?
) {
    // RenderEffect exists from API 31 (S), so on older devices the call does nothing. Inside,
    // this.setRenderEffect resolves to View's member method, because a member wins over an
    // extension once effect is smart-cast to RenderEffect. Any other non-null value is ignored and
    // the current effect stays.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        if (effect is RenderEffect) {
            this.setRenderEffect(effect)
        } else if (effect == null) {
            ViewEffects.clearRenderEffect(this)
        }
    }
}


/**
 * 按钮背景
 */
@BindingAdapter(value = ["backgroundRes"], requireAll = false)
fun setBackgroundRes(backgroundRes: Int, view: View) {
    // A resource id of 0 removes the background.
    view.setBackgroundResource(backgroundRes)
}

/**
 * Colors up to two substrings of text and, when an action is given, makes them clickable. Each
 * substring is found with indexOf, so only its first occurrence is styled: for "Read the Terms"
 * with clickAllText "Terms", the span covers 9 until 14. A null substring searches for "", which
 * returns 0 and gives a zero-length span at 0, so nothing visible changes. A substring that is not
 * found returns -1 and is skipped.
 */
@BindingAdapter(
    value = ["initCustomText", "clickAllText", "onClickAllTextAction", "clickableText1", "onClickableText1Action", "noUnderLine", "highlightColor"],
    requireAll = false
)
@JvmName("setCustomTextExt")
fun TextView.setCustomText(
    text: String,
    clickAllText: String?,
    onClickAllTextAction: (() -> Unit)?,
    clickableText1: String?,
    onClickableText1Action: ActivityChangPasswordBindingImpl.Function0Impl?,
    noUnderLine: Boolean?,
    highlightColor: Int?
) {
    // 创建 Spannable 字符串
    val spannableString = SpannableString(text)
    // 查找第一个可点击文本：clickAllText 的起始和结束位置
    val startIndexAllText = text.indexOf(clickAllText ?: "")
    LogUtil.logMessage("start===$startIndexAllText")
    val endIndexAllText = startIndexAllText + (clickAllText?.length ?: 0)
    // Without a bound highlightColor the common_bs_9 color is used. The same color goes to both
    // substrings.
    val highlightColorFinal = highlightColor ?: context.getColor(R.color.common_bs_9)

    // 高亮第一个可点击文本并设置点击事件
    if (startIndexAllText != -1 && endIndexAllText != -1) {
        spannableString.setSpan(
            ForegroundColorSpan(highlightColorFinal),
            startIndexAllText,
            endIndexAllText,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (onClickAllTextAction != null) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClickAllTextAction.invoke()
                }
                override fun updateDrawState(ds: TextPaint) {
                    // updateDrawState runs whenever the span is drawn, so it sets the color again
                    // here. Without this, ClickableSpan would draw in the view's link color.
                    ds.color = highlightColorFinal // 设置未点击时的颜色
                    ds.isUnderlineText = noUnderLine == true // 是否需要下划线
                }
            }, startIndexAllText, endIndexAllText, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // 启用点击事件
            movementMethod = LinkMovementMethod.getInstance()
            // Together with LinkMovementMethod, which sends taps on to the ClickableSpans, this
            // makes the spans respond. The transparent highlight color hides the tint that would
            // otherwise be painted over a pressed span.
            isClickable = true
            this.highlightColor = context.getColor(R.color.transparent)
        }
    }

    // 查找第二个可点击文本：clickableText1 的起始和结束位置
    val startIndexText1 = text.indexOf(clickableText1 ?: "")
    // Same lookup and rules as for clickAllText, sharing the same highlight color.
    val endIndexText1 = startIndexText1 + (clickableText1?.length ?: 0)

    // 高亮第二个可点击文本并设置点击事件
    if (startIndexText1 != -1 && endIndexText1 != -1) {
        spannableString.setSpan(
            ForegroundColorSpan(highlightColorFinal),
            startIndexText1,
            endIndexText1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (onClickableText1Action != null) {
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClickableText1Action.invoke()
                }
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = highlightColorFinal // 设置未点击时的颜色
                    ds.isUnderlineText = noUnderLine == true // 是否需要下划线
                }
            }, startIndexText1, endIndexText1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // 启用点击事件
            movementMethod = LinkMovementMethod.getInstance()
            isClickable = true
            this.highlightColor = context.getColor(R.color.transparent)
        }
    }

    // 设置文本内容
    this.text = spannableString
}

/**
 * 根据 maxTopSpaceAbsolute 调整 RecyclerView 的高度，不大于 0 时高度置为 0
 */
@BindingAdapter("maxTopSpaceAbsolute")
fun setListHeight(recyclerView: RecyclerView, maxTopSpaceAbsolute: Int) {
    // Positive heights are applied in a post, so they take effect after the current layout pass.
    // Zero or negative values set height 0 at once. Both paths assume the RecyclerView already has
    // layoutParams.
    if (maxTopSpaceAbsolute > 0) {
        // 延迟到 View 测量完成后
        recyclerView.post { recyclerView.layoutParams.height = maxTopSpaceAbsolute; recyclerView.requestLayout() }
    } else {
        recyclerView.layoutParams.height = 0
        recyclerView.requestLayout()
    }
}

/**
 * 设置图片（同时判断获取Bitmap或url)
 */
@BindingAdapter(value = ["setImageOrUrl", "placeholderSrc"], requireAll = false)
fun ImageView.setImageOrUrl(setImageOrUrl: Bitmap?, placeholderSrc: String?) {

    // A Bitmap takes priority over the URL. clear cancels any Glide load still running for this
    // view, which could otherwise finish later and replace the bitmap.
    if (setImageOrUrl != null) {
        // 1. 如果 Bitmap 不为空，直接设置
        Glide.with(context).clear(this) // 清除之前的 Glide 请求
        setImageBitmap(setImageOrUrl)
    } else if (!placeholderSrc.isNullOrEmpty()) {
        // 2. 如果 URL 不为空，使用 Glide 加载
        var options = RequestOptions()
        if (visibility != View.VISIBLE) {
            // View 不可见时不使用加载动画
            options = options.dontAnimate()
        }
        Glide.with(context)
            .load(placeholderSrc)
            .apply(options) // 应用配置
            .apply {
                val drawableTransitionOptions = DrawableTransitionOptions()
                drawableTransitionOptions.crossFade(DrawableCrossFadeFactory.Builder().build())
                transition(drawableTransitionOptions)
            }
            .into(this) // 将图片加载到 ImageView 中
    } else {
        // 3. 如果 Bitmap 和 URL 都为 null，清除图片
        Glide.with(context).clear(this) // 清除 Glide 请求
        // Clearing first stops a pending load from setting an image after the view has been
        // blanked.
        setImageBitmap(null) // 清除图片
    }
}

/**
 * A null value clears all compound drawables. An id is resolved with Resources.getDrawable, which
 * throws Resources.NotFoundException for an unknown id. mDrawable, mLocation, mWidth and mHeight
 * are all assigned before applyDrawable, which reads them. The size is 8 dp each way, converted to
 * pixels for this screen.
 */
@BindingAdapter(value = ["drawablePlacement"], requireAll = false)
fun CustomTextView.setDrawableWithLocation(
    drawableLocation: Int?
) {
    // 使用提供的资源 ID 获取 Drawable
    val drawable = drawableLocation?.let { resId ->
        resources.getDrawable(resId, null)
    }
    mDrawable = drawable
    mLocation = 3 // 图标位置
    // 设置图标的宽高
    mWidth = CommonUtilsOfSystem.dpToPx(context, 8f)
    mHeight = CommonUtilsOfSystem.dpToPx(context, 8f)
    // 设置图标
    if (mDrawable != null) {
        applyDrawable()  // 按位置设置 Drawable
    } else {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)  // 清空 Drawable
    }
}

@BindingAdapter(value = ["onEditorAction"], requireAll = false)
fun EditText.setEditorActionListener(
    onEditorAction: TextView.OnEditorActionListener?
) {
    // A null listener leaves whatever editor-action listener the EditText already has.
    onEditorAction?.let { listener ->
        setOnEditorActionListener { v, actionId, event ->
            // 将所有参数传递给外部监听器处理
            listener.onEditorAction(v, actionId, event)
        }
    }
}

/**
 * 更改图标颜色
 */
@BindingAdapter("tint")
fun ImageView.setTintColorNormal(@ColorRes colorRes: Int) {
    // SRC_IN keeps the icon's alpha shape and replaces its colors with the tint. colorRes 0 leaves
    // any existing color filter in place.
    if (colorRes != 0) {
        setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN)
    }
}
