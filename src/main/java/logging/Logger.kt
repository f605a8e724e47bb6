/*
 * Sends debug, info, warning and error messages to Android's log under one tag; the throwable form
 * logs its message with the stack trace.
 */
package logging

import android.util.Log

object Logger {
    private const val TAG = "App"

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun warning(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun error(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }
}
