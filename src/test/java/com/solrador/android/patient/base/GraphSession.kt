package com.solrador.android.patient.base

import com.solrador.android.patient.data.SessionManager

/** The session of the application's graph (the one its screens are injected with). */
val DoDApplication.graphSession: SessionManager get() = userSession
