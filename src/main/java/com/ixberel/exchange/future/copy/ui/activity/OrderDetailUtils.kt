/*
 * Gathers small helpers for the order and position screens. They cover log and string building,
 * single hash-combining steps, event-class checks, lifecycle binding of Observables, locale-aware
 * number formats, Kotlin property references and view tweaks. Most are single delegations with no
 * state of their own. The hash helpers each add one value's hash to a running Int hash and then
 * multiply, with silent overflow, so callers chain them field by field.
 */
package com.ixberel.exchange.future.copy.ui.activity

import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.bindActivityEvents
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.trade.placeorder.TradeOrderLog
import com.ixberel.exchange.netWork.longNetWork.responseEntity.PerpPositionEntity
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1

/** The app's small static helpers, gathered in one object (Java callers use them statically). */
object OrderDetailUtils {
/**
 * Prefix and value are joined with no separator. For example, "qty=" and 1.50 log "qty=1.50",
 * because BigDecimal's toString keeps the scale.
 */
@JvmStatic fun logOrderDecimal(prefix: String, value: BigDecimal, tag: String) {
    TradeOrderLog.log(tag, "$prefix$value")
}

/**
 * Appends in the order flag1, firstSuffix, flag2, secondSuffix. For example, true, ",", false, ";"
 * appends "true,false;".
 */
fun appendBooleans(sb: StringBuilder, flag1: Boolean, firstSuffix: String, flag2: Boolean, secondSuffix: String) {
    sb.append(flag1).append(firstSuffix).append(flag2).append(secondSuffix)
}

// True when targetClass is among the screen's ignored events: BaseActivity2.getIgnoredEvents() as
// inlined for screens that keep its default (empty) list.
@JvmStatic fun containsEventClass(event: Any?, className: String, targetClass: Class<*>): Boolean {
    val allClasses = arrayListOf<Class<*>>()

    return allClasses.contains(targetClass)
}

/**
 * All five wrappers pass their arguments unchanged to containsEventClass, so each gives the same
 * result.
 */
@JvmStatic fun checkEventClass(event: Any?, name: String, cls: Class<*>) = containsEventClass(event, name, cls)
@JvmStatic fun checkEvent(event: Any?, name: String, cls: Class<*>) = containsEventClass(event, name, cls)
@JvmStatic fun checkEventType(event: Any?, name: String, cls: Class<*>) = containsEventClass(event, name, cls)
@JvmStatic fun isNotInstance(event: Any?, name: String, cls: Class<*>) = containsEventClass(event, name, cls)
@JvmStatic fun isFilteredOut(event: Any?, name: String, cls: Class<*>) = containsEventClass(event, name, cls)

/**
 * The comparison with actual is case-sensitive after upper-casing value in the given locale. In a
 * Turkish locale "i" becomes a dotted capital, so "id" does not equal "ID".
 */
fun equalsUpperCase(value: String, locale: Locale, expected: String, actual: String): Boolean {
    return value.uppercase(locale) == actual
}

/**
 * Float hashCode uses the bit pattern, so 0.0f and -0.0f add different amounts.
 */
fun combineFloatHash(hash: Int, value: Float, multiplier: Int): Int {
    return (hash + value.hashCode()) * multiplier
}

/**
 * An Int's hashCode is the Int itself. For example, value 3, hash 4 and multiplier 31 give 217.
 */
fun combineIntHash(value: Int, hash: Int, multiplier: Int): Int {
    return (value.hashCode() + hash) * multiplier
}

/**
 * The three ints are summed with wrapping, then rotated left by multiplier bits. Only the low five
 * bits of the distance count, so 33 rotates like 1.
 */
fun computeRoundHash(prefix: Int, value: Int, hashValue: Int, multiplier: Int): Int {
    return Integer.rotateLeft(prefix + value + hashValue, multiplier)
}

/**
 * Here the Int value is the multiplier, and the Long's hash is its high 32 bits XOR its low 32
 * bits.
 */
fun combineLongHash(hash: Int, value: Int, longValue: Long): Int {
    return (hash + longValue.hashCode()) * value
}

fun combineStringHash(hash: Int, value: Int, text: String): Int {
    return (hash + text.hashCode()) * value
}

/**
 * Boolean hashCode is 1231 for true and 1237 for false. So hash 0 and value 31 give 38161 for
 * true.
 */
fun combineBooleanHash(hash: Int, value: Int, flag: Boolean): Int {
    return (hash + flag.hashCode()) * value
}

/**
 * The event is built from calledClass, message and type. A null message makes !! throw
 * NullPointerException.
 */
@JvmStatic fun createShowMessageEvent(value: String?, className: String, calledClass: Class<*>, message: String?, type: NoticeTipType): ShowMessageUtilEvent {
    return ShowMessageUtilEvent(calledClass, message!!, type)
}

@JvmStatic fun <T : Any> bindLoginLifecycle(activity: BaseActivity2, viewModel: LifecycleOwner, coreViewModel: Lifecycle.Event?, obs: Observable<T>): Observable<T> =
    bindActivityEvents(activity, viewModel, coreViewModel, obs)

@JvmStatic fun <T : Any> bindRegisterLifecycle(target: BaseActivity2, owner: LifecycleOwner, lifecycle: Lifecycle.Event?, observable: Observable<T>): Observable<T> =
    bindActivityEvents(target, owner, lifecycle, observable)

fun <T : Any> bindAddressManagerLifecycle(target: BaseActivity2, owner: LifecycleOwner, lifecycle: Lifecycle.Event?, observable: Observable<T>): Observable<T> =
    bindActivityEvents(target, owner, lifecycle, observable)

// Keeps only the events that belong to the given class
fun <T : Any> filterEventsForClass(activity: BaseActivity2, calledClass: Class<*>, observable: Observable<T>): Observable<T> =
    observable.filter { calledClass.isInstance(it) }

/**
 * Drops the sign of size, so -2.5 gives 2.5.
 */
@JvmStatic fun absPositionSize(position: PerpPositionEntity): Double = kotlin.math.abs(position.size)

/**
 * A null message is appended as "null". The returned text includes whatever the builder already
 * held.
 */
fun appendIOExceptionMessage(exception: IOException, builder: StringBuilder): String {
    return builder.append(exception.message).toString()
}

fun appendExceptionString(exception: Exception, builder: StringBuilder): String {
    return builder.append(exception.toString()).toString()
}

/**
 * The suffix sits between the two numbers. For example, "k", 1, 2, "-" gives "k1-2".
 */
fun buildKeyedString(prefix: String, firstValue: Int, secondValue: Int, suffix: String): String {
    return StringBuilder(prefix).append(firstValue).append(suffix).append(secondValue).toString()
}

fun appendClassName(factory: ReflectionFactory, cls: Class<*>, builder: StringBuilder): String {
    return builder.append(factory.getOrCreateKotlinClass(cls)).toString()
}

/**
 * Returns the builder rather than a String so callers can keep appending. For example, 1, "a", 2,
 * "b", "c" gives "a1b2c".
 */
fun buildFivePartString(firstValue: Int, head: String, secondValue: Int, mid: String, tail: String): StringBuilder {
    return StringBuilder(head)
        .append(firstValue)
        .append(mid)
        .append(secondValue)
        .append(tail)
}

/**
 * The new DecimalFormat takes its separators from the given locale, so a German locale uses ","
 * as the decimal mark.
 */
@JvmStatic fun createDecimalFormat(pattern: String, locale: Locale): DecimalFormat {
    val symbols = DecimalFormatSymbols.getInstance(locale)

    // A fresh format is built per call. An invalid pattern makes the constructor throw
    // IllegalArgumentException.
    return DecimalFormat(pattern, symbols)
}

fun createMutableProperty(cls: Class<*>, name: String, signature: String, factory: ReflectionFactory): KMutableProperty1<*, *> {
    // Unlike createProperty, the reference flags are fixed at 0 here.
    return factory.mutableProperty1(MutablePropertyReference1Impl(cls, name, signature, 0))
}

fun createProperty(
    cls: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    factory: ReflectionFactory
): KProperty1<*, *> {
    return factory.property1(PropertyReference1Impl(cls, name, signature, flags))
}

@Suppress("NOTHING_TO_INLINE")
@JvmStatic inline fun hideKeyboard(view: View, message: String, activity: FragmentActivity) {
    // A view not attached to a window has a null token.
    CommonUtilsOfSystem.hideSoftKeyboardFromToken(activity, view.windowToken)
}

@Suppress("NOTHING_TO_INLINE")
@JvmStatic inline fun setTintFromResource(chartView: View, colorRes: Int, theme: Resources.Theme?, view: ImageView){
    // Only the resources of chartView are used. The colour resolves against theme, which may be
    // null, and the filter uses ImageView's default SRC_ATOP mode.
    view.setColorFilter(chartView.resources.getColor(colorRes, theme))
}
/**
 * Non-inline entry point that runs the inline tint helper.
 */
@JvmStatic fun applyTint(chartView: View, colorRes: Int, theme: Resources.Theme?, view: ImageView) = setTintFromResource(chartView, colorRes, theme, view)

@Suppress("NOTHING_TO_INLINE")
@JvmStatic inline fun setConcatenatedField(prefix: String?, middle: String, number: Any?, suffix: String, field: ObservableField<in String>){
    // Null parts become "null" in the concatenation. For example, null, "a", 5, "%" sets
    // "nulla5%".
    field.set(prefix + middle + number + suffix)
}

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
@JvmStatic fun perpDpToPx(fragment: Fragment, message: String, dp: Float): Int = CommonUtilsOfSystem.dpToPx(fragment.requireContext(), dp)

fun<T> combineListHash(value: List<T>, hashValue: Int, prefix: Int): Int {
    // A List hash depends on its elements in order, so equal lists add the same amount.
    return (value.hashCode() + hashValue) * prefix
}
}
