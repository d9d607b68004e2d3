package core.common.app.shared.repository

import com.fasterxml.jackson.annotation.JsonProperty
import com.solrador.android.patient.model.patientprofile.MemberProfile
import com.solrador.android.patient.net.service.ProfileService
import io.reactivex.Single
import javax.inject.Inject

/** A member's health profile (medications, allergies, conditions, surgeries, family history) from the back end. */
class MemberProfileRepository @Inject constructor(private val profileService: ProfileService) {

    /** The health profile of [memberId] (the holder or one of their children). */
    fun getMemberProfile(memberId: Int): Single<MemberProfile> = profileService.getMemberProfile(Request(memberId))

    class Request(@get:JsonProperty("member_id") val memberId: Int) : com.solrador.android.patient.model.request.Base2Request()
}
