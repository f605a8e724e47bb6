/*
 * Content states pairing an integer code with a span size: POST spans 1, the rest span 3.
 */
package app.state

enum class ContentState(val code: Int, spanSize: Int) {
    POST(0, 1),
    LOADING(1, 3),
    ERROR(2, 3),
    EMPTY(3, 3);

    companion object
}
