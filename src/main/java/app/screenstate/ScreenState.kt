/*
 * Lists the four screen states, each paired with a fixed integer code.
 */
package app.screenstate

enum class ScreenState(val code : Int) {
	STORIES(0),
	LOADING(1),
	EMPTY(2),
	ERROR(3);

	companion object
}
