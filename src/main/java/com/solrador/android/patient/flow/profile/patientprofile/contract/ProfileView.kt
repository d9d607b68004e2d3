package com.solrador.android.patient.flow.profile.patientprofile.contract

import com.solrador.android.patient.model.patientprofile.ProfileFeature
import io.reactivex.Observable

/** A conditions' add screen, for its picker: the taps of its Next button, and the entries chosen there. */
interface ProfileView {
    /** The picker's choice on Next ([features]: the chosen entries, empty when none). */
    fun loadFeatures(features: List<ProfileFeature>?)

    fun nextClicks(): Observable<Any>

    fun onNoop()

    fun clearViewCache()
}
