package com.solrador.android.patient.flow.myhealth.cards.contract

/** What the member told before the visit: its purpose, since when, the symptoms. */
interface VisitIntakeContent {
    fun bindVisitIntake(purpose: String?, time: String?, symptoms: String?)
}
