/*
 * Entry screen for medical visits, shown in a general or a pediatric form depending on the
 * IS_PEDIATRICS intent extra. The two main entries, seeing a doctor now and finding a later time,
 * both go through the AppointmentHelper gate. Only inside the gate's callback do they open the
 * next screen and set the flow on p_AppData, picking the logged-in variant from q_AppUser.b(). The
 * remaining rows open information pages, record their names through a() and ScreenTracker, and use
 * the same flag to choose pediatric or general content. onCreate finishes by calling E(0) and
 * z(null) on p_AppData.
 */
package com.solrador.android.patient.flow.visitation.scheduled;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.tracking.ScreenTracker;
import com.solrador.android.patient.base.BaseActivity2;
import com.solrador.android.patient.config.BuildProperties;
import com.solrador.android.patient.misc.FlowHelper;
import com.solrador.android.patient.misc.Navigator;
import com.solrador.android.patient.misc.visit.AppointmentHelper;
import com.solrador.android.patient.model.AppointmentOrigin;
import com.solrador.android.patient.model.CallType;

public class ScheduleAppointmentActivity extends BaseActivity2
{

	private View findLaterView, seeDoctorNowView, learnMoreView, howItWorksView, meetDoctorsView;

	private AppointmentHelper authGate;

	/**
	 * False unless the intent carries extras with IS_PEDIATRICS set; it is read before any
	 * listener is built, and each click handler reads it when clicked.
	 */
	private boolean isPediatrics;

	@Override
	protected void onCreate(Bundle p_savedInstanceState)
	{
		super.onCreate(p_savedInstanceState);

		setContentView(R.layout.activity_schedule_appointment);

		findLaterView = findViewById(R.id.find_later_appointment);
		seeDoctorNowView = findViewById(R.id.see_medical_doctor_now);
		learnMoreView = findViewById(R.id.learn_more);
		howItWorksView = findViewById(R.id.how_it_works);
		meetDoctorsView = findViewById(R.id.meet_our_doctors);


		// Built once per screen and shared by both gated entries.
		authGate = new AppointmentHelper(this, p_NetworkExecutor, q_AppUser, p_AppData);

		// Without extras the flag stays false, and the screen shows the Medical form.
		if (getIntent().getExtras() != null)
		{
			isPediatrics = getIntent().getExtras().getBoolean("IS_PEDIATRICS");
		}

		setupSeeDoctorNow();
		setupFindLater();

		// Only the pediatric form makes the video row visible; its click listener is set in both
		// forms.
		if(isPediatrics)
		{
			((ImageView)findViewById(R.id.top_image)).setImageResource(R.drawable.pediatrics_photo);
			((TextView)findViewById(R.id.top_text)).setText("Pediatrics");
			findViewById(R.id.peds_video).setVisibility(View.VISIBLE);
			setTitle("Pediatrics");
		}
		else
		{
			setTitle("Medical");
		}

		findViewById(R.id.peds_video).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Navigator.a(ScheduleAppointmentActivity.this, "Pediatrics Through Video", "file:///android_asset/content/ped_intro.html");
			}
		});

		findViewById(R.id.what_is_vv).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(final View v)
			{

				a("Video Visit");
				Navigator.a(ScheduleAppointmentActivity.this, "What is a Video Visit?", "file:///android_asset/content/what_is_a_video_visit.html");
			}
		});

		findViewById(R.id.what_we_treat).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				a("What We Treat");
				ScreenTracker.trackScreen(ScheduleAppointmentActivity.this, "What We Treat");
				if (isPediatrics)
				{
					Navigator.aa(ScheduleAppointmentActivity.this);
				}
				else
				{
					Navigator.Z(ScheduleAppointmentActivity.this);
				}
			}
		});
		findViewById(R.id.meet_our_doctors).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				a("Our Doctors");
				ScreenTracker.trackScreen(ScheduleAppointmentActivity.this, "Our Doctors");
				Navigator.b(ScheduleAppointmentActivity.this, CallType.MD, isPediatrics);
			}
		});

		// Computed once from the flag and captured by the pricing listener, so the URL is fixed
		// for the life of this screen.
		final String pricingUrl = isPediatrics ? BuildProperties.getBaseUrl() + "/marketing/pricing/ped_pricing/" : BuildProperties.getBaseUrl() + "/marketing/pricing/md_pricing/";

		findViewById(R.id.pricing).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (isPediatrics)
				{
					a("Pediatrics Pricing");
					ScreenTracker.trackScreen(ScheduleAppointmentActivity.this, "Pediatrics Pricing");
				}
				else
				{
					a("MD Pricing");
					ScreenTracker.trackScreen(ScheduleAppointmentActivity.this, "MD Pricing");
				}
				Navigator.a(ScheduleAppointmentActivity.this, "Pricing", pricingUrl);
			}
		});

		findViewById(R.id.learn_more).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Navigator.n(ScheduleAppointmentActivity.this);
			}
		});

		p_AppData.E(0);
		p_AppData.z(null);
	}

	private void setupSeeDoctorNow()
	{
		seeDoctorNowView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View p_View)
			{
				// The callback runs only if the gate lets the user through; navigation starts
				// first, and the flow is set afterwards in the same callback.
				authGate.a(new AppointmentHelper.AuthGateCallback()
				{
					@Override
					public void a()
					{
						Navigator.d(ScheduleAppointmentActivity.this, isPediatrics);
						if (q_AppUser.b())
						{
							p_AppData.a(FlowHelper.Flow.SEE_MD_NOW_LOGGED_IN, s_Tracker);
						}
						else
						{
							p_AppData.a(FlowHelper.Flow.SEE_MD_NOW, s_Tracker);
						}
					}
				}, true, true, true, CallType.MD);
			}
		});
	}

	private void setupFindLater()
	{
		findLaterView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View p_View)
			{
				// Unlike the see-now path, this one records PROVIDER_SECTION as the origin before
				// the gate, so the origin is set even when the gate does not proceed.
				p_AppData.c(AppointmentOrigin.PROVIDER_SECTION.value());
				authGate.a(new AppointmentHelper.AuthGateCallback()
				{
					@Override
					public void a()
					{
						// Opens the same Navigator.d screen as the see-now path; only the flow set
						// afterwards differs, SCHEDULE_APPOINTMENT instead of SEE_MD_NOW.
						Navigator.d(ScheduleAppointmentActivity.this, isPediatrics);
						if (q_AppUser.b())
						{
							p_AppData.a(FlowHelper.Flow.SCHEDULE_APPOINTMENT_LOGGED_IN, s_Tracker);
						}
						else
						{
							p_AppData.a(FlowHelper.Flow.SCHEDULE_APPOINTMENT, s_Tracker);
						}
					}
				}, true, true, true, CallType.MD);
			}
		});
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
	protected String x()
	{
		// Returns one of two fixed strings, chosen by the pediatric flag.
		return isPediatrics ? "wAQ1ukkbP1o" : "VRA5RVGeRC8";
	}

	@Override
	protected String i()
	{
		return getTitle().toString();
	}
}
