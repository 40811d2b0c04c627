package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class TTFullScreenVideoAdapter extends BaseAdAdapter {

    /**
     * 已加载的全屏视频广告
     */
    public TTFullScreenVideoAd fullScreenVideoAd;

    /**
     * 全屏视频广告交互监听器
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public TTFullScreenVideoAdapter(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem positionConfig, AdListener loadCallback, ViewConfig adSplashOutConfig, String codeId) {
        super(context, params, positionConfig, loadCallback, adSplashOutConfig, codeId);
    }

    @Override
    public boolean isFeatureEnabled() {
        return false;
    }

    @Override
    public void loadAd() {
        getTTAdNative().loadFullScreenVideoAd(getAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(final int code, final String message) {
                AdLogger.logError(codeId,
                        toString() + StringDecoder.decode("") + slotInfo +
                                StringDecoder.decode("") + requestInfo + StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                releaseAdOnError();
                notifyLoadError(code + StringDecoder.decode("") + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                AdLogger.log(codeId, toString() + StringDecoder.decode("") + slotInfo + StringDecoder.decode("") + requestInfo);
                fullScreenVideoAd = ad;
                handleMediaExtraInfo(fullScreenVideoAd.getMediaExtraInfo());
                fullScreenVideoAd.setDownloadListener(new AppDownloadListener());
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        AdLogger.log(codeId, StringDecoder.decode("") + slotInfo + StringDecoder.decode("") + requestInfo);
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        RewardManager.getInstance(application).recordShow(viewConfig != null ? viewConfig.getPositionId() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdLogger.log(codeId, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        AdLogger.log(codeId, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        AdLogger.log(codeId, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        RewardManager.getInstance(application).recordVideoComplete();
                    }

                    @Override
                    public void onSkippedVideo() {
                        AdLogger.log(codeId, StringDecoder.decode(""));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }
                };
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // 不做处理
            }

            @Override
            public void onFullScreenVideoCached() {
                AdLogger.log(codeId, toString() + StringDecoder.decode(""));
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        if (fullScreenVideoAd != null && activity != null) {
            fullScreenVideoAd.setDownloadListener(new AppDownloadListener());
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        ReflectUtils reflect = ReflectUtils.reflect(fullScreenVideoAd);
        ReflectUtils reflect2 = ReflectUtils.reflect((Object) reflect.field(StringDecoder.decode("")).get());
        ReflectUtils reflect3 = ReflectUtils.reflect((Object) reflect2.field(StringDecoder.decode("")).get());
        JSONObject object = reflect3.method(StringDecoder.decode("")).get();
        return object;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (fullScreenVideoAd != null) {
            fullScreenVideoAd = null;
        }
    }

    @Override
    public String getBiddingToken() {
        return TTAdSdk.getAdManager().getBiddingToken(getAdSlot(), true, 8);
    }
}
