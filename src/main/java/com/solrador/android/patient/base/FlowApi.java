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

    // profile (issue 21, session 10): the first generation's settings

    /** The member's account, read again from the back end (members.get_account_info). */
    public void getAccount(ApiCallback<com.solrador.android.patient.model.account.AccountInfo> callback) {
        call(component.accountRepository().getAccountInfo(true), callback);
    }

    /** The member's legal documents and their versions, kept for the screens that read them (member.get_legal_documents). */
    public void getLegalDocuments(ApiCallback<java.util.List<com.solrador.android.patient.model.LegalAgreementVersion>> callback) {
        call(component.accountRepository().getLegalDocuments(), callback);
    }

    // oldpay (issues 23, 20): the card form and the card on file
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

    // older22 (issue 22, session 10)
    /** Sends the recipient named a gift of the service, paid by the member. */
    public void sendGift(String firstName, String lastName, String email, ApiCallback<com.solrador.android.patient.model.GiftResponse> callback) {
        call(component.memberService().sendGift(new com.solrador.android.patient.model.request.SendGiftRequest(firstName, lastName, email)), callback);
    }

    // assesspcp (issue 21, session 12): the partner who referred the member (member.get_partner_info)
    public void getPartnerInfo(ApiCallback<com.solrador.android.patient.model.PartnerInfo> callback) {
        call(component.memberService().getPartnerInfo(new com.solrador.android.patient.model.request.Base2Request()), callback);
    }

    // onboard (issue 22, session 13): the terms of service accepted (LegacyTermsActivity)
    public void setAccepted(boolean accepted, ApiCallback<Boolean> callback) {
        call(component.memberService().setTermsAccepted(new com.solrador.android.patient.model.request.AcceptTermsRequest(accepted)), callback);
    }

    private <T> void call(Single<T> single, ApiCallback<T> callback) {
        disposables.add(single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, error -> callback.fail(context, error)));
    }
}
