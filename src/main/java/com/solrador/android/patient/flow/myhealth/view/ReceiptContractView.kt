package com.solrador.android.patient.flow.myhealth.view

/** What the receipt screen's generator asks of it. */
interface ReceiptContractView {
    fun showError(e: Throwable)
    fun showError()
    fun showProgress()
    fun hideProgress()

    /** The receipt is made: download and show the PDF at [url]. */
    fun downloadReceipt(url: String?)
}
