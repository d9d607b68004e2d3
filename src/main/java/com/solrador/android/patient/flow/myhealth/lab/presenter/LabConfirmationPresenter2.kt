package com.solrador.android.patient.flow.myhealth.lab.presenter

import android.app.Activity
import com.solrador.android.patient.flow.myhealth.labmap.presenter.LabConfirmationPresenter
import com.solrador.android.patient.flow.myhealth.labs.contract.LabOrderConfirmationContract
import com.solrador.android.patient.misc.Navigator

/** The lab confirmation after a visit: Next goes home (the order waits in My Health's lab tests). */
class LabConfirmationPresenter2(activity: Activity, view: LabOrderConfirmationContract) : LabConfirmationPresenter(activity, view) {

    fun onNextClicked() {
        Navigator.openHomeScreen(activity)
        activity.finish()
    }
}
