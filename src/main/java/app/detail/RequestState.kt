/*
 * Request progress states, set on listState by OpenHighlightsCoroutine.
 */
package app.detail

sealed class RequestState {

    object Loading : RequestState()

    object Success : RequestState()

    object Failure : RequestState()

}
