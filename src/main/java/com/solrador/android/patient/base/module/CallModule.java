package com.solrador.android.patient.base.module;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.migration.DisableInstallInCheck;

/** What the waiting room and the call take from the device: its notifications. */
@Module
@DisableInstallInCheck // a plain Dagger module of AppComponent, not of the Hilt graph
public class CallModule {

    @Provides
    static NotificationManagerCompat notificationManager(Context context) {
        return NotificationManagerCompat.from(context);
    }
}
