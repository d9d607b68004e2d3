package com.solrador.android.patient.flow.help.view

import com.solrador.android.patient.model.ContactReason

/** The ask-a-medical-question screen, as its presenter drives it. */
interface AskMedicalQuestionView {
    /** The member must sign in first (the question is kept for after). */
    fun onSubmitClicked()
    fun toggleProgress(shouldShow: Boolean)
    fun focusMessageInput()
    fun showError(it: Throwable)
    fun showContactReasons(list: MutableList<ContactReason>)
    /** Send [text] now. */
    fun submitQuestion(text: String)
}
