package model

/**
 * An account in the stories tray.
 */
data class StoryItem(
    val userId: Long,
    val username: String,
    val fullName: String,
    val profilePicUrl: String
)
