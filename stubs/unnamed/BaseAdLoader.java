package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/** Stand-in for the ad SDK's base of the network adapters: loads, shows and prices one network's ad. */
public abstract class BaseAdLoader extends AdLoader {
    private String loadFailReason;

    public BaseAdLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem config,
                        AdListener listener, ViewConfig viewConfig, String positionId) {
        super(context, params, config, listener, viewConfig, positionId);
    }

    public abstract void loadAd();

    public abstract Object getNativeAd() throws Throwable;

    public abstract void showAd(Activity activity);

    public abstract AdSourceType getSourceType();

    public boolean isAdValid() {
        return isValid();
    }

    public boolean isBiddingMode() {
        return isBidding();
    }

    public double parseEcpm(String ecpm) {
        try {
            return Double.parseDouble(ecpm);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public void setBiddingEcpm(double ecpm) {
        setBidPrice(ecpm);
    }

    public void setLoadFailReason(String reason) {
        loadFailReason = reason;
    }

    public void handleLoadFailed() {
        if (adListener != null) {
            adListener.onAdFailed(loadFailReason);
        }
    }

    public void reportBiddingFail(AdLoader winner) {
        onBidLose(winner);
    }

    public String getBiddingFailReason() {
        return "lost";
    }

    public HashMap<String, Object> getBiddingFailInfo(AdLoader winner) {
        HashMap<String, Object> info = new HashMap<>();
        info.put("ecpm", winner == null ? 0 : winner.getEcpm());
        return info;
    }

    public String getUserId() {
        return "";
    }

    public String getExtraInfo(boolean encoded) {
        return "";
    }

    public RequestParameters.Builder getRequestParametersBuilder() {
        return new RequestParameters.Builder();
    }
}
