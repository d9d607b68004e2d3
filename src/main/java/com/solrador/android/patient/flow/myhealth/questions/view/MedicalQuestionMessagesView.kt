package com.solrador.android.patient.flow.myhealth.questions.view

import com.solrador.android.patient.model.MedicalQuestion
import com.solrador.android.patient.model.MedicalQuestionMessage

/** The screen of a medical question's messages, as its presenter drives it. */
interface MedicalQuestionMessagesView {
    fun showQuestion(question: MedicalQuestion)
    fun onMessageSent(newMessage: MedicalQuestionMessage)
    fun showProgress(show: Boolean)
    fun showError(throwable: Throwable)
    /** Leave the question for home (to book a visit). */
    fun onCloseRequested()
    fun navigateToAskQuestion()
    fun onReloadRequested()
}
