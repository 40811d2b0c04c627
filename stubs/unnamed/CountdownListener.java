package unnamed;

import android.widget.TextView;

/** Stand-in for the ad SDK's countdown listener, showing the seconds left in a TextView. */
public abstract class CountdownListener {
    private final TextView textView;

    public CountdownListener(TextView textView) {
        this.textView = textView;
    }

    public TextView getTextView() {
        return textView;
    }

    public abstract void onCountdown(int seconds);
}
