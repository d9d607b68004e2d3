/*
 * Provider selection entered from a deep link that, once a provider id is chosen, opens medical
 * appointment slot selection for that provider.
 */
package com.solrador.android.patient.flow.shared.informational

import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType

class DeeplinkSelectMDAppointmentSlotActivity : SelectProviderForAppointmentActivity() {
    override fun startIntake(id: Int) {
        Navigator.startAppointmentSlotSelection(this,
                id,
                VisitType.Medical,
                CareType.MEDICAL_APPOINTMENT

        )
    }
}
