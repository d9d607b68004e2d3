package com.solrador.android.patient.base;

import com.solrador.android.patient.base.component.AppComponent;
import com.solrador.android.patient.model.ChildResult;
import com.solrador.android.patient.model.Gender;
import com.solrador.android.patient.model.SaveCustodialAccountRequest;
import com.solrador.android.patient.model.AddFavoritePharmacyRequest;
import com.solrador.android.patient.model.PharmacyResult;
import com.solrador.android.patient.model.PharmacyType;
import com.solrador.android.patient.model.SaveAddressRequest;
import com.solrador.android.patient.model.SearchPharmaciesRequest;
import com.solrador.android.patient.model.request.Base2RequestV16;
import com.solrador.android.patient.model.request.GetAddressRequest;
import com.solrador.android.patient.model.request.Base2Request;
import com.solrador.android.patient.model.response.CustodialResponse;
import com.solrador.android.patient.tracking.ApiCallback;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The first generation's callback client (the flow screens' api): each call goes to the JSON-RPC
 * back end through the app's services and answers its ApiCallback on the main thread; the calls
 * belong to the screen's disposables and go with it.
 */
public class FlowApi {
    private final android.content.Context context;
    private final AppComponent component;
    private final CompositeDisposable disposables;

    public FlowApi(android.content.Context context, AppComponent component, CompositeDisposable disposables) {
        this.context = context;
        this.component = component;
        this.disposables = disposables;
    }

    /** The member's children (custodial accounts). */
    public void getChildren(ApiCallback<ChildResult[]> callback) {
        call(component.profileService().getCustodialAccounts(new Base2Request()).map(accounts -> {
            ChildResult[] children = new ChildResult[accounts.size()];
            for (int i = 0; i < children.length; i++) {
                CustodialResponse account = accounts.get(i);
                children[i] = new ChildResult(account.getMember_id(), account.getMemberName());
            }
            return children;
        }), callback);
    }

    /** Adds a child to the member's account; the answer holds custodial_member_id (and its uuid and name). */
    public void addChild(String firstName, String lastName, String prefix, String suffix, String middleName,
                         String dateOfBirth, Gender gender, ApiCallback<Map> callback) {
        call(component.profileService().saveCustodialAccount(new SaveCustodialAccountRequest(firstName, lastName, prefix, suffix,
                middleName, dateOfBirth == null ? "" : dateOfBirth, gender)).map(response -> {
            Map<String, Object> answer = new HashMap<>();
            answer.put("custodial_member_id", response.getCustodial_member_id());
            answer.put("custodial_member_user_uuid", response.getCustodial_member_user_uuid());
            answer.put("custodial_member_name", response.getCustodial_member_name());
            return (Map) answer;
        }), callback);
    }

    /** The member's pharmacies, the preferred one marked. */
    public void getPharmacies(ApiCallback<PharmacyResult[]> callback) {
        call(component.pharmacyService().getMemberPharmacies(new Base2RequestV16()).map(list -> list.toArray(new PharmacyResult[0])), callback);
    }

    /** Makes the pharmacy the member's preferred one (and keeps it among theirs). */
    public void selectPharmacy(int pharmacyId, ApiCallback<Boolean> callback) {
        call(component.pharmacyService().setPreferredPharmacy(new AddFavoritePharmacyRequest(pharmacyId)), callback);
    }

    public void deletePharmacy(int pharmacyId, ApiCallback<Boolean> callback) {
        call(component.pharmacyService().removeFavoritePharmacy(new AddFavoritePharmacyRequest(pharmacyId)), callback);
    }

    /** The member's mailing address on file. */
    public void getSavedAddress(ApiCallback<SaveAddressRequest> callback) {
        call(component.memberService().getAddress(new GetAddressRequest()), callback);
    }

    public void searchPharmacies(String name, String city, String state, String zip, String phone, boolean twentyFourHour,
                                 PharmacyType type, ApiCallback<PharmacyResult[]> callback) {
        call(component.pharmacyService().searchPharmacies(new SearchPharmaciesRequest(name, city, state, zip, phone, twentyFourHour, type))
                .map(list -> list.toArray(new PharmacyResult[0])), callback);
    }

    // profile: the first generation's settings

    /** The member's account, read again from the back end (members.get_account_info). */
    public void getAccount(ApiCallback<com.solrador.android.patient.model.account.AccountInfo> callback) {
        call(component.accountRepository().getAccountInfo(true), callback);
    }

    /** The member's legal documents and their versions, kept for the screens that read them (member.get_legal_documents). */
    public void getLegalDocuments(ApiCallback<java.util.List<com.solrador.android.patient.model.LegalAgreementVersion>> callback) {
        call(component.accountRepository().getLegalDocuments(), callback);
    }

    // the card form and the card on file
    /** Saves the member's card (number, month, year and cvv encrypted for the payment processor; the zip code as typed). */
    public void saveCreditCard(String cardNumber, String expiryMonth, String expiryYear, String cvv, String zipcode,
                               ApiCallback<com.solrador.android.patient.model.SaveCreditCardResponse> callback) {
        call(component.memberService().saveCreditCard(new com.solrador.android.patient.model.SaveCreditCardRequest(cardNumber, expiryMonth,
                expiryYear, cvv, zipcode)), callback);
    }

    public void applyCoupon(String couponCode, ApiCallback<com.solrador.android.patient.model.ApplyCouponResponse> callback) {
        call(component.memberService().applyCoupon(new com.solrador.android.patient.model.ApplyCouponRequest(couponCode)), callback);
    }

    /** The card on file ("credit_card"), an expired one too when [returnExpired]. */
    public void fetchCreditCard(boolean returnExpired, ApiCallback<Map> callback) {
        call(component.memberService().getCreditCard(new com.solrador.android.patient.model.request.GetCreditCardRequest(returnExpired))
                .map(card -> (Map) card), callback);
    }

    /** Sends the recipient named a gift of the service, paid by the member. */
    public void sendGift(String firstName, String lastName, String email, ApiCallback<com.solrador.android.patient.model.GiftResponse> callback) {
        call(component.memberService().sendGift(new com.solrador.android.patient.model.request.SendGiftRequest(firstName, lastName, email)), callback);
    }

    // the partner who referred the member (member.get_partner_info)
    public void getPartnerInfo(ApiCallback<com.solrador.android.patient.model.PartnerInfo> callback) {
        call(component.memberService().getPartnerInfo(new com.solrador.android.patient.model.request.Base2Request()), callback);
    }

    // the first generation's account, contact and insurance screens

    /**
     * Changes the account's email and password, each after a check of the current password (profile.verify_password,
     * one check a change); with nothing to change, the password is still checked. The name's parts and the birth date
     * of the first generation's form are sent by no caller and changed here by no request. Answers the email signed in with.
     */
    public void updateAccount(String email, String currentPassword, String prefix, String firstName, String middleName,
                              String lastName, String suffix, String newPassword, String dateOfBirth, ApiCallback<Map> callback) {
        com.solrador.android.patient.net.service.ProfileService profile = component.profileService();
        String current = component.accountRepository().getEmail();
        boolean newEmail = email != null && !email.equalsIgnoreCase(current);
        String signIn = newEmail ? email : current;
        Single<Boolean> change = newEmail
                ? verifyPassword(current, currentPassword).flatMap(token -> profile.updateEmail(
                        new com.solrador.android.patient.model.request.UpdateEmailRequest(email, token)))
                : newPassword == null ? verifyPassword(current, currentPassword).map(token -> true) : Single.just(true);
        if (newPassword != null) {
            change = change.flatMap(done -> verifyPassword(signIn, currentPassword).flatMap(token -> profile.changePassword(
                    new com.solrador.android.patient.model.request.ChangePasswordRequest(newPassword, token))));
        }
        call(change.map(done -> {
            Map<String, Object> answer = new HashMap<>();
            answer.put("email", signIn);
            return (Map) answer;
        }), callback);
    }

    private Single<String> verifyPassword(String email, String password) {
        return component.profileService().verifyPassword(new com.solrador.android.patient.model.request.VerifyPasswordRequest(email, password))
                .map(com.solrador.android.patient.model.request.VerifyPasswordResponse::getVerification_token);
    }

    /** The member's first and last name (profile.update_name); the name's other parts are sent by no caller. */
    public void saveName(String prefix, String suffix, String firstName, String lastName, String middleName, String preferredName,
                         String gender, String dateOfBirth, String nickname, ApiCallback<Map> callback) {
        call(component.profileService().updateName(new com.solrador.android.patient.model.request.UpdateNameRequest(firstName, lastName))
                .map(done -> (Map) new HashMap<String, Object>()), callback);
    }

    public void savePhoneNumber(String phoneNumber, com.solrador.android.patient.model.PhoneNumberType type,
                                ApiCallback<com.solrador.android.patient.model.SavePhoneNumberResponse> callback) {
        call(component.memberService().savePhoneNumber(new com.solrador.android.patient.model.SavePhoneNumberRequest(phoneNumber, type)), callback);
    }

    public void saveAddress(String streetAddress, String extendedAddress, String postalCode, String locality, String stateCode,
                            com.solrador.android.patient.model.AddressType type,
                            ApiCallback<com.solrador.android.patient.model.SaveAddressResponse> callback) {
        call(component.memberService().saveAddress(new SaveAddressRequest(streetAddress, extendedAddress, postalCode, locality,
                stateCode, type)), callback);
    }

    private core.common.app.base.network.eligibility.EligibilityService eligibility() {
        return component.retrofit().create(core.common.app.base.network.eligibility.EligibilityService.class);
    }

    private com.solrador.android.patient.net.service.InsuranceFlowService insuranceFlow() {
        return component.retrofit().create(com.solrador.android.patient.net.service.InsuranceFlowService.class);
    }

    /**
     * The member's own insurance on file (member.get_member_insurances) with its payer's labels for the ids
     * (member.get_payers): payer_name, insurance_member_id[_label], insurance_group_id[_label]; null when none.
     */
    public void fetchInsurance(ApiCallback<Map> callback) {
        core.common.app.base.network.eligibility.EligibilityService service = eligibility();
        disposables.add(service.getMemberInsurances(new com.solrador.android.patient.model.request.Base2Request())
                .flatMap(member -> service.getPayers(new com.solrador.android.patient.model.GetPayersRequest(null, null)).map(payers -> {
                    com.solrador.android.patient.model.insurance.Insurance insurance = member.getInsurance();
                    if (insurance == null) return java.util.Optional.<Map>empty();
                    Map<String, Object> answer = new HashMap<>();
                    answer.put("payer_name", insurance.getPayer());
                    answer.put("insurance_member_id", insurance.getInsurance_member_id());
                    answer.put("insurance_group_id", insurance.getGroup_id());
                    for (com.solrador.android.patient.model.Payer payer : payers) {
                        if (payer.getId() == insurance.getId()) {
                            answer.put("insurance_member_id_label", payer.getMember_id_display());
                            answer.put("insurance_group_id_label", payer.getGroup_number_display());
                        }
                    }
                    return java.util.Optional.<Map>of(answer);
                }))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> callback.onSuccess(answer.orElse(null)), error -> callback.fail(context, error)));
    }

    /** The payers a member can add an insurance of. */
    public void getPayers(ApiCallback<com.solrador.android.patient.model.Payer[]> callback) {
        call(eligibility().getPayers(new com.solrador.android.patient.model.GetPayersRequest(null, null))
                .map(list -> list.toArray(new com.solrador.android.patient.model.Payer[0])), callback);
    }

    /** Saves the member's ids for a payer (the name and birth date on the policy when the back end asked for them). */
    public void saveInsurance(String memberId, String groupId, int payerId, String firstName, String lastName, String dateOfBirth,
                              ApiCallback<com.solrador.android.patient.model.SaveInsuranceResponse> callback) {
        call(insuranceFlow().saveInsurance(new com.solrador.android.patient.model.insurance.SaveInsuranceRequest(memberId, groupId,
                payerId, firstName, lastName, dateOfBirth, null)), callback);
    }

    /** The holder of the policy of the member's insurance [insuranceId]. */
    public void submitPolicyHolder(String firstName, String lastName, String dateOfBirth, String gender, String relationship,
                                   String insuranceId, ApiCallback<Boolean> callback) {
        call(insuranceFlow().updatePolicyHolder(new com.solrador.android.patient.net.service.InsuranceFlowService.PolicyHolderRequest(
                firstName, lastName, dateOfBirth, gender, relationship, insuranceId)), callback);
    }

    /** The kinds of visit (call types) the member's insurance of [payerId] covers. */
    public void getCoveredTypes(int payerId, ApiCallback<java.util.List<Integer>> callback) {
        call(eligibility().getCoveredTypes(new com.solrador.android.patient.model.insurance.CoveredTypesRequest(payerId, null)), callback);
    }

    /** The member's price of a visit of [callType] and the lengths it can be booked for, each priced, as of today. */
    public void getCallSegments(int callType, ApiCallback<com.solrador.android.patient.model.CallSegment[]> callback) {
        com.solrador.android.patient.net.service.InsuranceFlowService service = insuranceFlow();
        call(service.getVisitPricing(new com.solrador.android.patient.flow.visitation.shared.ConfirmVisitPresenterMD.VisitPricingRequest(callType, null))
                .flatMap(price -> service.getPricingSegments(new com.solrador.android.patient.misc.pricing.PricingHelper.PricingSegmentsRequest(
                        callType, java.time.LocalDate.now().toString(), null, null)).map(segments -> {
                    java.util.List<com.solrador.android.patient.model.CallSegment> all = new java.util.ArrayList<>();
                    all.add(price);
                    all.addAll(segments);
                    return all.toArray(new com.solrador.android.patient.model.CallSegment[0]);
                })), callback);
    }

    // the terms of service accepted (LegacyTermsActivity)
    public void setAccepted(boolean accepted, ApiCallback<Boolean> callback) {
        call(component.memberService().setTermsAccepted(new com.solrador.android.patient.model.request.AcceptTermsRequest(accepted)), callback);
    }

    // the first generation's agreements (AgreementService)
    /** Reads the agreements' addresses and the member's consent again and keeps them on [session]. */
    public void loadAgreements(com.solrador.android.patient.data.SessionManager session, ApiCallback<Boolean> callback) {
        com.solrador.android.patient.net.service.AgreementService service = component.retrofit().create(
                com.solrador.android.patient.net.service.AgreementService.class);
        call(service.getAgreementUrls(new Base2Request()).flatMap(urls -> service.getConsentInfo(new Base2Request()).map(consent -> {
            session.setAgreementUrls(urls);
            session.setConsentInfo(consent);
            return true;
        })), callback);
    }

    /** The member accepts ([agreed]) or declines the agreement of [type]. */
    public void updateAgreement(boolean agreed, com.solrador.android.patient.model.AgreementType type, ApiCallback<Boolean> callback) {
        call(component.retrofit().create(com.solrador.android.patient.net.service.AgreementService.class).updateAgreement(
                new com.solrador.android.patient.net.service.AgreementService.UpdateAgreementRequest(type.name(), agreed)), callback);
    }

    // My Health's first-generation question lists and the older password recovery

    /** The member's questions: medical questions and psych chats apart (member.get_medical_questions). */
    public void getAllMessages(ApiCallback<com.solrador.android.patient.model.AsyncMessages> callback) {
        call(component.memberService().getMedicalQuestions(new Base2Request()).map(list -> {
            java.util.List<com.solrador.android.patient.model.MedicalQuestion> medical = new java.util.ArrayList<>();
            java.util.List<com.solrador.android.patient.model.MedicalQuestion> psych = new java.util.ArrayList<>();
            for (com.solrador.android.patient.model.MedicalQuestion question : list) {
                (question.is_psych_chat() ? psych : medical).add(question);
            }
            return new com.solrador.android.patient.model.AsyncMessages(medical.toArray(new com.solrador.android.patient.model.MedicalQuestion[0]),
                    psych.toArray(new com.solrador.android.patient.model.MedicalQuestion[0]));
        }), callback);
    }

    /** Question [questionId] with its messages (member.get_question_messages). */
    public void getMedicalQuestion(int questionId, com.solrador.android.patient.model.QuestionType type,
                                   ApiCallback<com.solrador.android.patient.model.MedicalQuestion> callback) {
        call(component.memberService().getQuestionMessages(
                new com.solrador.android.patient.model.request.QuestionMessagesRequest(questionId, type.value())), callback);
    }

    /** A reply in question [questionId] (member.send_question_message). */
    public void sendMessage(int questionId, String body, com.solrador.android.patient.model.QuestionType type, ApiCallback<Boolean> callback) {
        call(component.memberService().sendQuestionMessage(
                new com.solrador.android.patient.model.request.SendQuestionMessageRequest(questionId, type.value(), body)).map(message -> true), callback);
    }

    /** Marks question [questionId] read: the back end marks a question's messages read when they are read (the tree names no other call). */
    public void markQuestionRead(int questionId, com.solrador.android.patient.model.QuestionType type, ApiCallback<Boolean> callback) {
        call(component.memberService().getQuestionMessages(
                new com.solrador.android.patient.model.request.QuestionMessagesRequest(questionId, type.value())).map(question -> true), callback);
    }

    /** Mails [email] a link to choose a new password (member.reset_password). */
    public void resetPassword(String email, ApiCallback<Map> callback) {
        call(component.memberService().resetPassword(new com.solrador.android.patient.model.request.RecoverPasswordRequest(email))
                .map(sent -> (Map) new HashMap<String, Object>()), callback);
    }

    private <T> void call(Single<T> single, ApiCallback<T> callback) {
        disposables.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, error -> callback.fail(context, error)));
    }
}
