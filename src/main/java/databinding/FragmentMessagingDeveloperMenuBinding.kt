/*
 * Inflates the messaging developer menu and exposes its views: the chat user id and
 * connection-state texts, the participant selection view, a button that creates a conversation, a
 * field for a conversation id and a button that navigates to it. Callers get the binding only from
 * inflate and then read the fields.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralbevio.core.feature.bottomsheet.participant.ParticipantSelectionView
import com.solrador.android.patient.R

/** The views of R.layout.fragment_messaging_developer_menu: the chat id and connection, the member row, the conversation id field and the buttons. */
class FragmentMessagingDeveloperMenuBinding(
    private val rootView: LinearLayout,
    val fragmentMsgDevMenuSendbirdId: TextView,
    val fragmentMsgDevMenuSendbirdConnectionState: TextView,
    val fragmentMsgDevMenuMemberSelection: ParticipantSelectionView,
    val fragmentMsgDevMenuCreateConversationButton: Button,
    val fragmentMsgDevMenuConversationIdTextField: EditText,
    val fragmentMsgDevMenuConversationNavButton: Button,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMessagingDeveloperMenuBinding {
            // Inflates unattached and adds the root only when attachToParent is true and a parent
            // exists. The parent still supplies layout params during inflation.
            val root = inflater.inflate(R.layout.fragment_messaging_developer_menu, parent, false)
            if (attachToParent) parent?.addView(root)
            // The constructor arguments follow the field order exactly. Views are found by their
            // snake_case ids and stored under camelCase names. The root cast throws
            // ClassCastException if the layout's top view is not a LinearLayout.
            return FragmentMessagingDeveloperMenuBinding(
                root as LinearLayout,
                root.findViewById(R.id.fragment_msg_dev_menu_sendbird_id),
                root.findViewById(R.id.fragment_msg_dev_menu_sendbird_connection_state),
                root.findViewById(R.id.fragment_msg_dev_menu_member_selection),
                root.findViewById(R.id.fragment_msg_dev_menu_create_conversation_button),
                root.findViewById(R.id.fragment_msg_dev_menu_conversation_id_text_field),
                root.findViewById(R.id.fragment_msg_dev_menu_conversation_nav_button),
            )
        }
    }
}
