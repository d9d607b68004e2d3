/*
 * Job service that forwards each started periodic job's tag and extras to the shared scheduler and
 * does the work on the calling thread.
 */
package com.solrador.android.patient.smartScheduler;

import android.annotation.TargetApi;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

@TargetApi(21)
public class SmartSchedulerPeriodicTaskService extends JobService {

    @Override
    public boolean onStartJob(JobParameters job) {
        SmartScheduler sm = SmartScheduler.getInstance(getApplicationContext());
        sm.handlePeriodicTask(job.getTag(),job.getExtras());
        // Returning false tells the dispatcher that no work is still running once this method
        // returns.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // Returning false asks the dispatcher not to retry the job when it is stopped.
        return false;
    }
}
