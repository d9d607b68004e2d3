/*
 * Background work handler that reads an alarm job id from the incoming intent's extras and passes
 * it to the shared scheduler instance.
 */
package com.solrador.android.patient.smartScheduler;

import android.content.Intent;

import androidx.core.app.JobIntentService;

public class SmartSchedulerAlarmReceiverService extends JobIntentService {

    @Override
    protected void onHandleWork(Intent intent) {
        Integer jobId = -1;
        if(intent != null && intent.getExtras() != null){
            // A missing id key yields -1, and that value is still passed on to the scheduler.
            jobId = intent.getExtras().getInt("com.solrador.android.patient.smartScheduler:AlarmJobID",-1);
            SmartScheduler sm = SmartScheduler.getInstance(getApplicationContext());
            if(sm!=null){
                sm.handleAlarmJob(jobId);
            }
        }
    }
}
