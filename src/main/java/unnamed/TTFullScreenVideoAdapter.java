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
                        toString() + StringCipher.decode("") + slotInfo +
                                StringCipher.decode("") + requestInfo + StringCipher.decode("") + code + StringCipher.decode("") + message);
                releaseAdOnError();
                notifyLoadError(code + StringCipher.decode("") + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                AdLogger.log(codeId, toString() + StringCipher.decode("") + slotInfo + StringCipher.decode("") + requestInfo);
                fullScreenVideoAd = ad;
                handleMediaExtraInfo(fullScreenVideoAd.getMediaExtraInfo());
                fullScreenVideoAd.setDownloadListener(new AppDownloadListener());
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        AdLogger.log(codeId, StringCipher.decode("") + slotInfo + StringCipher.decode("") + requestInfo);
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        RewardManager.getInstance(application).recordShow(viewConfig != null ? viewConfig.getPositionId() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdLogger.log(codeId, StringCipher.decode(""));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        AdLogger.log(codeId, StringCipher.decode(""));
                        if (adListener != null) {
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        AdLogger.log(codeId, StringCipher.decode(""));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        RewardManager.getInstance(application).recordVideoComplete();
                    }

                    @Override
                    public void onSkippedVideo() {
                        AdLogger.log(codeId, StringCipher.decode(""));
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
                AdLogger.log(codeId, toString() + StringCipher.decode(""));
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
        ReflectUtils reflect2 = ReflectUtils.reflect((Object) reflect.field(StringCipher.decode("")).get());
        ReflectUtils reflect3 = ReflectUtils.reflect((Object) reflect2.field(StringCipher.decode("")).get());
        JSONObject object = reflect3.method(StringCipher.decode("")).get();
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
