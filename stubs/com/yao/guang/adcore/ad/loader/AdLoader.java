/*
 * The price starts as the configured eCPM, and setBidPrice overwrites it; a null Double throws
 * when it is unboxed. notifyLoaded goes through the wrapped listener, and a null caller listener
 * drops each callback. In this stub, isValid only mirrors the load flag, isCacheHit and isEnabled
 * return fixed values, and bid wins and losses only set bidSucceeded.
 */
package com.yao.guang.adcore.ad.loader;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdListener;
import unnamed.AdRequestParams;
import unnamed.ViewConfig;

/**
 * Stand-in for the ad SDK core's loader: one source of one ad position, a link in the position's
 * chain of loaders. It keeps its load state, price (the configured eCPM, or a bid), auction status
 * and reported events; subclasses load and show the ad.
 */
public abstract class AdLoader {
    public String logTag = "AdLoader";
    public String positionId;
    public Context context;
    public String adCode;
    public AdListener adListener;
    public boolean bidSucceeded;
    public final Statistics statistics = new Statistics();
    public final List<String> events = new ArrayList<>();
    protected final ViewConfig viewConfig;
    private final AdSource adSource;
    private final boolean bidding;
    private double ecpm;
    private AdLoader nextLoader;
    private boolean loadSucceeded;
    private int status;
    private int bidStatus;

    public AdLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem config,
                    AdListener listener, ViewConfig viewConfig, String positionId) {
        this.context = context;
        // an adapter's report of a load counts the loader as loaded before it is handed on
        this.adListener = new AdListener() {
            @Override
            public void onAdLoaded() {
                updateLoadState();
                if (listener != null) listener.onAdLoaded();
            }

            @Override
            public void onAdFailed(String errorMsg) {
                if (listener != null) listener.onAdFailed(errorMsg);
            }

            @Override
            public void onAdShowed() {
                if (listener != null) listener.onAdShowed();
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onVideoFinish() {
                if (listener != null) listener.onVideoFinish();
            }

            @Override
            public void onRewardFinish() {
                if (listener != null) listener.onRewardFinish();
            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) listener.onSkippedVideo();
            }

            @Override
            public void onAdClosed() {
                if (listener != null) listener.onAdClosed();
            }
        };
        this.viewConfig = viewConfig;
        this.positionId = positionId;
        this.adCode = config.adCode;
        this.bidding = config.bidding;
        this.ecpm = config.ecpm;
        this.adSource = new AdSource(config.sourceId, config.platformName);
    }

    public AdSource getAdSource() {
        return adSource;
    }

    public boolean isBidding() {
        return bidding;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setBidPrice(Double price) {
        ecpm = price;
    }

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public void setNextLoader(AdLoader next) {
        nextLoader = next;
    }

    public boolean isLoadSucceeded() {
        return loadSucceeded;
    }

    public boolean isCacheHit() {
        return false;
    }

    public void prepareLoad() {
        loadSucceeded = false;
    }

    public void updateLoadState() {
        loadSucceeded = true;
    }

    public void notifyLoaded() {
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getBidStatus() {
        return bidStatus;
    }

    public void setBidStatus(int bidStatus) {
        this.bidStatus = bidStatus;
    }

    public void reportEvent(String event) {
        events.add(event);
    }

    public boolean isValid() {
        return loadSucceeded;
    }

    public boolean isEnabled() {
        return true;
    }

    public void onBidWin(AdLoader loser) {
        bidSucceeded = true;
    }

    public void onBidLose(AdLoader winner) {
        bidSucceeded = false;
    }

    /** An ad network and the source id the SDK knows it by. */
    public static class AdSource {
        private final String sourceId;
        private final String platformName;

        public AdSource(String sourceId, String platformName) {
            this.sourceId = sourceId;
            this.platformName = platformName;
        }

        public String getSourceId() {
            return sourceId;
        }

        public String getName() {
            return platformName;
        }

        public String getPlatformName() {
            return platformName;
        }
    }

    /** When the ad was loaded, for the SDK's reports. */
    public static class Statistics {
        private long loadedTime;

        public void setLoadedTime(long time) {
            loadedTime = time;
        }

        public long getLoadedTime() {
            return loadedTime;
        }
    }
}
