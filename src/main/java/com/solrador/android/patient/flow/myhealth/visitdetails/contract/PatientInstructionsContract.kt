package com.solrador.android.patient.flow.myhealth.visitdetails.contract

/** The provider's instructions card: the text, shown in full or cut to a few lines with Read more / Read less. */
interface PatientInstructionsContract {
    fun setInstructions(text: String?, isExpandableLayout: Boolean)
    fun setCollapsedState()
    fun setExpandedState()
}
