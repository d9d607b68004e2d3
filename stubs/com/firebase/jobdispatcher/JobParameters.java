// Stand-in for Firebase JobDispatcher's JobParameters (com.firebase:firebase-jobdispatcher, which no registry serves):
// the job's tag and extras, as the dispatcher hands them to the job's service.
package com.firebase.jobdispatcher;

import android.os.Bundle;

public interface JobParameters {
    String getTag();

    Bundle getExtras();
}
