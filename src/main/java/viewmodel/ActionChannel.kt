package viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * A value the screens observe; work on any thread posts into it.
 */
class ActionChannel<T> : MutableLiveData<T>() {
    fun post(value: T) = postValue(value)

    fun current(): T? = value
}
