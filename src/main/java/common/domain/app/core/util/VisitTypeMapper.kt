package common.domain.app.core.util

import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType

/** The kind of appointment a visit with a provider of [VisitType] is booked as. */
object VisitTypeMapper {

    @JvmStatic
    fun careTypeFor(visitType: VisitType?): CareType = when (visitType) {
        VisitType.Medical -> CareType.MEDICAL_APPOINTMENT
        VisitType.Psychology, VisitType.Psychiatry -> CareType.BH_APPOINTMENT
        else -> CareType.UNKNOWN
    }
}
