/*
 * The countdown posts six delayed messages at once, from 5 at 0 ms to 0 at 5000 ms. setNativeDate
 * sets only the subtitle, and only when it exists.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's native ad view: inflates the style's layout into the parent, shows the
 * ad's description, and counts down from COUNTDOWN_SECONDS to 0, once a second on the main thread.
 */
public abstract class AdViewBase {
    public static final int COUNTDOWN_SECONDS = 5;
    protected View rootView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AdViewBase(Context context, ViewGroup parent) {
        rootView = LayoutInflater.from(context).inflate(getLayoutRes(), parent, false);
        parent.addView(rootView);
    }

    public abstract View getCloseButton();

    public abstract ViewGroup getBannerContainer();

    public abstract TextView getBottomButton();

    public abstract ImageView getAdTag();

    public abstract ImageView getIconView();

    public abstract TextView getTitleView();

    public abstract TextView getSubTitleView();

    public abstract TextView getCountdownView();

    public abstract void bindCountdown();

    public abstract int getLayoutRes();

    public abstract int getStyleType();

    public abstract View getOpenButton();

    public abstract ImageView getSmallIcon();

    public void setNativeDate(NativeAdData<?> item) {
        TextView subTitle = getSubTitleView();
        if (subTitle != null) {
            subTitle.setText(item.getDescription());
        }
    }

    protected void setCountdownListener(CountdownListener listener) {
        for (int seconds = COUNTDOWN_SECONDS; seconds >= 0; seconds--) {
            final int left = seconds;
            handler.postDelayed(() -> listener.onCountdown(left), (COUNTDOWN_SECONDS - seconds) * 1000L);
        }
    }
}
