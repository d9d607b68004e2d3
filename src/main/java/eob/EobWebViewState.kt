package eob

import mvi.ScreenStatus

/** The explanation of benefits page: where it stands and the address it shows. */
data class EobWebViewState(val status: ScreenStatus, val url: String? = null)
