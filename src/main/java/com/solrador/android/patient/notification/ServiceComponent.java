/*
 * Builds the Dagger graph that fills FCMMessagingService's injected fields, from the app's
 * AppModule and NetworkModule plus five objects handed in through the builder. A caller gets
 * builder(), passes each of the five instances, calls build(), then calls inject(service).
 */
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
 * The push service's Dagger graph (the push service is not injected through the app's graph): built
 * from the objects DoDApplication makes once, on the app's modules.
 */
@Singleton
@Component(modules = {AppModule.class, NetworkModule.class})
public interface ServiceComponent {

    // Sets the service's @Inject fields from this graph; @Singleton bindings are shared only
    // within one built component.
    void inject(FCMMessagingService service);

    static Builder builder() {
        return DaggerServiceComponent.builder();
    }

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder dataRepository(DataRepository dataRepository);

        @BindsInstance
        Builder appContextHelper(AppContextHelper appContextHelper);

        @BindsInstance
        Builder requestFactory(RequestFactory requestFactory);

        @BindsInstance
        Builder dataStore(com.solrador.android.patient.data.DataStore dataStore);

        @BindsInstance
        Builder analyticsTracker(EventTracker analyticsTracker);

        /**
         * Dagger fails at build() when any of the five non-null instances was not set.
         */
        ServiceComponent build();
    }
}
