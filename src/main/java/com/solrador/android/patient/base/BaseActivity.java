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

    /** The first generation's flow screens: the flow state they call session (the app's SessionManager), their callback client and the flow's steps. */
    protected com.solrador.android.patient.data.SessionManager session;

    protected FlowApi api;

    protected FlowApi pharmacyApi;

    protected java.util.List<String> flowStack;

    /** Other screens' names for the flow's steps (flowStack). */
    protected java.util.List<String> stepNames;

    protected java.util.List<String> flowSteps;

    // profile: the first generation's settings name the member's account user and the screen's name screenName
    protected com.solrador.android.core.repository.AccountRepository user;

    protected final String screenName = getClass().getSimpleName();

    // the visit's kept state, which the informational screens hand on
    protected com.solrador.android.patient.data.store.DataStoreHelper dataStore;

    // the card form's names: the flow's steps, the app-events logger, whether the flow's screen may be left
    // (read by nothing here) and the Next action's label
    protected java.util.List<String> flowScreenNames;

    protected com.facebook.appevents.AppEventsLogger eventLogger;

    // the flow resources of the PCP and add-employer screens (one FlowResource over the
    // session) and the analytics they track with
    protected com.solrador.android.patient.misc.FlowResource patientProfileResource;

    protected com.solrador.android.patient.misc.FlowResource patientSummaryResource;

    protected com.solrador.android.patient.misc.FlowResource partnerSecretsResource;

    protected com.mixpanel.android.mpmetrics.MixpanelAPI analytics;

    // the insurance screens' names for the flow's insurance state (one InsuranceSession
    // kept on the session), the callback client, the analytics and the flow's resource
    protected com.solrador.android.patient.misc.InsuranceSession flowHelper, insuranceSession;

    protected FlowApi apiClient, insuranceApi;

    protected com.mixpanel.android.mpmetrics.MixpanelAPI mixpanel, analyticsScreen;

    protected com.solrador.android.patient.misc.FlowResource flow;

    // the first generation's informational screens' names: the session's loader (the
    // callback client), the Up arrow's hook, the action button's listener (by default the screen's own Next listener,
    // getNavClickListener, else the navigation's) and the Next action's label
    protected FlowApi dataLoader, sessionStore;

    protected boolean showsBackButton() {
        return false;
    }

    @Override
    protected boolean shouldShowUpButton() {
        return showsBackButton() || showsUpButton();
    }

    protected android.view.View.OnClickListener getActionClickListener() {
        android.view.View.OnClickListener listener = getNavClickListener();
        return listener != null ? listener : createNavigationListener();
    }

    protected android.view.View.OnClickListener getNavClickListener() {
        return null;
    }

    protected String getButtonText() {
        return null;
    }

    // the intake steps' names: the flow's steps, the analytics, whether the Next action shows, the step whose
    // place the screen takes, the step's event and the key its answers are kept under; flushState stores the session
    protected java.util.List<String> flowOrder;

    protected com.mixpanel.android.mpmetrics.MixpanelAPI trackingScreen;

    protected boolean showsNextButton() {
        return true;
    }

    protected int getNextStepIndex() {
        return getFlowStepIndex();
    }

    protected String getEventName() {
        return getScreenName();
    }

    protected String getStepKey() {
        return getClass().getSimpleName();
    }

    protected void flushState() {
        session.flush();
    }

    // the providers' introduction's hooks (its Up arrow's own listener: none; a row's tap)
    protected android.view.View.OnClickListener getNavigationClickListener() {
        return null;
    }

    protected void trackClick(String name) {
        trackTap(name);
    }

    protected boolean isCancelable() {
        return true;
    }

    protected String getNextButtonLabel() {
        return getButtonLabel();
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        dataStore = new com.solrador.android.patient.data.store.DataStoreHelper(this);
        // The older app's application holds them; a few informational screens also open under the newer one's.
        if (getApplication() instanceof DoDApplication) {
            DoDApplication application = (DoDApplication) getApplication();
            session = application.userSession;
            api = new FlowApi(this, application.getAppComponent(), disposables);
            pharmacyApi = api;
            flowStack = com.solrador.android.patient.misc.FlowHelper.getFlowSteps(session.getFlow());
            user = application.getAppComponent().accountRepository();
            stepNames = flowSteps = flowScreenNames = flowStack;
            eventLogger = com.facebook.appevents.AppEventsLogger.newLogger(this);
            patientProfileResource = patientSummaryResource = partnerSecretsResource =
                    new com.solrador.android.patient.misc.FlowResource(this, session, api);
            analytics = application.getAppComponent().mixpanel();
            flowHelper = insuranceSession = session.getInsuranceSession();
            apiClient = insuranceApi = api;
            mixpanel = analyticsScreen = analytics;
            flow = patientProfileResource;
            dataLoader = sessionStore = api;
            flowOrder = flowStack;
            trackingScreen = analytics;
            sessionManager = session;
            callService = api;
            userStore = session;
        }
        super.onCreate(savedInstanceState);
    }

    /** Whether the screen offers its Next action (getSubmitListener). */
    protected boolean isNavigationEnabled() {
        return false;
    }

    protected android.view.View.OnClickListener getSubmitListener() {
        return null;
    }

    protected boolean shouldShowBackButton() {
        return hasBackNavigation();
    }

    /** The screen's place among the flow's steps (flowStack); -1 outside them. */
    protected int getFlowStepIndex() {
        return flowStack.indexOf(getClass().getSimpleName());
    }

    /** The step after this screen's in the flow; null at the last step or outside the flow. */
    public String getNextStep() {
        int index = getStepIndex(); // a step standing at another's place (getStepIndex) goes on after it
        return index >= 0 && index + 1 < flowStack.size() ? flowStack.get(index + 1) : null;
    }

    /** The action button (Next, Skip, ...): what it does, whether it shows and its label (null keeps the menu's). */
    protected android.view.View.OnClickListener createNavigationListener() {
        return isNavigationEnabled() ? getSubmitListener() : getBottomButtonListener();
    }

    protected boolean shouldShowActionButton() {
        return showsNextButton() && showActionButton();
    }

    // a screen's data read again when it shows (a hook; nothing by default)
    protected void refreshData() {
    }

    protected String getActionLabel() {
        return getNextButtonLabel();
    }

    @Override
    protected android.view.View.OnClickListener getNextClickListener() {
        return shouldShowActionButton() ? getActionClickListener() : null;
    }

    @Override
    protected String getNextButtonText() {
        return getActionLabel();
    }

    protected boolean isHomeUpEnabled() {
        return shouldShowBackButton();
    }

    @Override
    protected boolean isBackEnabled() {
        return isHomeUpEnabled();
    }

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
    // answers (flowStore) are kept for the member the visit is for (getPatientId, getAnswerKey). The step and skip hooks
    // are read by nothing here.

    protected final com.solrador.android.patient.flow.legacy.lactation.LactationAnswerStore flowStore =
            new com.solrador.android.patient.flow.legacy.lactation.LactationAnswerStore();

    protected String getButtonLabel() {
        return getButtonText() != null ? getButtonText() : getActionText();
    }

    protected boolean allowsSkip() {
        return isSkipAllowed();
    }

    protected boolean isSkipAllowed() {
        return false;
    }

    // the older screens' skip action (shown as the Next action when isSkippable) and
    // their toolbar's title and text colour (the kept layouts have no toolbar of their own: read by nothing here)
    protected boolean isSkippable() {
        return false;
    }

    protected String getSkipLabel() {
        return null;
    }

    protected android.view.View.OnClickListener getSkipClickListener() {
        return null;
    }

    @Override
    protected android.view.View.OnClickListener getBottomButtonListener() {
        return isSkippable() ? getSkipClickListener() : getActionListener();
    }

    protected String getToolbarTitle() {
        return null;
    }

    // payment: whether the co-brand screen shows its header (the kept layouts have none: read by
    // nothing here)
    protected boolean shouldShowHeader() {
        return false;
    }

    // payment: the coupon screen's call events (named for the screen) and its calls dropped on pause
    protected String getSuccessEventName() {
        return getScreenName().toUpperCase(java.util.Locale.US) + " SUCCESS";
    }

    protected String getFailureEventName() {
        return getScreenName().toUpperCase(java.util.Locale.US) + " FAIL";
    }

    protected void cancelRequests() {
        disposables.clear();
    }

    protected int getTextColor() {
        return 0;
    }

    protected int getStepIndex() {
        return getNextStepIndex();
    }

    /** The member the visit is for (chosen in the visit flow's patient step). */
    protected int getPatientId() {
        return new com.solrador.android.patient.data.store.DataStoreHelper(this).getSelectedMemberId();
    }

    protected int getAnswerKey() {
        return getPatientId();
    }

    // My Health's first-generation lists name the session sessionManager (its member,
    // userStore.getCurrentUser()), the callback client callService, and their own spellings of the action button's hooks
    // (whether it shows, what it does, its label), of the Up arrow's and of a reload (read by nothing here)
    protected com.solrador.android.patient.data.SessionManager sessionManager, userStore;

    protected FlowApi callService;

    protected boolean showActionButton() {
        return true;
    }

    protected android.view.View.OnClickListener getActionListener() {
        return null;
    }

    protected String getActionText() {
        return null;
    }

    protected boolean showsUpButton() {
        return showNavigationUp();
    }

    protected boolean showNavigationUp() {
        return false;
    }

    protected void onRefresh() {
    }
}
