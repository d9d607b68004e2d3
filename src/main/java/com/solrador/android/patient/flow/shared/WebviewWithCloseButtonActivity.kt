/*
 * Adds a close item to the web view screen. The close menu is inflated before the base class
 * builds its own menu, and choosing close finishes the activity.
 */
package com.solrador.android.patient.flow.shared

import android.view.Menu
import android.view.MenuItem
import com.solrador.android.patient.R
import com.solrador.android.patient.base.WebViewActivityV2

class WebviewWithCloseButtonActivity : WebViewActivityV2() {

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            finish()
        }
        // The selection is still passed to the base class after finishing, so its own handling of
        // the item also runs.
        return super.onOptionsItemSelected(item)
    }
}
