package util

/** The context helpers under the name the contact care card imports them by. */
typealias ContextUtils = utils.ContextUtils
