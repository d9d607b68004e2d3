package com.solrador.android.patient.flow.visitation.triage

import javax.inject.Inject
import javax.inject.Singleton

/** The behavioral health triage's place in a visit, one for the application's graph; the screens hand it on. */
@Singleton
class BhTriageFlowHelper @Inject constructor()
