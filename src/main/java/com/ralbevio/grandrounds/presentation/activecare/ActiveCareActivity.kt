/*
 * Hosts ActiveCareFragment and answers its Listener callbacks by navigating, finishing or
 * forwarding loader state to it. While the activity is started, it listens for the
 * "entered_foreground" broadcast. On each broadcast it fetches active cases on a background
 * coroutine and passes them to the fragment on the main thread. SimpleIdlingResource is held busy
 * for the length of each fetch. Web links are opened by joining the stored base URL with an
 * endpoint.
 */
package com.ralbevio.grandrounds.presentation.activecare

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.care.domain.useCase.GetActiveCasesUseCase
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.addFragment
import com.ralbevio.grandrounds.extensions.registerBroadcastReceiver
import com.ralbevio.grandrounds.extensions.unregisterBroadcastReceiver
import com.ralbevio.grandrounds.idlingResource.SimpleIdlingResource
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import com.ralbevio.grandrounds.presentation.nativeHome.BrowserActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(com.ralbevio.grandrounds.presentation.base.BaseActivity::class)
class ActiveCareActivity : Hilt_ActiveCareActivity(), ActiveCareFragment.Listener {

    lateinit var activeCareFragment: ActiveCareFragment

    @Inject
    lateinit var getActiveCasesUseCase: GetActiveCasesUseCase

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var remoteRepo: RemoteRepo

    /**
     * Read on first use, after injection, then kept for the activity's life, so later changes
     * stored in SPHelper are not seen here.
     */
    val baseURL: String by lazy { spHelper.getSelectedGRUrl() }

    //Idling resource that is busy while the active cases are reloaded, so UI tests can wait for it
    val idlingResource by lazy { SimpleIdlingResource("ActiveCareActivity") }
    /**
     * Only the latest reload is held: a second broadcast overwrites the reference, so onDestroy
     * cancels just that one.
     */
    private var reloadJob: Job? = null
    companion object {
        fun getIntent(context: Context) = Intent(context, ActiveCareActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_active_care)
        // The fragment is created and assigned here, before any callback or broadcast can reach
        // activeCareFragment.
        activeCareFragment = ActiveCareFragment.newInstance().also {
            addFragment(it, R.id.activity_active_care_fragment_container, false, false)
        }
    }

    override fun onMessageButtonClick() {
        takeToHome("ActiveCareActivity", false, false, 2)
    }

    override fun onUpButtonClick() {
        finish()
    }

    override fun showLoader(show: Boolean) {
        activeCareFragment.showLoader(show)
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so reloads happen only while the activity
        // is started.
        registerBroadcastReceiver(enteredForegroundBroadcastReceiver, "entered_foreground")

    }

    override fun reloadCurrentPage() {

    }
    //reloads the active cases when the app enters the foreground
    private val enteredForegroundBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Skips the reload once the activity is closing, so the fragment is not updated after
            // teardown begins.
            if (!isFinishing && !isDestroyed) {
                idlingResource.setIdle(false)
                reloadJob = GlobalScope.launch {
                    try {
                        val data = getActiveCasesUseCase()
                        // Fetching runs off the main thread, but the fragment's views must be
                        // updated on the main thread.
                        withContext(Dispatchers.Main){
                            activeCareFragment.reloadScreen(null, data)
                        }
                    } finally {
                        // In finally so the idling resource goes idle again even when the fetch
                        // throws or the job is cancelled.
                        idlingResource.setIdle(true)
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        unregisterBroadcastReceiver(enteredForegroundBroadcastReceiver)

    }

    override fun onDestroy() {
        // Cancelling the pending reload stops it from reaching the fragment after the activity is
        // destroyed.
        reloadJob?.cancel()
        super.onDestroy()
    }

    override fun gotoWebWithEndPoint(
        title: String,
        endpoint: String,
        fromActiveCare: Boolean,
        fromActiveCareInActivity: Boolean
    ) {
        // The endpoint is appended with no separator, so a base "x" and an endpoint "/cases" give
        // "x/cases".
        startActivityForResult(
            BrowserActivity.getIntent(this, title, "$baseURL$endpoint"),
            51427
        )
    }


}
