package com.ixberel.exchange.future.login.ui.dialog

/**
 * Given to the country picker: the dialog that opened it, whose request and country views a pick
 * fills in.
 */
class ChooseCountyHolder(val dialog: GoogleChooseCountyDialog)
