package com.solrador.android.patient.base.module;

import com.solrador.android.patient.misc.RemoteConfig;
import com.solrador.android.patient.net.service.MemberService;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.migration.DisableInstallInCheck;

/** The app's one remote configuration, fetched through the member service. */
@Module
@DisableInstallInCheck // a plain Dagger module of AppComponent, not of the Hilt graph
public class OldStartModule {

    @Provides
    static RemoteConfig remoteConfig(MemberService memberService) {
        RemoteConfig.instance.setService(memberService);
        return RemoteConfig.instance;
    }
}
