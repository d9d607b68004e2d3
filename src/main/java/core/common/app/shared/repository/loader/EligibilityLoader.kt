package core.common.app.shared.repository.loader

import com.solrador.android.patient.model.Employer
import com.solrador.android.patient.model.EmployerMatchesRequest
import com.solrador.android.patient.net.service.MemberService
import io.reactivex.Single
import javax.inject.Inject

/** A member's eligibility through their employers: the employers the back end matches them with. */
class EligibilityLoader @Inject constructor(private val memberService: MemberService) {

    fun getEmployerMatches(memberId: Int): Single<List<Employer>> = memberService.getEmployerMatches(EmployerMatchesRequest(memberId))
}
