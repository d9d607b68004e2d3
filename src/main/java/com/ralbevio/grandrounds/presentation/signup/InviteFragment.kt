/*
 * Shows a signup step that offers to invite a spouse by sharing text, with a skip button that
 * moves the flow forward. The hosting Activity must implement NextClickedListener, and onAttach
 * checks this. Both the skip button and the later Next button call it. Tapping yes opens a system
 * share chooser, whose IntentSender sends a package-scoped broadcast once a target is picked. A
 * receiver registered at runtime then relabels the buttons to retry and Next. shareReceiver holds
 * the one pending receiver so it can be unregistered when it fires, before a new one is
 * registered, or in onDestroyView.
 */
package com.ralbevio.grandrounds.presentation.signup

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import views.setDebouncedClickListener
import performance.PageAttributesProvider
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.databinding.FragmentInviteBinding
import analytics.AnalyticsTracker
import bindings.BindingDelegate
import bindings.BindingFragment

class InviteFragment : Fragment(), BindingFragment<FragmentInviteBinding> by BindingDelegate<FragmentInviteBinding>(), PageAttributesProvider {
    private var nextClickedListener: NextClickedListener? = null
    private var shareReceiver: BroadcastReceiver? = null
    interface NextClickedListener {
        fun inviteNextClicked()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing here means a host without the callback is caught at attach time rather than
        // later, when a button is tapped.
        if (context is NextClickedListener) {
            nextClickedListener = context as NextClickedListener
        } else {
            throw IllegalStateException("$context must implement NextClickedListener")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        return initBinding(this) { FragmentInviteBinding.inflate(inflater, container, false) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()



    }
    /**
     * Each label and content description comes from the same string, so screen readers announce
     * the visible text. The share receiver later overwrites both buttons with retry and Next
     * labels.
     */
    private fun initListeners() {
        binding.maybeLaterBtn.text = getString(R.string.maybe_later)
        binding.maybeLaterBtn.contentDescription = getString(R.string.maybe_later)
        binding.maybeLaterBtn.setDebouncedClickListener {
            nextClickedListener?.inviteNextClicked()
            AnalyticsTracker.trackEvent("Select Skip Invite Spouse", null)
        }
        binding.yesBtn.text = getString(R.string.yes_invite_spouse)
        binding.yesBtn.contentDescription = getString(R.string.yes_invite_spouse)
        binding.yesBtn.setDebouncedClickListener {
            AnalyticsTracker.trackEvent("Select Invite Spouse", null)
            showShareChooser()
        }
    }
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun showShareChooser() {

        // Notified once a share target was picked in the chooser; offers a retry and a way forward.
        val receiver: BroadcastReceiver = object : BroadcastReceiver() {

            override fun onReceive(context: Context?, intent: Intent?) {
                // Unregistering inside the callback makes the receiver fire once per chooser.
                // `activity!!` throws if the fragment is detached when the broadcast arrives.
                activity!!.unregisterReceiver(this)
                shareReceiver = null
                with(binding) {
                    maybeLaterBtn.text = getString(R.string.try_invite_again)
                    maybeLaterBtn.contentDescription = getString(R.string.try_invite_again)
                    // After a share, the left button reopens the chooser instead of skipping, so
                    // the user can send the invitation again.
                    maybeLaterBtn.setDebouncedClickListener {
                        showShareChooser()
                    }

                    yesBtn.text = getString(R.string.next)
                    yesBtn.contentDescription = getString(R.string.next)
                    yesBtn.setDebouncedClickListener {
                        this@InviteFragment.nextClickedListener?.inviteNextClicked()
                    }
                }
            }
        }
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, getString(R.string.invitation_text_body))
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on every tap.
        // FLAG_MUTABLE lets the system add the chosen component as an extra. setPackage limits
        // delivery to this app.
        val pendingIntent = PendingIntent.getBroadcast(
            activity,
            0,
            Intent("com.ralbevio.grandrounds.presentation.signup.share.SHARE_ACTION").apply { setPackage(context?.packageName) },
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        val shareIntent = Intent.createChooser(
            sendIntent,
            "test",
            pendingIntent.intentSender
        )
        // Dropping any earlier receiver first keeps at most one registered. Without it, repeated
        // taps before a pick would stack receivers that each relabel the buttons.
        shareReceiver?.let { requireActivity().unregisterReceiver(it) }
        shareReceiver = receiver
        // From API 33 the flag registers the receiver as not exported. Older versions use the
        // two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(
                receiver,
                IntentFilter("com.ralbevio.grandrounds.presentation.signup.share.SHARE_ACTION"),
                Context.RECEIVER_NOT_EXPORTED
            )
        }else{
            requireActivity().registerReceiver(
                receiver,
                IntentFilter("com.ralbevio.grandrounds.presentation.signup.share.SHARE_ACTION"),
            )
        }




        startActivity(shareIntent)
    }

    override fun onDestroyView() {
        // Unregisters a receiver still waiting for a pick when the view goes away, since its
        // callback touches binding.
        shareReceiver?.let { activity?.unregisterReceiver(it) }
        shareReceiver = null
        super.onDestroyView()
    }

    /**
     * Built anew on every read, with an empty list as the second argument.
     */
    override val pageAttributes: PageAttributes get() =
        PageAttributes(
            pageName = "Invite Member",
            listOf(),
            team = IHTeam.ACQUISITION
        )

    companion object {
        fun newInstance() = InviteFragment()
    }
}
