package com.ralbevio.grandrounds.data.model

/** What a universal-login web session is for: signing in, creating credentials, or signing out. */
enum class WebAuthActionType {
    Login,
    Signup,
    Logout,
}
