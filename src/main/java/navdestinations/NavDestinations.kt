package navdestinations

import androidx.core.os.bundleOf
import com.ralbevio.core.feature.navigation.AppNavDirections
import com.ralbevio.data.shared.ConversationContext

/** Directions to a conversation (new or existing), opened through the app's navigation proxy. */
object ConversationDestination {
    const val route = "conversation"
    const val CONVERSATION_CONTEXT = "conversation_context"

    fun forConversation(context: ConversationContext) = AppNavDirections(route, bundleOf(CONVERSATION_CONTEXT to context))

    fun toConversation(context: ConversationContext) = forConversation(context)
}

/** Directions to a page of the member web site, named by its path. */
object WebDestination {
    fun forPath(path: String) = AppNavDirections("web_view", bundleOf("url" to path, "is_external_url" to false))
}
