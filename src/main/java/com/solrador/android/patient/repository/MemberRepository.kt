package com.solrador.android.patient.repository

import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.model.patient.Member
import com.solrador.android.patient.model.SettingsResponse
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.android.patient.net.service.MemberService
import io.reactivex.Single
import javax.inject.Inject

/**
 * The members a signed-in account acts for: the account holder, from the session, and the
 * children whose (custodial) accounts the holder keeps, from the back end.
 */
class MemberRepository @Inject constructor(
    private val memberService: MemberService,
    private val sessionManager: SessionManager
) {

    fun isCurrentUser(memberId: Int): Boolean = memberId == sessionManager.memberId

    /** The member with [memberId]; an id that is neither the holder nor one of the children fails. */
    fun getMember(memberId: Int): Single<Member> =
        if (isCurrentUser(memberId)) {
            Single.just(Member(sessionManager.memberId, sessionManager.getMemberName(), sessionManager.uuid, false))
        } else {
            memberService.getCustodialAccounts(Base2Request()).map { children ->
                children.firstOrNull { it.member_id == memberId }?.let { Member.fromCustodial(it) }
                    ?: throw NoSuchElementException("No member with id $memberId")
            }
        }

    /** The holder's children (custodial accounts). */
    fun getChildren(): Single<List<Member>> =
        memberService.getCustodialAccounts(Base2Request()).map { children -> children.map { Member.fromCustodial(it) } }

    // the patient's data read again (another primary care provider chosen): the
    // account, kept on the session
    fun refresh() {
        memberService.getAccountInfo(Base2Request()).subscribe({ sessionManager.keepAccount(it) }, { })
    }

    /** The back end's status of each visit service. */
    fun getServiceStatuses(): Single<List<com.solrador.android.patient.model.ServiceStatus>> = memberService.getServiceStatuses(Base2Request())

    /** The back end's booking and visit settings. */
    fun getSettings(): Single<SettingsResponse> = memberService.getSettings(Base2Request())

    /** The member's medical questions, each with its latest message. */
    fun getMedicalQuestions(): Single<List<com.solrador.android.patient.model.MedicalQuestion>> = memberService.getMedicalQuestions(Base2Request())

    // the member's coaching thread, opened with their first [message]; its question id
    fun startCoachingThread(message: String): Single<Int> =
        memberService.createMessageThread(com.solrador.android.patient.model.messages.MessageThreadsCreateRequestBody(sessionManager.uuid, message))
            .flatMap { memberService.getCoachingThread(com.solrador.android.patient.model.messages.CoachingThreadsRequestBody(sessionManager.uuid)) }
            .map { it.medicalQuestionPk }
}
