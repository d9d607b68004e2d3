package com.ralbevio.grandrounds.presentation.dcc

/** The host's handling of "get help now" in the out-of-office sheet, in place of opening the home's care tab. */
interface DCCOutOfOfficeCallback {
    fun onGetHelpNowBtnClick()
}
