/*
 * Data-free singleton navigation targets; all seven are objects, so equality is identity.
 */
package app.detail

sealed class NavigationEvent {

    object Back : NavigationEvent()

    object OpenFollowers : NavigationEvent()

    object OpenFollowing : NavigationEvent()

    object OpenMessage : NavigationEvent()

    object OpenProfile : NavigationEvent()

    object OpenStory : NavigationEvent()

    object Close : NavigationEvent()

}
