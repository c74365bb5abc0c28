package com.ixberel.exchange.future.partner.ui.activity

import android.view.View

/** Posted to PartnerMainAct.noticeEvent; view is handed the screen's custom view slot. */
class CustomViewEvent(val view: (View) -> Unit)
