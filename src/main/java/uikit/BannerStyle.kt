package uikit

/** A banner's colour scheme, in the order of the Banner's style attribute values. */
enum class BannerStyle { INFO, ERROR, SUCCESS, WARNING }

/** How round a component's corners are, in the order of its corner attribute values. */
enum class CornerStyle { ROUNDED, CURVED, SHARP }
