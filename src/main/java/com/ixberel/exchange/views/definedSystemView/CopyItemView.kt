package com.ixberel.exchange.views.definedSystemView

import android.content.Context
import android.util.AttributeSet

// Figure tile of the partner and portfolio lists; same top/bottom lines as CopyTopAndDownItemView.
class CopyItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CopyTopAndDownItemView(context, attrs)
