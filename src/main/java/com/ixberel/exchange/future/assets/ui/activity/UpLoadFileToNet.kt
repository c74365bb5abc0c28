package com.ixberel.exchange.future.assets.ui.activity

/** Upload task of one video; UploadVideoObserver reports its result to this activity. */
class UpLoadFileToNet(val activity: AssetVerificationApplyAct)
