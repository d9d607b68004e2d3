/*
 * Lists the user's scheduled appointments, fetching them again on every onResume through
 * p_NetworkExecutor.k, and offers two ways to start scheduling. The three appointment arrays in
 * the response are merged into one list and sorted by appointment time. That list is given to
 * AppointmentAdapter and also kept in appointments, so a tapped row's position maps back to its
 * Call. While the request runs, the count text is blank and both schedule controls are hidden. The
 * result then shows either the large schedule button or the add-appointment row.
 */
package com.solrador.android.patient.flow.visitation.scheduled;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.adapter.AppointmentAdapter;
import com.solrador.android.patient.tracking.ApiCallback;
import com.solrador.android.patient.base.BaseActivity2;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.AppointmentOrigin;
import com.solrador.android.patient.model.Call;
import com.solrador.android.patient.model.GetScheduledAppointmentsResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MyAppointmentsActivity extends BaseActivity2
{

	TextView scheduledText;
	ListView appointmentList;
	Button scheduleButton;
	View addAppointmentView;
	/**
	 * Rebuilt on each successful fetch and null before the first one; item clicks index into it
	 * using the row position of the same list.
	 */
	List<Call> appointments;

	AppointmentAdapter adapter;

	@Override
	protected void onCreate(Bundle p_savedInstanceState)
	{
		super.onCreate(p_savedInstanceState);
		setContentView(R.layout.activity_my_appointments);

		scheduledText = (TextView) findViewById(R.id.scheduled_text);
		appointmentList = (ListView) findViewById(R.id.appointment_list);
		scheduleButton = (Button) findViewById(R.id.schedule_appointment);
		addAppointmentView = findViewById(R.id.add_appointment);

		// Records MY_APPOINTMENTS as the origin in p_AppData when the screen is created, before
		// any scheduling starts from here.
		p_AppData.c(AppointmentOrigin.MY_APPOINTMENTS.value());

		scheduleButton.setOnClickListener(this::onScheduleClick);
		addAppointmentView.setOnClickListener(this::onAddAppointmentClick);
		appointmentList.setOnItemClickListener(this::onAppointmentSelected);
	}

	void onAddAppointmentClick(View v)
	{
		AnalyticsTracker.a(s_Tracker, j(), AnalyticsTracker.a("Schedule"));
		openScheduling();
	}

	/**
	 * Both schedule controls log the same Schedule label and open the same screen through
	 * openScheduling.
	 */
	void onScheduleClick(View v)
	{
		AnalyticsTracker.a(s_Tracker, j(), AnalyticsTracker.a("Schedule"));
		openScheduling();
	}

	void onAppointmentSelected(AdapterView<?> p_Parent, View p_SelectedView, int p_Position, long p_Id)
	{
		Navigator.a(this, appointments.get(p_Position));
	}

	private void openScheduling()
	{
		Navigator.E(this);
	}

	@Override
	protected boolean u()
	{
		return true;
	}

	@Override
	protected View.OnClickListener p()
	{
		return null;
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// Resetting first keeps the previous visit's count and controls from showing while the new
		// fetch runs; on failure the controls stay hidden and the text stays empty.
		addAppointmentView.setVisibility(View.GONE);
		scheduleButton.setVisibility(View.GONE);
		scheduledText.setText("");

		b(true);

		p_NetworkExecutor.k(new ApiCallback<GetScheduledAppointmentsResponse>()
		{
			@Override
			protected void a(Throwable p_E)
			{
				MyAppointmentsActivity.this.b(false);
			}

			@Override
			public void a(GetScheduledAppointmentsResponse p_Response)
			{
				MyAppointmentsActivity.this.b(false);
				appointments = new ArrayList<>();
				appointments.addAll(Arrays.asList(p_Response.getDoctor_appointments()));
				appointments.addAll(Arrays.asList(p_Response.getPsychologist_appointments()));
				appointments.addAll(Arrays.asList(p_Response.getLactation_appointments()));
				// Earliest appointment first
				Collections.sort(appointments, (first, second) -> first.getAppointment_time() - second.getAppointment_time());

				if (appointments == null || appointments.size() == 0)
				{
					scheduleButton.setVisibility(View.VISIBLE);
					addAppointmentView.setVisibility(View.GONE);
					appointmentList.setVisibility(View.GONE);
					scheduledText.setText("None scheduled.");
				}
				else
				{
					addAppointmentView.setVisibility(View.VISIBLE);
					scheduleButton.setVisibility(View.GONE);

					int size = appointments.size();
					// A size of 1 reads "1 appointment scheduled." and a size of 3 reads "3
					// appointments scheduled.".
					scheduledText.setText(size + " appointment" + (size > 1 ? "s" : "") + " scheduled.");
				}
				// A new adapter is set even for an empty list, which replaces the adapter from any
				// earlier fetch.
				adapter = new AppointmentAdapter(MyAppointmentsActivity.this, appointments);
				appointmentList.setAdapter(adapter);
			}
		});
	}

	@Override
	public void onBackPressed()
	{
		// Back does not return to the previous screen; it always calls Navigator.a with this
		// activity and a null bundle.
		Navigator.a((Context) this, (Bundle) null);
	}

	@Override
	protected String m()
	{
		return getTitle().toString();
	}
}
