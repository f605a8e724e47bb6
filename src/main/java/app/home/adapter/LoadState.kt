/*
 * Load states, each paired with a fixed integer code from 0 to 3.
 */
package app.home.adapter

enum class LoadState(val code: Int) {

    USER(0),

    LOADING(1),

    EMPTY(2),

    ERROR(3);

    companion object

}
