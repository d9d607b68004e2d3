/*
 * Shows the patient's current health care provider from the profile resource, with its name and
 * logo, or an empty state when no partner name is set. The view is rebuilt in onResume, so coming
 * back from the add screen shows any change. The add and edit buttons both open the add-employer
 * screen in practice mode with the same arguments.
 */
package com.solrador.android.patient.flow.profile.health;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrador.android.patient.R;
import com.solrador.android.patient.base.BaseActivity;
import com.solrador.android.patient.config.BuildProperties;
import com.solrador.android.patient.misc.Navigator;
import com.squareup.picasso.Picasso;

public class CurrentHealthCareProviderActivity
        extends BaseActivity
{
    private TextView healthCareProviderNameView;
    private Button addProviderButton;
    private Button editProviderButton;
    private ImageView providerLogoView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_health_care_provider);
        healthCareProviderNameView = (TextView) findViewById(R.id.health_care_provider_name);
        providerLogoView = (ImageView) findViewById(R.id.health_care_provider_logo);
        addProviderButton = (Button) findViewById(R.id.add_health_care_provider);
        editProviderButton = (Button) findViewById(R.id.edit_health_care_provider);

        // The two booleans pick practice mode and not pharmacy mode on the add screen.
        addProviderButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Navigator.openAddEmployer(CurrentHealthCareProviderActivity.this, true, false);
            }
        });

        editProviderButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Navigator.openAddEmployer(CurrentHealthCareProviderActivity.this, true, false);
            }
        });
    }


    private void refreshProviderInfo()
    {
        // Both panels are hidden first, so exactly one of them is visible afterwards, whatever the
        // last resume left on screen.
        findViewById(R.id.health_care_provider_info).setVisibility(View.GONE);
        findViewById(R.id.empty_state).setVisibility(View.GONE);
        if (android.text.TextUtils.isEmpty(patientProfileResource.getPartnerName()))
        {
            findViewById(R.id.empty_state).setVisibility(View.VISIBLE);
        }
        else
        {
            findViewById(R.id.health_care_provider_info).setVisibility(View.VISIBLE);
            healthCareProviderNameView.setText(patientProfileResource.getPartnerName());
        }

        // The logo is checked apart from the name. Its path is relative and is joined to the base
        // URL; with no path the image view keeps whatever it showed before.
        if (!android.text.TextUtils.isEmpty(patientProfileResource.getPartnerLogoPath()))
        {
            final String logoUrl = BuildProperties.getBaseUrl() + patientProfileResource.getPartnerLogoPath();
            Picasso
                    .get()
                    .load(logoUrl)
                    .into(providerLogoView);
        }
    }

    @Override
    protected boolean hasBackNavigation()
    {
        return true;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Refreshing here rather than in onCreate picks up a provider added on the screen this one
        // opened.
        refreshProviderInfo();
    }

    @Override
    protected String getScreenTitle()
    {
        return getTitle().toString();
    }
}
