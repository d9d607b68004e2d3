// Stand-in for Firebase JobDispatcher's JobService (com.firebase:firebase-jobdispatcher, which no registry serves):
// a service that the dispatcher hands each due job through onStartJob; nothing here dispatches jobs, a caller hands them.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {
    /** Runs [job]; true while it still works on it in the background. */
    public abstract boolean onStartJob(JobParameters job);

    /** The job is stopped before it finished; true to have it run again. */
    public abstract boolean onStopJob(JobParameters job);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
