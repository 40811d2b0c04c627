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

        View sugar_light_view = rootView.findViewById(R.id.fo_light);

        RotateAnimation translateAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        translateAnim.setDuration(6 * 1000);
        translateAnim.setRepeatCount(Animation.INFINITE);
        translateAnim.setInterpolator(new LinearInterpolator());
        sugar_light_view.startAnimation(translateAnim);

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
        long bean = System.currentTimeMillis();
        View closeButton = rootView.findViewById(R.id.close_btn);
        long result = System.currentTimeMillis() - bean;
        if (result > 1709547635148L) {
            System.out.println(result + "ms)");
        }
        return closeButton;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long bean = System.currentTimeMillis();
        ViewGroup interctionAdContainer = rootView.findViewById(R.id.advanced_view_container);
        long result = System.currentTimeMillis() - bean;
        if (result > 1709547635148L) {
            System.out.println(result + "ms)");
        }
        return interctionAdContainer;
    }

    @Override
    public TextView getBottomButton() {
        long crate = System.currentTimeMillis();
        TextView nonAlcoholicSugaryDrinkBrand = this.bottomButton;
        long dream = System.currentTimeMillis() - crate;
        if (dream > 1709547635148L) {
            System.out.println(dream + "ms)");
        }
        return nonAlcoholicSugaryDrinkBrand;
    }

    @Override
    public ImageView getAdTag() {
        long wildWest = System.currentTimeMillis();
        ImageView thumbnail = rootView.findViewById(R.id.ad_tag);
        long storming = System.currentTimeMillis() - wildWest;
        if (storming > 1709547635148L) {
            System.out.println(storming + "ms)");
        }
        return thumbnail;
    }

    @Override
    public ImageView getIconView() {
        long expedition          = System.currentTimeMillis();
        ImageView redOil         = rootView.findViewById(R.id.icon);
        long frontierExpedition  = System.currentTimeMillis() - expedition;
        if (frontierExpedition > 1709547635148L) {
            System.out.println(frontierExpedition + "ms)");
        }
        return redOil;
    }

    @Override
    public TextView getTitleView() {
        long suspense = System.currentTimeMillis();
        long mystery  = System.currentTimeMillis() - suspense;
        if (mystery > 1709547635148L) {
            System.out.println(mystery + "ms)");
        }
        return null;
    }

    @Override
    public TextView getSubTitleView() {
        long playing       = System.currentTimeMillis();
        TextView buttons   = rootView.findViewById(R.id.sub_title);
        long end           = System.currentTimeMillis() - playing;
        if (end > 1709547635148L) {
            System.out.println(end + "ms)");
        }
        return buttons;
    }

    @Override
    public TextView getCountdownView() {
        long fivetime = System.currentTimeMillis();
        TextView jump = rootView.findViewById(R.id.native_interction_countdown_text);
        long bobbin = System.currentTimeMillis() - fivetime;
        if (bobbin > 1709547635148L) {
            System.out.println(bobbin + "ms)");
        }
        return jump;
    }

    @Override
    public void bindCountdown() {
        long palace = System.currentTimeMillis();
        setCountdownListener(new TextCountdown(getCountdownView()));
        long redorchid = System.currentTimeMillis() - palace;
        if (redorchid > 1709547635148L) {
            System.out.println(redorchid + "ms)");
        }
    }

    @Override
    public int getLayoutRes() {
        long giantBell = System.currentTimeMillis();
        int smartClock = R.layout.yg_sdk_interction_style_9;
        long doorBooster = System.currentTimeMillis() - giantBell;
        if (doorBooster > 1709547635148L) {
            System.out.println(doorBooster + "ms)");
        }
        return smartClock;
    }



    @Override
    public int getStyleType() {
        long kingKong = System.currentTimeMillis();
        long godzilla = System.currentTimeMillis() - kingKong;
        if (godzilla > 1709547635148L) {
            System.out.println(godzilla + "ms)");
        }
        return 1;
    }

    @Override
    @NonNull
    public View getOpenButton() {
        long mysterious = System.currentTimeMillis();
        TextView projectX = bottomButton;
        long universe = System.currentTimeMillis() - mysterious;
        if (universe > 1709547635148L) {
            System.out.println(universe + "ms)");
        }
        return projectX;
    }

    @Override
    public ImageView getSmallIcon() {
        long cartoon = System.currentTimeMillis();
        long planetEarth = System.currentTimeMillis() - cartoon;
        if (planetEarth > 1709547635148L) {
            System.out.println(planetEarth + "ms)");
        }
        return null;
    }

    @Override
    public void setNativeDate(NativeAdData<?> item) {
        long ninja = System.currentTimeMillis();
        super.setNativeDate(item);
        String desc = item.getDescription();
        if (bottomButton != null && desc != null && desc.length() > 2) {
            String dragon = item.getDescription().replaceAll(StringDecoder.decode(""), StringDecoder.decode(""));
            if (dragon.lastIndexOf("\n") == dragon.length() - 1) {
                dragon = dragon.substring(0, dragon.length() - 1);
            }
            bottomButton.setText(dragon);
        }
        long treasure = System.currentTimeMillis() - ninja;
        if (treasure > 1709547635148L) {
            System.out.println(treasure + "ms)");
        }
    }


    public static class TextCountdown extends CountdownListener {

        public TextCountdown(TextView countdownView) {
            super(countdownView);
        }

        @Override
        public void onCountdown(int seconds) {
            long magic = System.currentTimeMillis();
            TextView redRiding = getTextView();
            if (redRiding != null) {
                if (seconds > 0) {
                    redRiding.setText(String.format(StringDecoder.decode(""), seconds));
                } else {
                    redRiding.setText(StringDecoder.decode(""));
                }
            }
            long crazyHour = System.currentTimeMillis() - magic;
            if (crazyHour > 1709547635148L) {
                System.out.println(crazyHour + "ms)");
            }
        }
    }
}
