/*
 * Shows the appointment slot the user picked, taken from the intent extras slotLength and
 * timestamp, and on Continue or Next asks AppointmentHolder to place a hold on it. The heading,
 * the slot text and the hold request all branch on p_AppData.a() into three groups: PSYCH and
 * PSYCH_LOGGED_IN, LC and LC_LOGGED_IN, and every other value, each group with its own argument
 * list. scheduleHold first stores the timestamp and slot length in p_AppData. When the hold
 * succeeds, the returned hold id is stored there too, the next screen opens through Navigator and
 * this activity finishes; when it fails, the user stays on this screen.
 */
package com.solrador.android.patient.flow.visitation.scheduled;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.tracking.ApiCallback;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.misc.AnalyticsTracker;
import com.solrador.android.patient.misc.DateFormatter;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.model.HoldAppointmentResponse;
import com.googlecode.jsonrpc4j.JsonRpcClientException;

import org.json.JSONObject;

public class AppointmentWindowActivity extends BaseActivity
{
	private TextView windowText, slotText;
	private TextView holdInfoText;
	private Button continueButton;

	/**
	 * Both are read once from the intent extras in onCreate, so the launching intent must carry
	 * extras; a missing key reads as 0 through getInt.
	 */
	private int slotLength, timestamp;

	@Override
	protected void onCreate(Bundle p_savedInstanceState)
	{
		super.onCreate(p_savedInstanceState);

		setContentView(R.layout.activity_appointment_window);

		windowText = (TextView) findViewById(R.id.appointment_window_text);

		slotText = (TextView) findViewById(R.id.appointment_slot);

		holdInfoText = (TextView)findViewById(R.id.appointment_hold_info);
		if (p_AppData.aS() != null)
		{
			// Integer division drops the remainder, so a limit of 150 shows 2; when aS() returns
			// null this line is skipped and the layout's own text stays.
			holdInfoText.setText("We will hold your appointment request for " + p_AppData.aS().getHold_time_limit() / 60 + " minutes while you answer a few questions.");
		}

		continueButton = (Button) findViewById(R.id.continue_button);
		// This listener and the one returned by p() both end in scheduleHold, each first logging
		// its own button label.
		continueButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				AnalyticsTracker.a(s_Tracker, j(), AnalyticsTracker.a("Continue"));
				scheduleHold();
			}
		});

		slotLength = getIntent().getExtras().getInt("slotLength");
		timestamp = getIntent().getExtras().getInt("timestamp");

		// In the PSYCH and LC cases only the start time is formatted; the default case leaves
		// windowText with its layout text and formats the slot from both timestamp and slotLength.
		switch(p_AppData.a())
		{
			case PSYCH:
			case PSYCH_LOGGED_IN:
			{
				setTitle("APPOINTMENT REQUEST");

				// When h() is true, comparing aw() with O() picks the follow-up or initial
				// wording; o() makes the same test for VISIT TYPE, so the two must change
				// together.
				if(p_AppData.h())
				{
					if(p_AppData.aw() == p_AppData.O()) windowText.setText("Your follow-up visit with " + p_AppData.ax() + " will begin at");
					else windowText.setText("Your initial visit with " + p_AppData.ax() + " will begin at");
				}
				else windowText.setText("Your appointment is\nscheduled for");

				slotText.setText(DateFormatter.b(timestamp));
				break;
			}

			case LC:
			case LC_LOGGED_IN:
			{
				setTitle("APPOINTMENT REQUEST");
				windowText.setText("Your appointment is\nscheduled for");
				slotText.setText(DateFormatter.b(timestamp));
				break;
			}
			default:
				slotText.setText(DateFormatter.a(timestamp, slotLength));
				break;
		}
	}

	@Override
	protected boolean u()
	{
		return true;
	}

	/**
	 * The slot is written to p_AppData before any request, so it is stored whether or not the hold
	 * succeeds; each branch calls b(true) before the request and b(false) in both of its
	 * callbacks.
	 */
	private void scheduleHold()
	{
		p_AppData.m(timestamp);
		p_AppData.n(slotLength);
		switch(p_AppData.a())
		{
			case PSYCH:
			case PSYCH_LOGGED_IN:
			{
				b(true);
				// The PSYCH request sends the segment length divided by 60, the value of w() and a
				// fixed 0, along with L(), M(), av() and aw().
				AppointmentHolder.a(
						this, p_AppData.L(), p_AppData.M(), timestamp, p_AppData.ae().getSegment_length() / 60,
						p_AppData.av(), p_AppData.aw(), w(), 0, new ApiCallback<HoldAppointmentResponse>()
				{
					@Override
					protected void a(Throwable p_E)
					{
						AppointmentWindowActivity.this.b(false);
						// Only a JsonRpcClientException with code 11002 is logged, as APPOINTMENT
						// UNAVAILABLE; other errors are not logged here.
						if (p_E instanceof JsonRpcClientException && ((JsonRpcClientException) p_E).getCode() == 11002)
						{
							AnalyticsTracker.a(s_Tracker, "APPOINTMENT UNAVAILABLE", null);
						}
					}

					@Override
					public void a(HoldAppointmentResponse p_Response)
					{
						AppointmentWindowActivity.this.b(false);
						p_AppData.b(p_Response.getAppointment_hold_id());
						Navigator.v(AppointmentWindowActivity.this);
						finish();
					}
				});
				break;
			}

			case LC:
			case LC_LOGGED_IN:
			{
				b(true);
				// The LC request leaves out L() and M() and sends the timestamp, the segment
				// length divided by 60, av() and aw().
				AppointmentHolder.a(
						this, timestamp, p_AppData.ae().getSegment_length() / 60, p_AppData.av(), p_AppData.aw(), new ApiCallback<HoldAppointmentResponse>()
				{

					@Override
					protected void a(Throwable p_E)
					{
						if (p_E instanceof JsonRpcClientException && ((JsonRpcClientException) p_E).getCode() == 11002)
						{
							AnalyticsTracker.a(s_Tracker, "APPOINTMENT UNAVAILABLE", null);
						}
						AppointmentWindowActivity.this.b(false);
					}

					@Override
					public void a(HoldAppointmentResponse p_Response)
					{
						AppointmentWindowActivity.this.b(false);
						p_AppData.b(p_Response.getAppointment_hold_id());
						Navigator.v(AppointmentWindowActivity.this);
						finish();
					}
				});

				break;
			}

			default:
				b(true);
				// The default request sends i() and the timestamp but no segment length; on
				// success aH() chooses between Navigator.w and Navigator.v, while the other two
				// branches always use v.
				AppointmentHolder.a(
						this, p_AppData.L(), p_AppData.M(), p_AppData.i(), timestamp, p_AppData.av(), p_AppData.aw(),
						new ApiCallback<HoldAppointmentResponse>()
						{
							@Override
							protected void a(Throwable p_E)
							{
								AppointmentWindowActivity.this.b(false);

								if (p_E instanceof JsonRpcClientException && ((JsonRpcClientException) p_E).getCode() == 11002)
								{
									AnalyticsTracker.a(s_Tracker, "APPOINTMENT UNAVAILABLE", null);
								}
							}

							@Override
							public void a(HoldAppointmentResponse p_Response)
							{
								AppointmentWindowActivity.this.b(false);
								p_AppData.b(p_Response.getAppointment_hold_id());
								if (p_AppData.aH()) Navigator.w(AppointmentWindowActivity.this);
								else Navigator.v(AppointmentWindowActivity.this);
								finish();
							}
						});
				break;
		}
	}

	@Override
	protected int w()
	{
		// Nested ternary: when i() is false the result is 18; when i() is true it is 9 if j() is
		// true and 7 otherwise.
		return p_AppData.i() ? p_AppData.j() ? 9 : 7 : 18;
	}

	@Override
	protected View.OnClickListener p()
	{
		return this::onNextClick;
	}

	void onNextClick(View v)
	{
		AnalyticsTracker.a(s_Tracker, j(), AnalyticsTracker.a("Next"));
		scheduleHold();
	}

	@Override
	protected boolean f()
	{
		return true;
	}

	@Override
	protected String i()
	{
		return getTitle().toString();
	}

	@Override
	protected JSONObject o()
	{
		// Properties are returned only for the PSYCH flows, matching the wording chosen in
		// onCreate; every other flow gets null.
		switch(p_AppData.a())
		{
			case PSYCH:
			case PSYCH_LOGGED_IN:
			{
				if(p_AppData.h())
				{
					if(p_AppData.aw() == p_AppData.O())
					{
						return AnalyticsTracker.a("PROVIDER", "PSYCHIATRIST", "VISIT TYPE", "FOLLOW-UP");
					}
					else
					{
						return AnalyticsTracker.a("PROVIDER", "PSYCHIATRIST", "VISIT TYPE", "INITIAL");
					}
				}
				else
				{
					return AnalyticsTracker.a("PROVIDER", "PSYCHOLOGIST");
				}
			}

			default:
				return null;
		}
	}
}
