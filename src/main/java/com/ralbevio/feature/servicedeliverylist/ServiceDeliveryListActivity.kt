package com.ralbevio.feature.servicedeliverylist

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.solrador.android.patient.R

/** Minimal host for the list of one "service_delivery_type" of the account passed as "account_id" (the Activity tab opens it for doctor recommendations): the feature's own screens are not in the tree, so it shows its title. */
class ServiceDeliveryListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.doctor_recommendations) })
    }
}
