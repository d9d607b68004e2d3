package textfield

/** Whether a TextField caps its length, and at how many characters. */
sealed class CharacterLimitState

object CharacterLimitNone : CharacterLimitState()

data class CharacterLimitCount(val limit: Int) : CharacterLimitState()
