package com.solrador.android.patient.misc.appointment;

import android.app.Activity;

import com.solrador.android.patient.misc.FlowResource;

/**
 * The first generation's visit helper over the flow resources, as the add-employer page and the PCP welcome make it:
 * the member's state (account and agreements) read again once a partner took the member.
 */
public class AppointmentHelper {
    private final FlowResource profile;

    public AppointmentHelper(Activity activity, FlowResource summary, FlowResource secrets, FlowResource profile) {
        this.profile = profile;
    }

    /** Reads the member's account and agreements again, then runs [done]; the flags and extra are the first generation's
     * (what else it refreshed), read by nothing here. */
    public void refresh(Runnable done, boolean showProgress, boolean forceUpdate, boolean finish, Object extra) {
        profile.reload(done);
    }

    // payment: the coupon screen's spelling: the member's state read again once a coupon applied
    public interface AuthGateCallback {
        void onComplete();
    }

    public void checkAuth(AuthGateCallback callback, boolean showProgress, boolean forceUpdate, boolean finish, Object extra) {
        refresh(callback::onComplete, showProgress, forceUpdate, finish, extra);
    }
}
