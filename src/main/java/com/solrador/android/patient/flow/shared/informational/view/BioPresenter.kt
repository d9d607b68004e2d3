package com.solrador.android.patient.flow.shared.informational.view

import com.solrador.android.patient.model.Pair

/** A behavioral health provider's bio, as its presenter (BioPresenterImpl) drives it. */
interface BioPresenter {
    /** The visit goes on with psychiatrist [providerId]. */
    fun startPsychiatryVisit(providerId: Int)

    /** The visit goes on with therapist [providerId]. */
    fun startPsychologyVisit(providerId: Int)

    /** The time [pair] (its start, its length) of provider [providerId] is to be held. */
    fun onBookPair(pair: Pair, providerId: Int)
}
