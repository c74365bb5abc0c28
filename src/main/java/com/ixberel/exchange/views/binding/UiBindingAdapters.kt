/*
 * Top-level binding adapters that map data-binding attribute values onto views. Most forward to
 * view extension functions or to the item views' own setters. Many are aliases under other names
 * that forward to one implementation, so several attribute names behave the same. Resource ids of
 * 0 are skipped, and nullable flags are tested against an explicit true or false. The height
 * animations resize a view through its layout params on every frame.
 */
@file:JvmName("UiBindingAdapterKt")
@file:JvmMultifileClass

package com.ixberel.exchange.views.binding

// More binding adapters, called by the binding classes (static from Java through UiBindingAdapterKt).
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.user.databinding.ActivityChangPasswordBindingImpl
import com.ixberel.exchange.views.CodeInputField
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItemNew
import com.ixberel.exchange.views.edit.ItemEditTextViewNew
import filters.SpaceInputFilter

// Clicks: each runs the view model's action, debounced.
fun setOnClick(view: View, action: (() -> Unit)?) { if (action == null) view.setOnClickListener(null) else view.setDebouncedClickListener { action() } }
/**
 * All names from here to setViewClick forward to setOnClick. There, a null action clears the click
 * listener instead of setting a debounced one.
 */
fun setOnClickAction(view: View, action: (() -> Unit)?) = setOnClick(view, action)
fun click(view: View, action: (() -> Unit)?) = setOnClick(view, action)
fun bindClick(view: View, action: (() -> Unit)?) = setOnClick(view, action)
fun bindOnClick(view: View, action: (() -> Unit)?) = setOnClick(view, action)
fun setClickAction(view: View, action: (() -> Unit)?) = setOnClick(view, action)
fun setClickListener(view: View, action: (() -> Unit)?) = setOnClick(view, action)
fun setOnSafeClick(view: View, action: (() -> Unit)?) = setOnClick(view, action)
fun setOnSingleClick(view: View, action: (() -> Unit)?) = setOnClick(view, action)
fun onSingleClick(view: View, action: (() -> Unit)?) = setOnClick(view, action)
fun setOnClickCommand(view: View, action: (() -> Unit)?) = setOnClick(view, action)
fun setViewClick(view: View, action: (() -> Unit)?) = setOnClick(view, action)
// Switches: the click tells the view model; the switch keeps the state the binding set (the view model decides).
fun setOnSwitchClick(view: View, action: (() -> Unit)?) = view.setOnClickListener { (view as? CompoundButton)?.toggle(); action?.invoke() }
/**
 * CompoundButton toggles itself before its click listener runs. setOnSwitchClick toggles it back,
 * so the checked state is unchanged when the action starts, even with a null action.
 */
fun setSwitchClick(view: View, action: (() -> Unit)?) = setOnSwitchClick(view, action)
fun setOnCheckedClick(view: View, action: (() -> Unit)?) = setOnSwitchClick(view, action)
// The switch does not flip itself: the view model decides and sets its state.
fun onTouch(view: Switch, action: (() -> Unit)?) { if (action != null) view.setOnSwitchTouch(action) }

// Visibility
fun setVisibleOrGone(view: View, show: Boolean?) = view.setVisible(show)
/**
 * These aliases forward the nullable flag to setVisible. setGone below takes a plain boolean,
 * where true hides the view with GONE.
 */
fun bindVisible(view: View, show: Boolean?) = view.setVisible(show)
fun showIf(view: View, show: Boolean?) = view.setVisible(show)
fun isVisible(view: View, show: Boolean?) = view.setVisible(show)
fun showSkeleton(view: View, show: Boolean?) = view.setVisible(show)
fun bindSkeletonState(view: View, show: Boolean?) = view.setVisible(show)
fun setGone(view: View, gone: Boolean) { view.visibility = if (gone) View.GONE else View.VISIBLE }
fun setFlag(view: View, show: Boolean?) = view.setVisible(show)
/**
 * Only an explicit true selects. Null and false both clear the selected state.
 */
fun setStateFlag(view: View, selected: Boolean?) { view.isSelected = selected == true }
fun setIconState(view: ImageView, selected: Boolean?) { view.isSelected = selected == true }
fun enable(view: View, enabled: Boolean) { view.isEnabled = enabled }
fun renderEffect(view: View, effect: Any?) = view.setRenderEffect(effect)
/**
 * True only requests focus, which a view that cannot take focus refuses. False clears focus from
 * this view.
 */
fun setFocused(view: View, focused: Boolean) { if (focused) view.requestFocus() else view.clearFocus() }

// Images and colours (resource ids; 0 means none)
fun setImageRes(view: ImageView, resId: Int) = view.setImageResId(resId)
fun setResIdByIcon(view: ImageView, resId: Int) = view.setImageResId(resId)
fun imageSrc(view: ImageView, resId: Int) = view.setImageResId(resId)
fun loadIcon(view: ImageView, url: String?, placeholder: Drawable?) = view.loadImage(url, placeholder)
fun bindAvatar(view: ImageView, avatar: Bitmap?, url: String?) = view.setImageOrUrl(avatar, url)
fun tintColor(view: ImageView, colorRes: Int) = view.setTintColorNormal(colorRes)
fun ImageView.setTintColor(colorRes: Int) = setTintColorNormal(colorRes)
/**
 * A 0 id leaves the current background instead of clearing it.
 */
fun setBackground(view: View, resId: Int) { if (resId != 0) view.setBackgroundResource(resId) }
/**
 * A 0 id keeps the current colour. Any other id is resolved against the view's own context.
 */
fun applyColorRes(colorRes: Int, view: TextView) { if (colorRes != 0) view.setTextColor(ContextCompat.getColor(view.context, colorRes)) }
/**
 * A 0 id removes the start drawable. The top, end and bottom drawables are cleared in every case.
 */
fun setDrawableStart(resId: Int, view: TextView) =
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(if (resId != 0) ContextCompat.getDrawable(view.context, resId) else null, null, null, null)

// Text
fun setClickableText(view: TextView, text: String, clickText: String?, action: (() -> Unit)?, text1: String?,
                     action1: ActivityChangPasswordBindingImpl.Function0Impl?, noUnderLine: Boolean?, color: Int?) =
    view.setCustomText(text, clickText, action, text1, action1, noUnderLine, color)
fun setClickableSpanText(view: TextView, text: String, clickText: String?, action: (() -> Unit)?, text1: String?,
                         action1: ActivityChangPasswordBindingImpl.Function0Impl?, noUnderLine: Boolean?, color: Int?) =
    view.setCustomText(text, clickText, action, text1, action1, noUnderLine, color)
// Plain form of setCustomText (binding classes call it with or without the trailing values).
@JvmOverloads
fun setCustomText(view: TextView, text: String, clickText: String?, action: (() -> Unit)?, text1: String?,
                  action1: ActivityChangPasswordBindingImpl.Function0Impl?, noUnderLine: Boolean? = null, color: Int? = null) =
    view.setCustomText(text, clickText, action, text1, action1, noUnderLine, color)
/**
 * The value is turned into text with toString, and null gives a null hint. Targets are checked in
 * order: EditTvItemNew's own setter, then any TextView's hint, and otherwise the content
 * description.
 */
fun setInputHint(view: View, value: Any?) {
    val hint = value?.toString()
    when (view) { is EditTvItemNew -> view.setInputHint(hint); is TextView -> view.hint = hint; else -> view.contentDescription = hint }
}

// Search keyboard action: the search key hides the keyboard and drops the focus.
@JvmName("setImeSearchActionExt")
fun EditText.setImeSearchAction(enabled: Boolean) = setImeSearchAction(this, enabled)
/**
 * A false flag leaves the field untouched, so it does not undo an earlier call.
 */
fun setImeSearchAction(view: EditText, enabled: Boolean) {
    if (!enabled) return
    // Single line, so the keyboard shows the search action key instead of a newline.
    view.isSingleLine = true
    view.imeOptions = EditorInfo.IME_ACTION_SEARCH
    // Other actions return false, so the editor's default handling still runs. Search is consumed
    // after the keyboard is hidden.
    view.setOnEditorActionListener { v, actionId, _ ->
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
        (v.context.getSystemService(InputMethodManager::class.java))?.hideSoftInputFromWindow(v.windowToken, 0)
        v.clearFocus(); true
    }
}

// Drops typed spaces, keeping the filters already set.
fun EditText.filterSpace(enabled: Boolean) { if (enabled) filters = filters + SpaceInputFilter(0) }

// Height animations over `duration` ms
@JvmName("collapseExt")
fun View.collapse(duration: Int) = collapse(this, duration)
/**
 * The Ext names on the JVM keep these extensions from clashing with the two-argument collapse and
 * expand below, which have the same signature.
 */
@JvmName("expandExt")
fun View.expand(duration: Int) = expand(this, duration)
/**
 * Shrinks from the current height to 0, then hides the view. Its layout params keep height 0
 * afterwards.
 */
fun collapse(view: View, duration: Int) = animateHeight(view, view.height, 0, duration) { view.visibility = View.GONE }
fun expand(view: View, duration: Int) {
    // Measures the natural height for the parent's width as an upper bound, with unbounded height.
    // Without a View parent the width limit is 0.
    view.measure(View.MeasureSpec.makeMeasureSpec((view.parent as? View)?.width ?: 0, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    // Height is set to 0 before the view becomes visible, so it does not appear at full size
    // before the first frame.
    view.layoutParams.height = 0
    view.visibility = View.VISIBLE
    // At the end the height returns to WRAP_CONTENT, so later content changes resize the view.
    animateHeight(view, 0, view.measuredHeight, duration) { view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT; view.requestLayout() }
}
private fun animateHeight(view: View, from: Int, to: Int, duration: Int, end: () -> Unit) =
    ValueAnimator.ofInt(from, to).apply {
        this.duration = duration.toLong()
        // The end action runs on the frame whose fraction reaches 1. collapse(view, 300) from 120
        // px steps the height down to 0 over 300 ms and then hides the view. A cancelled animator
        // never runs it.
        addUpdateListener { view.layoutParams.height = it.animatedValue as Int; view.requestLayout(); if (it.animatedFraction == 1f) end() }
        start()
    }

// Item edit views (EditTvItemNew): the same settings as the itemInput/itemTitle adapters
fun setEditStyle(item: EditTvItemNew, maxLength: Int?, editable: Boolean?, textSize: Float?, textColor: Int?, font: CustomTextView.Rough?,
                 hint: String?, paddingLeft: Float?, space: Boolean?, rightPadding: Float?) =
    item.initItemInput(maxLength, editable, textSize, textColor, font, hint, paddingLeft, space, rightPadding)
/**
 * Alias of setEditStyle. Both pass all nine settings straight to initItemInput.
 */
fun bindInputConfig(item: EditTvItemNew, maxLength: Int?, editable: Boolean?, textSize: Float?, textColor: Int?, font: CustomTextView.Rough?,
                    hint: String?, paddingLeft: Float?, space: Boolean?, rightPadding: Float?) =
    item.initItemInput(maxLength, editable, textSize, textColor, font, hint, paddingLeft, space, rightPadding)
/**
 * setEditHint and bindItemTexts both forward colour, title, icon, size, font and the icon flag to
 * setItemTitle.
 */
fun setEditHint(item: EditTvItemNew, color: Int?, title: String?, icon: Drawable?, size: Float?, font: CustomTextView.Rough?, showIcon: Boolean?) =
    item.setItemTitle(color, title, icon, size, font, showIcon)
fun bindItemTexts(item: EditTvItemNew, color: Int?, title: String?, icon: Drawable?, size: Float?, font: CustomTextView.Rough?, showIcon: Boolean?) =
    item.setItemTitle(color, title, icon, size, font, showIcon)
fun setEditBackground(item: EditTvItemNew, background: Drawable?, height: Float?) = item.setItemBackground(background, height)
fun setErrorText(item: EditTvItemNew, text: String?) = item.setNotice(text)
/**
 * Inverted: true passes false to setNoticeVisible, while null or false pass true.
 */
fun setErrorVisible(item: EditTvItemNew, visible: Boolean?) = item.setNoticeVisible(visible != true)
/**
 * Passes valid unchanged to setNoticeVisible, unlike setErrorVisible above, which inverts its
 * flag.
 */
fun setItemValid(item: EditTvItemNew, valid: Boolean) = item.setNoticeVisible(valid)
fun setItemUnit(item: EditTvItemNew, unit: String?) = item.setInputUnit(unit)
fun setEditText(item: EditTvItemNew, text: String?) = item.setItemValue(text)
fun bindEditText(item: EditTvItemNew, text: String?) = item.setItemValue(text)
fun bindEnabledState(item: EditTvItemNew, enabled: Boolean) = item.setItemEditable(enabled)
/**
 * Three names for the same after-text-changed hookup on the item.
 */
fun setAfterTextChanged(item: EditTvItemNew, l: EditTextAfterTextChangedListener?) = item.setEditTextAfterTextChanged(l)
fun setAfterTextChangedListener(item: EditTvItemNew, l: EditTextAfterTextChangedListener?) = item.setEditTextAfterTextChanged(l)
fun bindAfterTextChanged(item: EditTvItemNew, l: EditTextAfterTextChangedListener?) = item.setEditTextAfterTextChanged(l)
fun bindFocusChange(item: EditTvItemNew, l: EditTextFocusListener) = item.setEditTextFocusChanged(l)

// Older item view: puts the value into its input, cursor at the end.
@JvmName("setValueExt")
fun ItemEditTextViewNew.setValue(value: String?) = setValue(this, value)
/**
 * A null value clears the input. The cursor goes to the end of the new text, or to 0 when the
 * value is null.
 */
fun setValue(item: ItemEditTextViewNew, value: String?) { item.getItemInput().setText(value ?: ""); item.getItemInput().setSelection(value?.length ?: 0) }

// Code boxes: an error draws the boxes in the error colour; the message is announced.
fun setCodeError(view: CodeInputField, error: Boolean) = view.setRightStatus(!error)
/**
 * Any state other than an explicit false, including null or a non-boolean value, counts as right.
 */
fun setCodeInputState(view: CodeInputField, state: Any?) = view.setRightStatus(state != false)
/**
 * A TextView receives the message through setError, and other views only as content description. A
 * null message clears either.
 */
fun setCodeErrorMessage(view: View, message: Any?) {
    if (view is TextView) view.error = message?.toString() else view.contentDescription = message?.toString()
}
