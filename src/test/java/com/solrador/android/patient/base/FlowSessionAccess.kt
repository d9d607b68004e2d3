package com.solrador.android.patient.base

/** The app's session (the first generation's flow state), for tests outside this package. */
val DoDApplication.flowSession get() = userSession
