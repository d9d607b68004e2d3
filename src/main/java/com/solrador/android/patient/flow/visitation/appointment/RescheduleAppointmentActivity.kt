package com.solrador.android.patient.flow.visitation.appointment

import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseActivity2

/**
 * Moving a booked visit (the appointment screen's reschedule, Navigator.rescheduleIntent): a new day and time, the
 * time verified, the move confirmed (reschedule_appointment_nav_graph). Its start destination takes the intent's
 * extras ("call", "call_type") as its arguments.
 */
class RescheduleAppointmentActivity : BaseActivity2() {
    override fun getLayoutId(): Int = R.layout.activity_simple_fragment_nav_host_no_nested_scrollview

    override fun getNavGraphId(): Int = R.navigation.reschedule_appointment_nav_graph

    override fun getStartDestinationFragmentBundle(): Bundle? = intent.extras
}
