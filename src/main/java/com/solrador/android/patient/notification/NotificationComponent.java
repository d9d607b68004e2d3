package com.solrador.android.patient.notification;

import com.solrador.android.patient.base.module.AppContextHelper;
import com.solrador.android.patient.base.module.AppModule;
import com.solrador.android.patient.base.module.NetworkModule;
import com.solrador.android.patient.data.DataRepository;

import javax.inject.Singleton;

import core.shared.android.common.network.RequestFactory;
import core.shared.android.common.tracking.EventTracker;
import dagger.BindsInstance;
import dagger.Component;

/**
 * The first generation's push service's Dagger graph (written from its caller, GcmIntentService; the push service is
 * not injected through the app's graph), on the app's modules as ServiceComponent is. Its builder takes DoDApplication's
 * five objects under the names of the older modules that gave them out (DoDApplication.getAppModule() ...).
 */
@Singleton
@Component(modules = {AppModule.class, NetworkModule.class})
public interface NotificationComponent {

    void inject(GcmIntentService service);

    static Builder builder() {
        return DaggerNotificationComponent.builder();
    }

    @Component.Builder
    interface Builder {
        /** The app's context helper. */
        @BindsInstance
        Builder appModule(AppContextHelper appContextHelper);

        /** The factory of the back end's requests. */
        @BindsInstance
        Builder apiModule(RequestFactory requestFactory);

        @BindsInstance
        Builder dataModule(DataRepository dataRepository);

        /** The analytics events' tracker. */
        @BindsInstance
        Builder eventBusModule(EventTracker eventTracker);

        /** The app's kept data. */
        @BindsInstance
        Builder jsonModule(com.solrador.android.patient.data.DataStore dataStore);

        NotificationComponent build();
    }
}
