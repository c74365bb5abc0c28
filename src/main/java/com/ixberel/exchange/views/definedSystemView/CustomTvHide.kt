/*
 * An edit text whose content is either shown plainly or masked with asterisks, following a
 * password-mask flag. The constructor applies the value saved in MMKV under passwordMaskKey. While
 * the view is attached, it follows values emitted by ConfigManager's passwordMaskObservable on the
 * main thread. setShowMethod switches the mode directly, and that choice lasts until the
 * observable emits again. The subscription is created in onAttachedToWindow and disposed in
 * onDetachedFromWindow.
 */
package com.ixberel.exchange.views.definedSystemView

import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.ixberel.exchange.R
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.passwordMaskKey
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@AndroidEntryPoint
class CustomTvHide: Hilt_CustomTvHide {
    @Inject
    lateinit var mConfigManager: ConfigManager

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Layout previews return before reading MMKV, so they keep the default transformation.
        if (isInEditMode) return
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomText)
        ta.recycle()
        // False, which is also the result when no value is stored, keeps the text readable. True
        // masks it with asterisks.
        var change = MMKVUtil.getInstance().getBooleanOrDefault(passwordMaskKey, false)
        if (!change) {
            transformationMethod = HideReturnsTransformationMethod.getInstance()
        }else{
            transformationMethod = AsteriskPasswordTransformationMethod()
        }

    }
    private var subscription: Disposable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        // A new subscription is made on every attach and disposed on detach, so repeated attach
        // and detach cycles do not stack subscriptions. Errors reach the empty handler and are
        // dropped.
        subscription = mConfigManager.passwordMaskObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!it) {
                    transformationMethod = HideReturnsTransformationMethod.getInstance()
                }else{
                    transformationMethod = AsteriskPasswordTransformationMethod()
                }
            }, {
            })
    }
    override fun onDetachedFromWindow() {
        subscription?.dispose()
        subscription = null
        super.onDetachedFromWindow()
    }
    /**
     * The polarity matches the stored flag: hide = true masks the text and false shows it.
     */
    fun setShowMethod(hide:Boolean){
        if (hide) {
            transformationMethod = AsteriskPasswordTransformationMethod()
        }else{
            transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
    }
}
