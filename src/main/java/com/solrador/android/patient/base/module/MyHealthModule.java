/*
 * Supplies the graph with Retrofit-made implementations of eight service interfaces, each built
 * from the one Retrofit the graph provides. Each method is static and takes only that Retrofit, so
 * Dagger may call them in any order. @Singleton keeps one instance per service for the life of the
 * component, and every screen it injects shares that instance.
 */
package com.solrador.android.patient.base.module;

import com.solrador.android.common.api.service.CallService;
import com.solrador.android.patient.flow.myhealth.mydoctors.service.MyDoctorsService;
import com.solrador.android.patient.flow.myhealth.visits.service.RecordRequestService;
import com.solrador.android.patient.net.service.LabService;
import com.solrador.android.patient.provider.service.ExternalProviderService;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.migration.DisableInstallInCheck;
import retrofit2.Retrofit;

/** The JSON-RPC services of the My Health and profile screens, on NetworkModule's Retrofit. */
@Module
@DisableInstallInCheck // a plain Dagger module of AppComponent, not of the Hilt graph
public class MyHealthModule {

    /**
     * Dagger runs this once per component; later injections get the cached proxy.
     */
    @Provides
    @Singleton
    static CallService callService(Retrofit retrofit) {
        // Retrofit builds a proxy whose methods become requests, using its base URL and
        // converters; it throws if CallService is not an interface.
        return retrofit.create(CallService.class);
    }

    @Provides
    @Singleton
    static LabService labService(Retrofit retrofit) {
        return retrofit.create(LabService.class);
    }

    @Provides
    @Singleton
    static MyDoctorsService myDoctorsService(Retrofit retrofit) {
        return retrofit.create(MyDoctorsService.class);
    }

    @Provides
    @Singleton
    static ExternalProviderService externalProviderService(Retrofit retrofit) {
        return retrofit.create(ExternalProviderService.class);
    }

    /**
     * The return type is fully qualified because its package is not imported.
     */
    @Provides
    @Singleton
    static app.core.domain.common.api.assessment.AssessmentService assessmentService(Retrofit retrofit) {
        return retrofit.create(app.core.domain.common.api.assessment.AssessmentService.class);
    }

    @Provides
    @Singleton
    static RecordRequestService recordRequestService(Retrofit retrofit) {
        return retrofit.create(RecordRequestService.class);
    }

    // the member's insurances
    @Provides
    @Singleton
    static core.common.app.base.network.eligibility.EligibilityService eligibilityService(Retrofit retrofit) {
        return retrofit.create(core.common.app.base.network.eligibility.EligibilityService.class);
    }

    // the health profile's changes
    @Provides
    @Singleton
    static core.data.android.app.network.service.MemberProfileService memberProfileService(Retrofit retrofit) {
        // The service's own Retrofit annotations decide what each of its calls sends.
        return retrofit.create(core.data.android.app.network.service.MemberProfileService.class);
    }
}
