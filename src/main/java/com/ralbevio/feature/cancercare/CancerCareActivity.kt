package com.ralbevio.feature.cancercare

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.solrador.android.patient.R

/** Minimal host for the cancer support landing page (the home opens it from its link): the feature's own screens are not in the tree, so it shows its title. */
class CancerCareActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.cancer_care) })
    }
}
