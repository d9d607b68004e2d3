package com.solrador.android.patient.misc;

import android.content.Context;

import com.solrador.android.patient.base.FlowApi;
import com.solrador.android.patient.data.SessionManager;
import com.solrador.android.patient.data.store.DataStoreHelper;
import com.solrador.android.patient.model.CallSegment;
import com.solrador.android.patient.model.PartnerInfo;
import com.solrador.android.patient.model.account.AccountInfo;
import com.solrador.android.patient.tracking.ApiCallback;

/**
 * The first generation's flow resources, which its flow screens share (the member's profile and partner, their
 * summary, the partner's secrets): here one object over the session (the flow under way, the account as last read,
 * the visit's price, the partner's info) and the visit's kept time, read again through the screen's FlowApi.
 */
public class FlowResource {
    private final Context context;
    private final SessionManager session;
    private final FlowApi api;

    public FlowResource(Context context, SessionManager session, FlowApi api) {
        this.context = context;
        this.session = session;
        this.api = api;
    }

    public FlowHelper.Flow getFlow() {
        return session.getFlow();
    }

    /** The partner who referred the member: their health care provider (practice), else their employer. */
    public String getPartnerName() {
        AccountInfo account = session.getAccount();
        return account == null ? null : isEmpty(account.getPractice()) ? account.getEmployer() : account.getPractice();
    }

    /** The partner's logo (a path on the back end's host). */
    public String getPartnerLogoPath() {
        AccountInfo account = session.getAccount();
        return account == null ? null : isEmpty(account.getPractice()) ? account.getEmployerLogo() : account.getPracticeLogo();
    }

    /** The partner's organization (kind and id) kept for the flow, as the account now names it. */
    public void updatePartnerState() {
        AccountInfo account = session.getAccount();
        if (account != null) {
            session.setOrganizationType(account.getOrganizationType() == null ? 0 : account.getOrganizationType());
            session.setOrganizationId(account.getOrganizationId() == null ? 0 : account.getOrganizationId());
        }
    }

    /** The member's payer kept for the flow, as the account now names it. */
    public void updateCoverageState() {
        AccountInfo account = session.getAccount();
        if (account != null) {
            session.setPayerId(account.getPayerId() == null ? 0 : account.getPayerId());
        }
    }

    /** What a visit costs the member (the flow's default segment). */
    public CallSegment getRequestCost() {
        return session.getDefaultSegment();
    }

    /** The time chosen for the visit (0: now). */
    public int getSelectedWhen() {
        return new DataStoreHelper(context).getAppointmentTimestamp();
    }

    public PartnerInfo getPartnerInfo() {
        return session.getPartnerInfo();
    }

    /** Reads the account and the member's legal documents again, then runs [then]; a failure is shown. */
    public void reload(final Runnable then) {
        api.getAccount(new ApiCallback<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo result) {
                api.getLegalDocuments(new ApiCallback<java.util.List<com.solrador.android.patient.model.LegalAgreementVersion>>() {
                    @Override
                    public void onSuccess(java.util.List<com.solrador.android.patient.model.LegalAgreementVersion> documents) {
                        then.run();
                    }

                    @Override
                    public void onError(Context context, Throwable error) {
                        ErrorHandler.showError(context, error);
                    }
                });
            }

            @Override
            public void onError(Context context, Throwable error) {
                ErrorHandler.showError(context, error);
            }
        });
    }

    /** Reads the partner's info again (kept on the session), then runs [then]; a failure is shown. */
    public void loadPartner(final Runnable then) {
        api.getPartnerInfo(new ApiCallback<PartnerInfo>() {
            @Override
            public void onSuccess(PartnerInfo result) {
                session.setPartnerInfo(result);
                then.run();
            }

            @Override
            public void onError(Context context, Throwable error) {
                ErrorHandler.showError(context, error);
            }
        });
    }

    // the old intake's answer whether the visit is for a work-related injury (kept on the session)
    public void setWorkRelatedInjury(boolean workRelated) {
        session.setWorkRelatedInjury(workRelated);
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
