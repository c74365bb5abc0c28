/*
 * A Hilt-injected view that receives a StringsManager and a KLinePermissionUseCase. Both are
 * lateinit fields, so reading either before injection has run throws
 * UninitializedPropertyAccessException.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.views.kLine.KLinePermissionUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DrawLineToolSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_DrawLineToolSelectView(context, attrs) {

    @Inject
    lateinit var mStringManager: StringsManager

    @Inject
    lateinit var mKLinePermissionUseCase: KLinePermissionUseCase

}
