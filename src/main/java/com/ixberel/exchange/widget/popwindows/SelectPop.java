/*
 * Popup window subclass whose only addition is an empty CallBack interface.
 */
package com.ixberel.exchange.widget.popwindows;

import com.ixberel.exchange.baseui.BasePopupWindow;

public class SelectPop extends BasePopupWindow {


    public interface CallBack{

    }

}
