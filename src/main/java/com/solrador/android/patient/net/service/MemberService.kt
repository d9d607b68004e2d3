package com.solrador.android.patient.net.service

import com.solrador.android.patient.model.GetServiceabilityResponse
import com.solrador.android.patient.model.MemberDocument
import com.solrador.android.patient.model.request.RecoverPasswordRequest
import com.solrador.android.patient.model.account.AccountInfo
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.android.patient.model.request.GetServiceabilityRequestV2
import com.solrador.android.patient.model.response.CustodialResponse
import com.solrador.android.patient.model.SettingsResponse
import com.solrador.android.patient.model.request.ClearIntakeRequest
import com.solrador.android.patient.model.request.GetMemberIntakeFlowRequest
import com.solrador.android.patient.model.request.GetSymptomsRequest
import com.solrador.android.patient.model.request.GetVisitReasonsRequest
import com.solrador.android.patient.model.request.SaveIntakeAnswersRequest
import com.solrador.android.patient.model.response.IntakeFlowResponse
import com.solrador.android.patient.model.response.SymptomsResponse
import com.solrador.android.patient.model.response.VisitReason
import com.solrador.android.patient.net.rpc.RpcMethod
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** The signed-in member's calls to the JSON-RPC back end (Retrofit with JsonRpcConverterFactory). */
interface MemberService {

    // The visit flow: the intake's screens and answers, visit reasons and symptoms.
    /** The intake screens still to answer for the member, the reason and symptoms, in order. */
    @RpcMethod("member.get_intake_flow")
    @POST("rpc")
    fun getMemberIntakeFlow(@Body request: GetMemberIntakeFlowRequest): Single<List<IntakeFlowResponse>>

    @RpcMethod("member.save_intake_answers")
    @POST("rpc")
    fun saveIntakeAnswers(@Body request: SaveIntakeAnswersRequest): Single<Boolean>

    @RpcMethod("member.clear_intake")
    @POST("rpc")
    fun clearIntake(@Body request: ClearIntakeRequest): Single<Boolean>

    /** The reasons for a visit offered to the member. */
    @RpcMethod("member.get_visit_reasons")
    @POST("rpc")
    fun getVisitReasons(@Body request: GetVisitReasonsRequest): Single<List<VisitReason>>

    /** The symptoms offered for a visit of the call type, by category. */
    @RpcMethod("member.get_symptoms")
    @POST("rpc")
    fun getSymptoms(@Body request: GetSymptomsRequest): Single<List<SymptomsResponse>>

    /** The employers that the back end matches the member with (their eligibility). */
    @RpcMethod("member.get_employer_matches")
    @POST("rpc")
    fun getEmployerMatches(@Body request: com.solrador.android.patient.model.EmployerMatchesRequest): Single<List<com.solrador.android.patient.model.Employer>>

    /** Whether each visit service (on demand, doctor, therapist, psychiatrist scheduling) is on. */
    @RpcMethod("member.get_service_statuses")
    @POST("rpc")
    fun getServiceStatuses(@Body request: Base2Request): Single<List<com.solrador.android.patient.model.ServiceStatus>>

    /** The price of a visit (its pricing segment, with the member's coupon and insurance). */
    @RpcMethod("member.get_visit_pricing")
    @POST("rpc")
    fun getVisitPricing(@Body request: com.solrador.android.patient.flow.visitation.shared.ConfirmVisitPresenterMD.VisitPricingRequest): Single<com.solrador.android.patient.model.PricingSegment>

    /** The lengths a visit can be booked for, each with its price. */
    @RpcMethod("member.get_pricing_segments")
    @POST("rpc")
    fun getPricingSegments(@Body request: com.solrador.android.patient.misc.pricing.PricingHelper.PricingSegmentsRequest): Single<List<com.solrador.android.patient.model.PricingSegment>>

    /** The payment methods on file (the first is the one used). */
    @RpcMethod("member.get_payment_methods")
    @POST("rpc")
    fun getPaymentMethods(@Body request: Base2Request): Single<List<com.solrador.android.patient.model.PaymentResponse>>

    /** Has the payment processor authorize the payment method on file for a visit. */
    @RpcMethod("member.authorize_payment")
    @POST("rpc")
    fun authorizePayment(@Body request: com.solrador.android.patient.model.DeviceDataRequest): Single<Boolean>

    // payment: a payment method that the processor tokenized (its nonce) added, one removed;
    // the tree names no operation: the names are the stand-in's
    @RpcMethod("member.add_payment_method")
    @POST("rpc")
    fun addPaymentMethod(@Body request: com.solrador.android.patient.model.PaymentRequest): Single<com.solrador.android.patient.model.PaymentResponse>

    @RpcMethod("member.delete_payment_method")
    @POST("rpc")
    fun deletePaymentMethod(@Body request: com.solrador.android.patient.model.DeletePaymentRequest): Single<Boolean>

    /** The member's coupon to share, with the offer and the text for each way of sharing it. */
    @RpcMethod("member.get_coupon")
    @POST("rpc")
    fun getCoupon(@Body request: Base2Request): Single<Map<String, Any?>>

    /** Sends the updates about a visit in the waiting room by text to a number. */
    @RpcMethod("call.enable_text_updates")
    @POST("rpc")
    fun enableTextUpdates(@Body request: com.solrador.android.patient.model.request.TextUpdatesRequest): Single<Boolean>

    @RpcMethod("member.logout")
    @POST("rpc")
    fun logout(@Body request: Base2Request): Single<Boolean>

    /** Mails the address a link to choose a new password (asked for while signed out). */
    @RpcMethod("member.reset_password")
    @POST("rpc")
    fun resetPassword(@Body request: RecoverPasswordRequest): Single<Boolean>

    /** Ids of the providers the member may see. */
    @RpcMethod("member.get_provider_ids")
    @POST("rpc")
    fun getProviderIds(@Body request: Base2Request): Single<List<Int>>

    @RpcMethod("member.get_documents")
    @POST("rpc")
    fun getDocuments(@Body request: Base2Request): Single<ArrayList<MemberDocument>>

    /** Whether the member can be seen where they are, with the appointments they already hold. */
    @RpcMethod("member.get_serviceability")
    @POST("rpc")
    fun getServiceability(@Body request: GetServiceabilityRequestV2): Single<GetServiceabilityResponse>

    /** The children whose (custodial) accounts the member holds. */
    @RpcMethod("members.get_custodial_accounts")
    @POST("rpc")
    fun getCustodialAccounts(@Body request: Base2Request): Single<List<CustodialResponse>>

    /** The member's account details. */
    @RpcMethod("members.get_account_info")
    @POST("rpc")
    fun getAccountInfo(@Body request: Base2Request): Single<AccountInfo>

    /** The back end's settings for booking and visits (how long a held slot is kept, ...). */
    @RpcMethod("member.get_settings")
    @POST("rpc")
    fun getSettings(@Body request: Base2Request): Single<SettingsResponse>

    // signing in and up, and the app's remote configuration

    /** Starts a session for the member with this email and password. */
    @RpcMethod("member.login")
    @POST("rpc")
    fun login(@Body request: com.solrador.android.patient.model.LoginRequest): Single<com.solrador.android.patient.model.LoginResponse>

    /** Starts a session for the member an identity provider vouched for (its access and id tokens). */
    @RpcMethod("member.sso_login")
    @POST("rpc")
    fun ssoLogin(@Body request: com.solrador.android.patient.model.request.SsoLoginRequest): Single<com.solrador.android.patient.model.LoginResponse>

    /** Creates a member account (signed in with [login] afterwards). */
    @RpcMethod("member.register")
    @POST("rpc")
    fun register(@Body request: com.solrador.android.patient.model.RegisterRequest): Single<com.solrador.android.patient.model.RegisterResponse>

    /** The app's feature flags ("Android_13", ...), each with whether it is on. */
    @RpcMethod("member.get_remote_config")
    @POST("rpc")
    fun getRemoteConfig(@Body request: Base2Request): Single<Map<String, Boolean>>

    // settings: contact details, promotions and legal agreements

    @RpcMethod("member.save_phone_number")
    @POST("rpc")
    fun savePhoneNumber(@Body request: com.solrador.android.patient.model.SavePhoneNumberRequest): Single<com.solrador.android.patient.model.SavePhoneNumberResponse>

    /** The member's address of the asked type (mailing unless told otherwise). */
    @RpcMethod("member.get_address")
    @POST("rpc")
    fun getAddress(@Body request: com.solrador.android.patient.model.request.GetAddressRequest): Single<com.solrador.android.patient.model.SaveAddressRequest>

    @RpcMethod("member.save_address")
    @POST("rpc")
    fun saveAddress(@Body request: com.solrador.android.patient.model.SaveAddressRequest): Single<com.solrador.android.patient.model.SaveAddressResponse>

    @RpcMethod("member.apply_promotion")
    @POST("rpc")
    fun applyPromotion(@Body request: com.solrador.android.patient.model.request.ApplyPromotionRequest): Single<com.solrador.android.patient.model.PromotionV2>

    /** The legal documents the member was given, each with whether and when they accepted it. */
    @RpcMethod("member.get_legal_documents")
    @POST("rpc")
    fun getLegalDocuments(@Body request: Base2Request): Single<List<com.solrador.android.patient.model.LegalAgreementVersion>>

    /** The agreements the member must accept before going on (new versions, or never accepted). */
    @RpcMethod("member.get_forced_legal_agreements")
    @POST("rpc")
    fun getForcedLegalAgreements(@Body request: Base2Request): Single<List<com.solrador.android.patient.model.LegalAgreementDetails>>

    /** Accepts (opt_out false) or declines one agreement version. */
    @RpcMethod("member.respond_legal_agreement")
    @POST("rpc")
    fun respondLegalAgreement(@Body request: com.solrador.android.patient.model.request.RespondLegalAgreementRequest): Single<Boolean>

    // myhealth: the documents screen
    @RpcMethod("member.upload_document")
    @POST("rpc")
    fun uploadDocument(@Body request: com.solrador.android.patient.model.request.UploadDocumentRequest): Single<MemberDocument>

    @RpcMethod("member.set_documents_viewed")
    @POST("rpc")
    fun setDocumentsViewed(@Body request: com.solrador.android.patient.model.request.DocumentsViewedRequest): Single<Boolean>

    // medical questions: the member's questions, their messages, a reply, a new question
    @RpcMethod("member.get_medical_questions")
    @POST("rpc")
    fun getMedicalQuestions(@Body request: Base2Request): Single<List<com.solrador.android.patient.model.MedicalQuestion>>

    @RpcMethod("member.get_question_messages")
    @POST("rpc")
    fun getQuestionMessages(@Body request: com.solrador.android.patient.model.request.QuestionMessagesRequest): Single<com.solrador.android.patient.model.MedicalQuestion>

    @RpcMethod("member.send_question_message")
    @POST("rpc")
    fun sendQuestionMessage(@Body request: com.solrador.android.patient.model.request.SendQuestionMessageRequest): Single<com.solrador.android.patient.model.MedicalQuestionMessage>

    @RpcMethod("member.get_contact_reasons")
    @POST("rpc")
    fun getContactReasons(@Body request: Base2Request): Single<List<com.solrador.android.patient.model.ContactReason>>

    @RpcMethod("member.ask_question")
    @POST("rpc")
    fun askQuestion(@Body request: com.solrador.android.patient.model.request.AskQuestionRequest): Single<com.solrador.android.patient.model.MedicalQuestion>

    // a coupon applied, the credit card saved (its fields encrypted for the payment processor) and read back
    @RpcMethod("members.apply_coupon")
    @POST("rpc")
    fun applyCoupon(@Body request: com.solrador.android.patient.model.ApplyCouponRequest): Single<com.solrador.android.patient.model.ApplyCouponResponse>

    @RpcMethod("members.save_credit_card")
    @POST("rpc")
    fun saveCreditCard(@Body request: com.solrador.android.patient.model.SaveCreditCardRequest): Single<com.solrador.android.patient.model.SaveCreditCardResponse>

    /** The card on file as {"credit_card": {card_type, last_4, expiration_month, expiration_year, expired}}; {} for none. */
    @RpcMethod("members.get_credit_card")
    @POST("rpc")
    fun getCreditCard(@Body request: com.solrador.android.patient.model.request.GetCreditCardRequest): Single<Map<String, Any?>>

    // the gift's purchase (GiftPreviewOrderActivity)
    /** Sends the recipient a gift of the service, paid by the member; the tree names no operation: the name is the call's. */
    @RpcMethod("member.send_gift")
    @POST("rpc")
    fun sendGift(@Body request: com.solrador.android.patient.model.request.SendGiftRequest): Single<com.solrador.android.patient.model.GiftResponse>

    // the partner who referred the member; the tree names no operation: the name is the stand-in's
    @RpcMethod("member.get_partner_info")
    @POST("rpc")
    fun getPartnerInfo(@Body request: Base2Request): Single<com.solrador.android.patient.model.PartnerInfo>
    // what follows sign-up; the tree names no operations: the names are the stand-in's
    /** The promotions offered to a member who just registered (at the device's location, when known). */
    @RpcMethod("member.get_registration_promotions")
    @POST("rpc")
    fun getRegistrationPromotions(@Body request: com.solrador.android.patient.model.request.RegistrationPromotionRequest): Single<List<com.solrador.android.patient.model.PromotionV2>>

    /** The member's answer to the terms of service. */
    @RpcMethod("member.set_terms_accepted")
    @POST("rpc")
    fun setTermsAccepted(@Body request: com.solrador.android.patient.model.request.AcceptTermsRequest): Single<Boolean>

    /** The primary care kit suggested to a member (none once ordered), with the mailing address it would go to. */
    @RpcMethod("member.get_suggested_care_kit")
    @POST("rpc")
    fun getSuggestedCareKit(@Body request: com.solrador.android.patient.model.insurance.SuggestedCareKitRequest): Single<com.solrador.android.patient.model.insurance.GetCareKitResponse>

    @RpcMethod("member.order_care_kit")
    @POST("rpc")
    fun orderCareKit(@Body request: com.solrador.android.patient.model.OrderCareKitRequest): Single<com.solrador.android.patient.model.OrderCareKitResponse>

    // a coaching thread opened with the member's first message, and the member's
    // coaching thread (its question); the tree names the requests only: the names are the stand-in's
    @RpcMethod("member.create_message_thread")
    @POST("rpc")
    fun createMessageThread(@Body request: com.solrador.android.patient.model.messages.MessageThreadsCreateRequestBody): Single<Boolean>

    @RpcMethod("member.get_coaching_thread")
    @POST("rpc")
    fun getCoachingThread(@Body request: com.solrador.android.patient.model.messages.CoachingThreadsRequestBody): Single<com.solrador.android.patient.model.messages.CoachingThreadsResponse>
}
