package hb

/** Where a page's main content stands. */
enum class LoadState { LOADING, LOADED, ERROR }
