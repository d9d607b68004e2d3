package app.core.domain.common.api.assessment

import com.solrador.android.patient.model.request.GetRequestedPsychAssessmentsRequest
import com.solrador.android.patient.model.request.SavePsychAssessmentRequest
import com.solrador.android.patient.model.response.RequestedAssessmentsResponse
import com.solrador.android.patient.net.rpc.RpcMethod
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** The questionnaires (assessments) that the member's providers asked the member to fill in, at the JSON-RPC back end. */
interface AssessmentService {

    @RpcMethod("member.get_requested_assessments")
    @POST("rpc")
    fun getRequestedAssessments(@Body request: GetRequestedPsychAssessmentsRequest): Single<RequestedAssessmentsResponse>

    // an assessment's answers, by questionnaire (the method's name is the stand-in's own)
    @RpcMethod("member.save_psych_assessments")
    @POST("rpc")
    fun savePsychAssessments(@Body request: SavePsychAssessmentRequest): Single<Boolean>
}
