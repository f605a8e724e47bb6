/*
 * Sealed hierarchy of screen views whose only variant is StoriesScreen.
 */
package app.screenstate

sealed class ScreenView {

	object StoriesScreen : ScreenView()
}
