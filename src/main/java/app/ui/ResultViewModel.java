/*
 * Holds one MutableLiveData that both fields refer to, so a value set through either is seen
 * through both.
 */
package app.ui;

public final class ResultViewModel extends androidx.lifecycle.ViewModel {
    public final androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData exposedLiveData = liveData;
}
