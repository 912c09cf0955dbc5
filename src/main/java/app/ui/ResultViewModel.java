package app.ui;

/**
 * Both fields are the same object, so a value posted to one is seen through the other.
 */
public final class ResultViewModel extends androidx.lifecycle.Z_2 {
    public final androidx.lifecycle.H_2 liveData = new androidx.lifecycle.H_2();
    public final androidx.lifecycle.H_2 exposedLiveData = liveData;
}
