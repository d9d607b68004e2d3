/*
 * Process-wide setup: onCreate installs RxJava hooks and starts crash reporting and other SDKs. It
 * builds the Dagger component from lazily created shared objects, injects this application's
 * fields, and registers for activity lifecycle callbacks. Injection must come before authSettings,
 * mixpanel or the Single hook's userSession, sessionStore and sessionExpiryHandler are used. From
 * then on every RxJava Single subscription passes through createErrorAwareObserver. Lifecycle
 * callbacks keep a resumed-activity count and a list of live activities, which drives a
 * session-end event, and an AppsFlyer listener opens deep links from attribution data.
 */
package com.solrador.android.patient.base;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.solrador.android.patient.R;
import com.solrador.android.patient.base.component.AppComponent;
import com.solrador.android.patient.base.component.DaggerAppComponent;
import com.solrador.android.patient.base.module.AppContextHelper;
import com.solrador.android.patient.data.DataRepository;
import com.solrador.android.patient.data.DataStore;
import com.solrador.android.patient.data.SessionManager;
import com.solrador.android.patient.data.logging.AnalyticsLogger;
import com.solrador.android.patient.data.store.DataStoreHelper;
import com.solrador.android.patient.flow.visitation.intake.SessionExpiryHandler;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.net.rpc.exception.JsonRpcException;
import com.facebook.FacebookSdk;
import com.facebook.stetho.Stetho;
import com.google.firebase.FirebaseApp;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.newrelic.agent.android.NewRelic;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import androidx.multidex.MultiDexApplication;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.google.common.base.Strings;

import com.solrador.android.core.repository.AccountRepository;
import com.solrador.android.patient.misc.SessionRefresher;
import core.shared.android.common.account.TokenStore;
import com.solrador.android.patient.config.UrlConfig;
import core.shared.android.common.network.RequestFactory;
import core.shared.android.common.tracking.EventTracker;
import core.shared.android.common.util.AttributionUtils;
import core.shared.android.common.util.CrashReporter;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DoDApplication extends MultiDexApplication implements HasAndroidInjector, Application.ActivityLifecycleCallbacks {

    private AppComponent appComponent;
    /**
     * Each shared object below is created by its getter on first call and reused after that;
     * buildAppComponent hands the same instances to the component builder.
     */
    private AppContextHelper appContextHelper;
    private EventTracker analyticsTracker;
    private RequestFactory requestFactory;
    private DataStore dataStore;
    private TokenStore tokenStore;
    private DataRepository dataRepository;

    /**
     * Incremented on each resume and decremented on each pause; e.g. one activity on screen gives
     * 1, and sending the app to the background brings it back to 0.
     */
    private int resumedActivityCount = 0;

    @Inject
    DispatchingAndroidInjector<Object> activityInjector;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    SessionRefresher sessionManager;

    @Inject
    AnalyticsLogger authSettings;

    @Inject
    SessionManager userSession;

    @Inject
    AccountRepository sessionStore;

    @Inject
    DataStoreHelper hostSettings;

    @Inject
    MixpanelAPI mixpanel;

    @Inject
    SessionExpiryHandler sessionExpiryHandler;

    private Disposable sessionDisposable;
    /**
     * One entry per created activity, keyed by Activity.toString() and removed when that activity
     * is destroyed.
     */
    private List<String> activityNames = new ArrayList<>();

    // Wraps every Single observer so that an auth error from the RPC layer logs a signed-in user out.
    private SingleObserver
        createErrorAwareObserver(Single observable, SingleObserver observer) throws Exception {
        // Installed as RxJava's onSingleSubscribe hook, it receives each subscribed Single with
        // its downstream observer and returns the observer actually used; onSubscribe and
        // onSuccess pass straight through.
        return new SingleObserver() {
            @Override
            public void onError(@NonNull Throwable e) {
                // Logout and the expiry callback run only for a JsonRpcException carrying the auth
                // error code while a user is signed in, and they run before the downstream
                // observer sees the error.
                if (e instanceof JsonRpcException) {
                    int code = ((JsonRpcException) e).getErrorCode();
                    if (code == JsonRpcException.ERROR.AUTH_ERROR_CODE.value() && userSession.isLoggedIn()) {
                        sessionStore.logout(DoDApplication.this);
                        sessionExpiryHandler.onSessionExpired();
                    }
                }
                // Every error, auth-related or not, is still forwarded to the original observer.
                observer.onError(e);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onSuccess(@NonNull Object o) {
                observer.onSuccess(o);
            }
        };
    }

    private void createNotificationChannel2() {
        // Notification channels exist only from API 26, so older versions skip this; creating a
        // channel whose id already exists on later launches does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("dod_notification_channel_1",
                    this.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(getString(R.string.notification_channel_description));
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Returns the injector set by appComponent.inject in onCreate; the field is null before that
     * call.
     */
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return activityInjector;
    }

    /**
     * Delegates to the injected SessionRefresher, so it works only after onCreate has injected it.
     */
    public void refreshSession() {
        sessionManager.refresh();
    }

    public AppContextHelper getAppContextHelper() {
        if (appContextHelper == null) {
            appContextHelper = new AppContextHelper(getApplicationContext());
        }
        return appContextHelper;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public DataRepository getDataRepository() {
        if (dataRepository == null) {
            dataRepository = new DataRepository();
        }
        return dataRepository;
    }

    public EventTracker getAnalyticsTracker() {
        if (analyticsTracker == null) {
            analyticsTracker = new EventTracker();
        }
        return analyticsTracker;
    }

    public RequestFactory getRequestFactory() {
        if (requestFactory == null) {
            requestFactory = new RequestFactory();
        }
        return requestFactory;
    }

    public DataStore getDataStore() {
        if (dataStore == null) {
            dataStore = new DataStore();
        }
        return dataStore;
    }

    public TokenStore getTokenStore() {
        if (tokenStore == null) {
            tokenStore = new TokenStore();
        }
        return tokenStore;
    }

    protected void initPicasso() {
        Picasso picasso = new Picasso.Builder(this).build();
        Picasso.setSingletonInstance(picasso);
    }

    protected AppComponent buildAppComponent() {
        // The component gets the getters' cached instances, except AppContextHelper, which is a
        // new one built from this application and separate from the instance cached by
        // getAppContextHelper.
        AppComponent.AppComponentBuilder builder = DaggerAppComponent.builder();
        builder.tokenStore(getTokenStore());
        builder.requestFactory(getRequestFactory());
        builder.eventTracker(getAnalyticsTracker());
        builder.dataRepository(getDataRepository());
        builder.appContextHelper(new AppContextHelper(this));
        return builder.build();
    }

    // True while no activity is resumed.
    public boolean isInForeground() {
        return resumedActivityCount == 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activityNames.add(activity.toString());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes one matching entry; the session-end events fire only when no entries remain and
        // the destroy is not part of a configuration change such as rotation.
        activityNames.remove(activity.toString());

        if(activityNames.isEmpty() && !activity.isChangingConfigurations()) {
            if (mixpanel != null) {
                // Tracking the name timed by timeEvent in onCreate makes Mixpanel attach the time
                // elapsed since launch to this event.
                mixpanel.track("FULL SESSION LENGTH");
                AnalyticsTracker.trackEvent(mixpanel, "APP CLOSE", AnalyticsTracker.properties("LAST SCREEN", activity.getClass().getSimpleName()));
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumedActivityCount -= 1;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivityCount += 1;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (UrlConfig.isInternalBuild() || UrlConfig.isDebug()) {
            Stetho.initializeWithDefaults(this);
        }

        // Receives RxJava errors that have no subscriber to deliver to; both branches report to
        // CrashReporter, and debug builds also print the stack trace.
        RxJavaPlugins.setErrorHandler(throwable -> {
            if (UrlConfig.isDebug()) {
                throwable.printStackTrace();

                CrashReporter.report((Exception) throwable);
            } else {
                CrashReporter.report((Exception) throwable);
            }
        });

/////// Initialize New Relic crash reporting ///////
        NewRelic
                .withApplicationToken(UrlConfig.getNewRelicToken())
                .withCrashReportingEnabled(true)
                .start(this);
        AndroidThreeTen.init(this);
        FacebookSdk.setAutoLogAppEventsEnabled(false);

        // Building and injecting here fills every @Inject field that the following steps rely on.
        appComponent = buildAppComponent();
        appComponent.inject(this);

        // Subscribes once with no callbacks and keeps the Disposable in sessionDisposable.
        sessionDisposable = authSettings.observe().subscribe();

        // Set after injection because the wrapper reads injected fields; Singles subscribed before
        // this line are not wrapped.
        RxJavaPlugins.setOnSingleSubscribe(this::createErrorAwareObserver);

        initPicasso();
        FirebaseApp.initializeApp(this);


        // Starts the timer that onActivityDestroyed closes; lifecycle callbacks are registered
        // right after, before any activity exists.
        mixpanel.timeEvent("FULL SESSION LENGTH");
        registerActivityLifecycleCallbacks(this);

        /// Appsflyer Resolve Deferred Deep Link ///
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {

            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                // A deferred link is opened only if it is non-empty and its campaign id differs
                // from the stored one; the new id is stored before the activity starts, so a
                // repeated callback for the same campaign opens nothing.
                if (AttributionUtils.hasDeferredLink(conversionData)) {
                    String campaignId = AttributionUtils.getCampaignId(conversionData);
                    String action = AttributionUtils.getDeepLink(conversionData);

                    if(action != null) {
                        String previousCampaignId = hostSettings.getCampaignId();

                        if (!Strings.isNullOrEmpty(action) && !campaignId.equals(previousCampaignId)) {
                            hostSettings.setCampaignId(campaignId);

                            Uri uri = Uri.parse(action);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            DoDApplication.this.startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData) {
                String action = AttributionUtils.getDeepLink(conversionData);

                // Unlike the deferred path there is no campaign check here: any non-empty link
                // opens each time it arrives.
                if(!Strings.isNullOrEmpty(action)) {
                    Uri uri = Uri.parse(action);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    DoDApplication.this.startActivity(intent);
                }
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
            }
        };
        // The conversion listener is registered by init before tracking starts.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, getApplicationContext());
        AppsFlyerLib.getInstance().startTracking(this);

        createNotificationChannel2();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    // the first generation's push service (GcmIntentService) builds its own graph
    // (notification/NotificationComponent) from these objects, under the names of the older modules that gave them out
    public AppContextHelper getAppModule() {
        return getAppContextHelper();
    }

    /**
     * Older-named accessors return the same cached instances as their matching getters.
     */
    public RequestFactory getApiModule() {
        return getRequestFactory();
    }

    public DataRepository getDataModule() {
        return getDataRepository();
    }

    public EventTracker getEventBusModule() {
        return getAnalyticsTracker();
    }

    public DataStore getJsonModule() {
        return getDataStore();
    }
}
