package com.solrador.android.patient.base.module;

import com.solrador.android.patient.config.UrlConfig;
import com.solrador.android.patient.net.rpc.JsonRpcClient;
import com.solrador.android.patient.net.service.AppointmentService;
import com.solrador.android.patient.net.service.MemberRestService;
import com.solrador.android.patient.net.service.MemberService;
import com.solrador.android.patient.net.service.ProfileService;
import com.solrador.android.patient.net.service.ProviderService;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.migration.DisableInstallInCheck;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** The JSON-RPC back end (at UrlConfig's address) and its services. */
@Module
@DisableInstallInCheck // a plain Dagger module of AppComponent, not of the Hilt graph
public class NetworkModule {

    /**
     * Each call goes to the address UrlConfig names when it is made, so a changed environment
     * setting takes effect without a new graph.
     */
    @Provides
    @Singleton
    static Retrofit retrofit() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            HttpUrl base = HttpUrl.get(UrlConfig.getBaseUrl() + "/");
            HttpUrl url = chain.request().url().newBuilder()
                    .scheme(base.scheme()).host(base.host()).port(base.port()).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        }).build();
        return JsonRpcClient.retrofit(UrlConfig.getBaseUrl() + "/", client);
    }

    // visit flow: the intake's photos
    @Provides
    @Singleton
    static shared.mobile.android.core.network.service.PhotoService photoService(Retrofit retrofit) {
        return retrofit.create(shared.mobile.android.core.network.service.PhotoService.class);
    }

    // visit flow: the member's pharmacies
    @Provides
    @Singleton
    static app.core.data.remote.service.pharmacy.PharmacyService pharmacyService(Retrofit retrofit) {
        return retrofit.create(app.core.data.remote.service.pharmacy.PharmacyService.class);
    }

    @Provides
    @Singleton
    static MemberService memberService(Retrofit retrofit) {
        return retrofit.create(MemberService.class);
    }

    @Provides
    @Singleton
    static MemberRestService memberRestService(Retrofit retrofit) {
        return retrofit.create(MemberRestService.class);
    }

    @Provides
    @Singleton
    static AppointmentService appointmentService(Retrofit retrofit) {
        return retrofit.create(AppointmentService.class);
    }

    @Provides
    @Singleton
    static ProviderService providerService(Retrofit retrofit) {
        return retrofit.create(ProviderService.class);
    }

    @Provides
    @Singleton
    static ProfileService profileService(Retrofit retrofit) {
        return retrofit.create(ProfileService.class);
    }
}
