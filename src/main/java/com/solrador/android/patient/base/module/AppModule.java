package com.solrador.android.patient.base.module;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.solrador.android.patient.net.rpc.JsonRpcClient;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.migration.DisableInstallInCheck;

/** The application-wide objects of the older screens' graph. */
@Module
@DisableInstallInCheck // a plain Dagger module of AppComponent, not of the Hilt graph
public class AppModule {

    /** The analytics project's token: a placeholder, as the tree holds no keys. */
    static final String MIXPANEL_TOKEN = "MIXPANEL_TOKEN_PLACEHOLDER";

    @Provides
    static Context context(AppContextHelper helper) {
        return helper.getContext();
    }

    @Provides
    @Singleton
    static MixpanelAPI mixpanel(Context context) {
        return MixpanelAPI.getInstance(context, MIXPANEL_TOKEN, false);
    }

    @Provides
    @Singleton
    static ObjectMapper objectMapper() {
        return JsonRpcClient.objectMapper();
    }

    // the appointment screen's ringing
    @Provides
    static android.os.Vibrator vibrator(Context context) {
        return (android.os.Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Provides
    static android.media.AudioManager audioManager(Context context) {
        return (android.media.AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    // the analytics' people profile (the next steps after registration)
    @Provides
    static MixpanelAPI.People mixpanelPeople(MixpanelAPI mixpanel) {
        return mixpanel.getPeople();
    }
}
