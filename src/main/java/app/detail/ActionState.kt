/*
 * Closed set of single-instance actions, each an object carrying no data.
 */
package app.detail

sealed class ActionState {

    object ShareAction : ActionState()

    object CopyAction : ActionState()

    object RefreshAction : ActionState()

    object DismissAction : ActionState()

}
