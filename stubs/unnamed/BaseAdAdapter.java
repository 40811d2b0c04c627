package unnamed;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.Map;

/**
 * Stand-in for the ad SDK's base of the Pangle adapters: BaseAdLoader under the names those
 * adapters use (codeId, getAdSourceType, getAdInfo), with Pangle's ad factory and slot.
 */
public abstract class BaseAdAdapter extends BaseAdLoader {
    public final String codeId;
    public final String slotInfo;
    public final String requestInfo;
    public final Application application;
    public final ViewConfig viewConfig;

    public BaseAdAdapter(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem config,
                         AdListener listener, ViewConfig viewConfig, String codeId) {
        super(context, params, config, listener, viewConfig, codeId);
        this.codeId = adCode;
        this.viewConfig = viewConfig;
        this.slotInfo = config.sourceId;
        this.requestInfo = String.valueOf(params);
        this.application = (Application) context.getApplicationContext();
    }

    public abstract boolean isFeatureEnabled();

    public abstract AdSourceType getAdSourceType();

    public abstract Object getAdInfo() throws Throwable;

    public abstract String getBiddingToken();

    @Override
    public AdSourceType getSourceType() {
        return getAdSourceType();
    }

    @Override
    public Object getNativeAd() throws Throwable {
        return getAdInfo();
    }

    public TTAdNative getTTAdNative() {
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    public AdSlot getAdSlot() {
        return new AdSlot.Builder().setCodeId(codeId).build();
    }

    /** A bidding ad's price comes with it, as "price" in its extra info. */
    public void handleMediaExtraInfo(Map<String, Object> info) {
        if (isBidding() && info != null && info.get("price") instanceof Number) {
            setBiddingEcpm(((Number) info.get("price")).doubleValue());
        }
    }

    public void releaseAdOnError() {
    }

    public void notifyLoadError(String message) {
        setLoadFailReason(message);
        handleLoadFailed();
    }

    public void destroy() {
    }
}
