package com.ixberel.exchange.widget.popwindows.viewModel

/** Applies the verify method picked in the 1-of-3 switch dialog to [viewModel] (the picked VerifyType or its bean). */
class SwitchVerifyMethodCallback(val viewModel: VerifyThreeCodeViewModel, val which: Int) : (Any?) -> Unit {
    override fun invoke(picked: Any?) {
        val bean = viewModel.supportVerifyList.firstOrNull { it == picked || it.verifyType == picked } ?: return
        viewModel.clearCodes()
        viewModel.switchVerifyMethod(bean)
        viewModel.switchAnimation.set(true)
    }
}
