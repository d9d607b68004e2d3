package com.solrador.android.patient.misc

import javax.inject.Inject
import javax.inject.Singleton

/** Handed to the My Health screens' presenters and view models, which take it for the app's demo mode. */
@Singleton
class DemoModeHelper @Inject constructor()
