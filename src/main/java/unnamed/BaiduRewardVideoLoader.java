package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class BaiduRewardVideoLoader extends BaseAdLoader{

    private RewardVideoAd rewardVideoAd;

    public BaiduRewardVideoLoader(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, ViewConfig viewConfig, String positionId) {
        super(context, adRequestParams, positionConfigItem, adListener, viewConfig, positionId);
    }


    @Override
    public void loadAd() {
        rewardVideoAd =
                new RewardVideoAd(
                        context,
                        adCode,
                        new RewardVideoAd.RewardVideoAdListener() {

                            @Override
                            public void onVideoDownloadSuccess() {
                                AdLogger.log(logTag, StringDecoder.decode(""));
                                if (isBiddingMode()) {
                                    double ecpm = parseEcpm(rewardVideoAd.getECPMLevel());
                                    setBiddingEcpm(ecpm);
                                }
                                if (adListener != null) {
                                    adListener.onAdLoaded();
                                }
                            }

                            @Override
                            public void onAdLoaded() {
                                AdLogger.log(logTag, StringDecoder.decode(""));
                            }

                            @Override
                            public void playCompletion() {
                                AdLogger.log(logTag, StringDecoder.decode(""));
                                if (adListener != null) {
                                    adListener.onVideoFinish();
                                }
                            }

                            @Override
                            public void onAdShow() {
                                AdLogger.log(logTag, StringDecoder.decode(""));
                                if (adListener != null) {
                                    adListener.onAdShowed();
                                }
                                if (rewardVideoAd != null) {

                                    AdLogger.info(logTag,
                                            StringDecoder.decode("") + getAdSource().getName() + StringDecoder.decode("")
                                                    + adCode + StringDecoder.decode("")
                                                    + rewardVideoAd.getECPMLevel());
                                    rewardVideoAd.biddingSuccess(rewardVideoAd.getECPMLevel());
                                }
                            }

                            @Override
                            public void onAdFailed(String reason) {
                                AdLogger.logError(logTag, StringDecoder.decode("")+ reason);
                                setLoadFailReason(reason);
                                handleLoadFailed();
                            }

                            @Override
                            public void onAdClose(float playScale) {
                                AdLogger.log(logTag, StringDecoder.decode(""));
                                if (adListener != null) {
                                    adListener.onAdClosed();
                                }
                            }


                            @Override
                            public void onAdSkip(float playScale) {
                                AdLogger.log(logTag, StringDecoder.decode(""));
                                if (adListener != null) {
                                    adListener.onSkippedVideo();
                                }
                            }

                            @Override
                            public void onAdClick() {
                                AdLogger.log(logTag, StringDecoder.decode(""));
                                if (adListener != null) {
                                    adListener.onAdClicked();
                                }
                            }

                            @Override
                            public void onVideoDownloadFailed() {
                                AdLogger.logError(logTag,StringDecoder.decode(""));
                                setLoadFailReason(StringDecoder.decode(""));
                                handleLoadFailed();
                            }

                            @Override
                            public void onRewardVerify(boolean rewardVerified) {

                            }
                        }, false);

        rewardVideoAd.setAppSid(AppConfigHolder.getInstance().getBaiduAppSid());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(getUserId());
        rewardVideoAd.setExtraInfo(getExtraInfo(true));
        RequestParameters reqParam = getRequestParametersBuilder().build();
        rewardVideoAd.setRequestParameters(reqParam);
        rewardVideoAd.load();
    }

    @Override
    public Object getNativeAd() throws Throwable {
        // 通过反射取出 SDK 内部的广告对象
        Object nativeAd = ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode("")).get())
                .field(StringDecoder.decode("")).get();
        return nativeAd;
    }

    @Override
    public void showAd(Activity activity) {
        rewardVideoAd.show();
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public boolean isAdValid() {
        return super.isAdValid();
    }

    @Override
    public void reportBiddingFail(AdLoader failId) {
        super.reportBiddingFail(failId);
        if (rewardVideoAd != null) {
            String score = getBiddingFailReason();
            HashMap stringStringHashMap = getBiddingFailInfo(failId);
            AdLogger.info(logTag, StringDecoder.decode("")+ getAdSource().getName()
                    + StringDecoder.decode("")
                    + adCode + StringDecoder.decode("") + score + StringDecoder.decode("")
                    + stringStringHashMap.toString());
            rewardVideoAd.biddingFail(score, stringStringHashMap);
        }
    }
}
