package com.ixberel.exchange.future.login.ui.viewmodle

/** Country-picker hook a phone activation-code popup is shown with (PhoneActivationCodeEvent.countryPopup). */
open class ChooseCountryViewModleShowPhoneActivationCodePop1
