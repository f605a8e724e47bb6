/*
 * Screen states; LoadingState has a protected constructor, while the other three are singleton
 * objects.
 */
package app.home.adapter

sealed class ScreenState {

    class LoadingState protected constructor() : ScreenState()

    object EmptyState : ScreenState()

    object ContentState : ScreenState()

    object ErrorState : ScreenState()

}
