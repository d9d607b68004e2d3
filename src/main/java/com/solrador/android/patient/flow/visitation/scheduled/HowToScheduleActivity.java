/*
 * Lets the user choose between scheduling by provider and scheduling by time, using the session
 * flow read once in onCreate. The flow sets the provider button's label and decides which provider
 * list that button opens. Each button registers a SCHEDULE TYPE super property on analytics before
 * it navigates. onResume clears the stored provider id and provider name every time the screen
 * comes back to the front.
 */
package com.solrador.android.patient.flow.visitation.scheduled;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.CallType;

import org.json.JSONException;
import org.json.JSONObject;

public class HowToScheduleActivity extends BaseActivity
{
	private Button findDoctorButton, findTimeButton;

	@Override
	protected void onCreate(Bundle p_savedInstanceState)
	{
		super.onCreate(p_savedInstanceState);
		setContentView(R.layout.activity_how_to_schedule);

		final FlowHelper.Flow flow = session.getFlow();

		findDoctorButton = (Button) findViewById(R.id.find_psych);
		findTimeButton = (Button) findViewById(R.id.find_time);

		// Flows other than these four keep the button label from the layout.
		if(flow == FlowHelper.Flow.SCHEDULE_APPOINTMENT || flow == FlowHelper.Flow.SCHEDULE_APPOINTMENT_LOGGED_IN)
		{
			findDoctorButton.setText("Find a Doctor");
		}
		else if(flow == FlowHelper.Flow.LC || flow == FlowHelper.Flow.LC_LOGGED_IN)
		{
			findDoctorButton.setText("Find a Lactation Consultant");
		}

		findDoctorButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				AnalyticsTracker.a(analytics, getScreenName(), AnalyticsTracker.a("Provider"));
				JSONObject json = new JSONObject();
				// JSONObject.put declares JSONException, but a constant key with a string value
				// does not raise it, so the catch is left empty.
				try
				{
					json.put("SCHEDULE TYPE", "PROVIDER");
				}
				catch (JSONException e)
				{
				}
				analytics.registerSuperProperties(json);
				// Only the SCHEDULE_APPOINTMENT flows open the MD provider list; every other flow,
				// LC included, opens the PSYCH list.
				if (flow == FlowHelper.Flow.SCHEDULE_APPOINTMENT || flow == FlowHelper.Flow.SCHEDULE_APPOINTMENT_LOGGED_IN)
				{
					Navigator.openProviderList(HowToScheduleActivity.this, CallType.MD);
				}
				else
				{
					Navigator.openProviderList(HowToScheduleActivity.this, CallType.PSYCH);
				}
			}
		});

		findTimeButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				AnalyticsTracker.a(analytics, getScreenName(), AnalyticsTracker.a("Time"));
				JSONObject json = new JSONObject();
				try
				{
					// The value here is "Time" in mixed case, while the provider button sends
					// "PROVIDER" in upper case.
					json.put("SCHEDULE TYPE", "Time");
				}
				catch (JSONException e)
				{
				}
				analytics.registerSuperProperties(json);
				if (flow == FlowHelper.Flow.SCHEDULE_APPOINTMENT || flow == FlowHelper.Flow.SCHEDULE_APPOINTMENT_LOGGED_IN)
				{
					Navigator.goToNextStep(HowToScheduleActivity.this);
				}
				else
				{
					Navigator.goToNextStep(HowToScheduleActivity.this);
				}
			}
		});
	}

	@Override
	protected boolean shouldShowBackButton()
	{
		return true;
	}

	@Override
	protected boolean hasBottomBar()
	{
		return true;
	}

	@Override
	protected String getScreenTitle()
	{
		return getTitle().toString();
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// Because these are cleared on every resume, coming back from a provider list drops any
		// provider chosen there, and the time path starts without one.
		session.setProviderId(0);
		dataStore.setProviderName(null);
	}
}
