package deeplinks

import deeplink.LaunchResult

/** The deep link manager's answer when it opened the link itself. */
typealias DeepLinkHandled = LaunchResult.Success
