package app.home

/**
 * State of the user search: Empty for a blank query, Pending while a search runs, Valid once its
 * results are shown.
 */
sealed class InputState {
    object EmptyInputState : InputState()
    object PendingInputState : InputState()
    object ValidInputState : InputState()
}

/**
 * Where a tap on a found account leads: its profile, or the time left until profiles open again.
 */
sealed class UserNavigation {
    data class OpenUserDetail(val userId: Long) : UserNavigation()
    data class Cooldown(val remainingMillis: Long) : UserNavigation()
}

/**
 * Session state of the home screen.
 */
sealed class LoginState
