package com.ralbevio.feature.postvisit.vitals.presentation.main

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.solrador.android.patient.R

/** Minimal host for the member's linked vitals (the Activity tab opens it): the feature's own screens are not in the tree, so it shows its title. */
class VitalsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.linked_vitals) })
    }
}
