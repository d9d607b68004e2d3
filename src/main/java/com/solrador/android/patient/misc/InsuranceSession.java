package com.solrador.android.patient.misc;

import android.content.Context;

import com.solrador.android.patient.base.FlowApi;
import com.solrador.android.patient.data.SessionManager;
import com.solrador.android.patient.model.CallSegment;
import com.solrador.android.patient.model.CallType;
import com.solrador.android.patient.model.Payer;
import com.solrador.android.patient.model.PolicyHolder;
import com.solrador.android.patient.model.account.AccountInfo;
import com.solrador.android.patient.tracking.ApiCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The first generation's insurance flow state (its screens call it flowHelper and insuranceSession), kept on the
 * session for as long as the process lives: the flow under way, the payer chosen and the one the back end answered
 * with, the policy holder it asked for, and the member's prices of each kind of visit, read before the result screen.
 */
public class InsuranceSession {
    private final SessionManager session;
    private Payer payer;
    private String payerName;
    private String payerLogo;
    private PolicyHolder policyHolder;
    private int insuranceStartTime;
    private boolean insuranceContinued;
    private CallSegment pricing;
    private CallSegment[] segments;
    private CallSegment[] psychiatristSegments;
    private int psychiatristVisits;

    public InsuranceSession(SessionManager session) {
        this.session = session;
    }

    public FlowHelper.Flow getFlow() {
        return session.getFlow();
    }

    /** The payer chosen in the payer list; null before one is chosen. */
    public Payer getPayer() {
        return payer;
    }

    public void setPayer(Payer payer) {
        this.payer = payer;
    }

    /** Whether the back end asked for the policy's holder in this flow (their form was opened). */
    public boolean hasPolicyHolder() {
        return policyHolder != null;
    }

    public void setPolicyHolder(PolicyHolder policyHolder) {
        this.policyHolder = policyHolder;
    }

    /** When the member started on the insurance (epoch seconds). */
    public void setInsuranceStartTime(int seconds) {
        insuranceStartTime = seconds;
    }

    public int getInsuranceStartTime() {
        return insuranceStartTime;
    }

    /** The member went on with the payer they had rather than skipping. */
    public void setInsuranceContinued(boolean continued) {
        insuranceContinued = continued;
    }

    public boolean isInsuranceContinued() {
        return insuranceContinued;
    }

    public void setPayerName(String name) {
        payerName = name;
    }

    public String getPayerName() {
        return payerName;
    }

    public void setPayerLogo(String logo) {
        payerLogo = logo;
    }

    public String getPayerLogo() {
        return payerLogo;
    }

    public void setPayerId(int id) {
        session.setPayerId(id);
    }

    /** The employer's logo on the account as last read. */
    public String getEmployerLogo() {
        AccountInfo account = session.getAccount();
        return account == null ? null : account.getEmployerLogo();
    }

    /** The member's price of a medical visit (its default segment). */
    public CallSegment getPricing() {
        return pricing;
    }

    /** The therapy (psychologist) visit's segments. */
    public CallSegment[] getSegments() {
        return segments;
    }

    public CallSegment[] getPsychiatristSegments() {
        return psychiatristSegments;
    }

    /** The member's psychiatry visits so far (one once they had any; the account keeps no count). */
    public int getPsychiatristSegmentCount() {
        return psychiatristVisits;
    }

    /** The therapy variant the member is in (0: the psychologist's row shows); the tree keeps no other variant. */
    public int getPsychVariant() {
        return 0;
    }

    /** The visit's own price: the first segment (the default one the back end prices). */
    public CallSegment pickPsychSegment(CallSegment[] segments) {
        return pickSegment(segments);
    }

    public CallSegment pickSegment(CallSegment[] segments) {
        return segments == null || segments.length == 0 ? null : segments[0];
    }

    /** The initial visit: the longest segment. */
    public CallSegment pickInitialSegment(CallSegment[] segments) {
        CallSegment longest = null;
        if (segments != null) {
            for (CallSegment segment : segments) {
                if (longest == null || segment.getSegment_length() > longest.getSegment_length()) longest = segment;
            }
        }
        return longest;
    }

    /**
     * Reads what the result screen shows: the kinds the member's insurance covers (none read for an employer or
     * without a payer: all kinds), then each kind's prices; [then] gets the covered kinds. A failure is shown.
     */
    public void loadPricing(final Context context, final FlowApi api, final boolean psychiatristVisited, final int payerId,
                            final PricingCallback then) {
        psychiatristVisits = psychiatristVisited ? 1 : 0;
        if (payerId <= 0) {
            loadSegments(context, api, new ArrayList<Integer>(), then);
            return;
        }
        api.getCoveredTypes(payerId, new ApiCallback<List<Integer>>() {
            @Override
            public void onSuccess(List<Integer> covered) {
                loadSegments(context, api, covered, then);
            }

            @Override
            public void onError(Context context, Throwable error) {
                ErrorHandler.showError(context, error);
            }
        });
    }

    private void loadSegments(final Context context, final FlowApi api, final List<Integer> covered, final PricingCallback then) {
        final int[] types = new int[covered.size()];
        for (int i = 0; i < types.length; i++) types[i] = covered.get(i);
        final List<Integer> kinds = covered.isEmpty() ? java.util.Arrays.asList(CallType.MD.value(), CallType.PSYCH.value(),
                CallType.PSYCHIATRIST.value()) : covered;
        loadNext(context, api, kinds, 0, new Runnable() {
            @Override
            public void run() {
                then.onLoaded(types);
            }
        });
    }

    private void loadNext(final Context context, final FlowApi api, final List<Integer> kinds, final int index, final Runnable then) {
        if (index == kinds.size()) {
            then.run();
            return;
        }
        final int kind = kinds.get(index);
        api.getCallSegments(kind, new ApiCallback<CallSegment[]>() {
            @Override
            public void onSuccess(CallSegment[] result) {
                if (kind == CallType.MD.value()) pricing = pickSegment(result);
                else if (kind == CallType.PSYCH.value()) segments = result;
                else if (kind == CallType.PSYCHIATRIST.value()) psychiatristSegments = result;
                loadNext(context, api, kinds, index + 1, then);
            }

            @Override
            public void onError(Context context, Throwable error) {
                ErrorHandler.showError(context, error);
            }
        });
    }

    /** The covered kinds (call types) once the prices are read; empty: the insurance names none. */
    public interface PricingCallback {
        void onLoaded(int[] coveredTypes);
    }
}
