package com.ralbevio.feature.postvisit.documents.presentation.main

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralbevio.feature.postvisit.documents.presentation.details.DocumentDetailsWebViewFragment
import com.solrador.android.patient.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Minimal host for the member's documents (the documents deep link and the Activity tab open it): the feature's own
 * list is not in the tree, so it shows its title; started with a document (`document_url`, its `document_title`,
 * `document_id`, `file_type`), it shows that document's page.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class DocumentsActivity : Hilt_DocumentsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getStringExtra("document_url") == null) {
            setContentView(TextView(this).apply { setText(R.string.documents) })
        } else if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, DocumentDetailsWebViewFragment().apply { arguments = intent.extras })
                .commitNow()
        }
    }
}
