package cardbindings

import androidx.viewbinding.ViewBinding
import com.ralbevio.core.designsystem.component.Card

/** R.layout.card_with_tag_tokens merged into its Card, whose views CardWithTagTokens looks up itself. */
class CardWithTagTokensBinding(private val rootView: Card) : ViewBinding {
    override fun getRoot(): Card = rootView
}
