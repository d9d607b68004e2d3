package com.solrador.android.patient.base;

/**
 * Base of the older flow screens (Java): the same screen hooks as BaseActivity2 (title, Up arrow,
 * Next action, tap tracking), which their other screens extend.
 */
public abstract class BaseActivity extends BaseActivity2 {

    /** The member's session and the account kept for it (injected with the screen). */
    @javax.inject.Inject
    protected com.solrador.android.patient.data.SessionManager sessionCache;

    @javax.inject.Inject
    protected com.solrador.android.core.repository.AccountRepository localCache;

    /** The screen's background work, dropped when the screen goes. */
    protected final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /** Whether the screen offers the developer options (only the developer options screen itself). */
    protected boolean isDevOptionsEnabled() {
        return false;
    }

    // The lactation visit's intake steps (second generation) name the Next action's label getButtonLabel; their
    // answers (flowStore) are kept for the member the visit is for (getPatientId, getAnswerKey). The flow's step names (stepNames, flowSteps: FlowHelper's
    // lists, not in the build) and the step and skip hooks are read by nothing here.

    protected final com.solrador.android.patient.flow.legacy.lactation.LactationAnswerStore flowStore =
            new com.solrador.android.patient.flow.legacy.lactation.LactationAnswerStore();

    protected final java.util.List<String> stepNames = new java.util.ArrayList<>();

    protected final java.util.List<String> flowSteps = stepNames;

    @Override
    protected String getNextButtonText() {
        return getButtonLabel();
    }

    protected String getButtonLabel() {
        return null;
    }

    protected boolean allowsSkip() {
        return isSkipAllowed();
    }

    protected boolean isSkipAllowed() {
        return false;
    }

    protected int getStepIndex() {
        return getFlowStepIndex();
    }

    protected int getFlowStepIndex() {
        return -1;
    }

    /** The member the visit is for (chosen in the visit flow's patient step). */
    protected int getPatientId() {
        return new com.solrador.android.patient.data.store.DataStoreHelper(this).getSelectedMemberId();
    }

    protected int getAnswerKey() {
        return getPatientId();
    }
}
