/*
 * Toggle states where only Disabled passes false for enabled and the other three pass true.
 */
package app.state

sealed class ToggleState(enabled: Boolean) {
	object Inactive : ToggleState(true)
	object Pending : ToggleState(true)
	object Active : ToggleState(true)
	object Disabled : ToggleState(false)
}
