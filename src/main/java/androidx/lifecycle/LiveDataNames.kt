package androidx.lifecycle

// R8's names for MutableLiveData members as the code calls them: k posts a value to the main thread
// (postValue), so it may be called from any thread and observers see it once the main looper runs.

fun <T> MutableLiveData<T>.k(value: T) = postValue(value)
