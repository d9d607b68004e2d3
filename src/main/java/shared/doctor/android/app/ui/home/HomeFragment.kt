/*
 * Inflates the older home layout, greets the member, and posts GetCareTabEvent on the event bus
 * when the Get care view is tapped. Dependencies are injected in onCreateView from the
 * application's component, before onViewCreated uses them. The account subscription lasts from
 * onViewCreated to onDestroyView.
 */
package shared.doctor.android.app.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.util.applySchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import shared.core.android.base.util.ErrorLogger
import shared.doctor.android.app.eventbus.EventBus
import shared.doctor.android.app.ui.home.tabs.getcare.events.GetCareTabEvent

/** The older app's Home tab: the member greeted by name, and the way to care (the Get care tab). */
class HomeFragment : Fragment() {
    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var eventBus: EventBus

    private var account: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (requireActivity().application as DoDApplication).appComponent.inject(this)
        return inflater.inflate(R.layout.fragment_older_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.older_home_get_care).setOnClickListener { eventBus.post(GetCareTabEvent) }
        // The greeting uses the first name, falling back to fullName() and then to an empty
        // string. A failure is only logged.
        account = accountRepository.getAccountInfo(false).applySchedulers().subscribe({ info ->
            view.findViewById<TextView>(R.id.older_home_greeting).text =
                getString(R.string.older_home_greeting, info.firstName ?: accountRepository.fullName().orEmpty())
        }, { ErrorLogger.log(Exception(it)) })
    }

    override fun onDestroyView() {
        // Disposing here stops a late result from touching the old view.
        account?.dispose()
        super.onDestroyView()
    }
}
