package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class InteractionAdView extends AdViewBase {

    private final TextView bottomButton;

    public InteractionAdView(Context context, ViewGroup interactionParentView) {
        super(context, interactionParentView);
        bottomButton = rootView.findViewById(R.id.bottom_btn);

        View lightView = rootView.findViewById(R.id.fo_light);

        RotateAnimation rotateAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(6 * 1000);
        rotateAnim.setRepeatCount(Animation.INFINITE);
        rotateAnim.setInterpolator(new LinearInterpolator());
        lightView.startAnimation(rotateAnim);

        ScaleAnimation scaleAnim = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setRepeatMode(Animation.REVERSE);
        scaleAnim.setRepeatCount(Animation.INFINITE);
        scaleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnim.setDuration(200);
        bottomButton.setAnimation(scaleAnim);
        scaleAnim.start();
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.advanced_view_container);
    }

    @Override
    public TextView getBottomButton() {
        return this.bottomButton;
    }

    @Override
    public ImageView getAdTag() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.icon);
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getSubTitleView() {
        return rootView.findViewById(R.id.sub_title);
    }

    @Override
    public TextView getCountdownView() {
        return rootView.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public void bindCountdown() {
        setCountdownListener(new TextCountdown(getCountdownView()));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_interction_style_9;
    }



    @Override
    public int getStyleType() {
        return 1;
    }

    @Override
    @NonNull
    public View getOpenButton() {
        return bottomButton;
    }

    @Override
    public ImageView getSmallIcon() {
        return null;
    }

    @Override
    public void setNativeDate(NativeAdData<?> item) {
        super.setNativeDate(item);
        String desc = item.getDescription();
        if (bottomButton != null && desc != null && desc.length() > 2) {
            String buttonText = item.getDescription().replaceAll(StringDecoder.decode(""), StringDecoder.decode(""));
            if (buttonText.lastIndexOf("\n") == buttonText.length() - 1) {
                buttonText = buttonText.substring(0, buttonText.length() - 1);
            }
            bottomButton.setText(buttonText);
        }
    }


    public static class TextCountdown extends CountdownListener {

        public TextCountdown(TextView countdownView) {
            super(countdownView);
        }

        @Override
        public void onCountdown(int seconds) {
            TextView countdownView = getTextView();
            if (countdownView != null) {
                if (seconds > 0) {
                    countdownView.setText(String.format(StringDecoder.decode(""), seconds));
                } else {
                    countdownView.setText(StringDecoder.decode(""));
                }
            }
        }
    }
}
