/*
 * Navigation events with three variants: Close, Back and Home.
 */
package app.zallatec

sealed class NavEvent {
    object Close : NavEvent()
    object Back : NavEvent()
    object Home : NavEvent()
}
