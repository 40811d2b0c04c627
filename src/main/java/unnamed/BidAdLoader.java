package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** @noinspection SpellCheckingInspection*/
public abstract class BidAdLoader extends AdLoader {
    public int winPriceCents;
    public AdLoader winnerLoader;
    public int lossPriceCents;
    public AdLoader runnerUpLoader;
    @Deprecated
    public boolean isCandidate;
    public String token;
    public Double price;
    public String lossTag;
    public String winTag;
    public AdLoader fallbackLoader;

    public BidAdLoader(Context context, AdRequestParams aReq, PositionConfigBean.PositionConfigItem cfg, AdListener listener, ViewConfig viewConfig, String bidTag) {
        super(context, aReq, cfg, listener, viewConfig, bidTag);
    }

    public int computeWinPrice(double compareEcpm) {
        // 竞价成功价格 = 对比 ecpm + 加价, 换算为分后向下取整
        BigDecimal winMarkup = AdConfigProvider.getInstance().getWinPriceMarkup();
        int winPrice = BigDecimal.valueOf(compareEcpm).add(winMarkup).multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.DOWN).intValue();
        return winPrice;
    }

    public int computeLossPrice() {
        // 竞价失败价格 = min(自身 ecpm - 随机 1~5 分, 对比 ecpm + 补差价), 单位为分, 不小于 0
        BigDecimal lossMarkup = AdConfigProvider.getInstance().getLossPriceMarkup();

        double alter = (Math.floor(5 * Math.random()) + 1);

        double compareEcpm = this.runnerUpLoader != null ? runnerUpLoader.getEcpm() : getEcpm();

        int lossMoney = Math.max(0, BigDecimal.valueOf(Math.min(getEcpm() - 0.01 * alter, compareEcpm + lossMarkup.doubleValue()))
                .multiply(BigDecimal.valueOf(100))
                .intValue());
        return lossMoney;
    }

    public void startLoad() {
        AdLogger.log(logTag, StringDecoder.decode("") + getAdSource().getSourceId() + StringDecoder.decode("")
                + positionId + StringDecoder.decode(""));
        prepareLoad();
        onLoadStart();
    }

    public abstract void onLoadStart();

    public void prepareBid(
                             String token,
                             Double price,
                             String lossTag,
                             String winTag
    ) {
        this.token = token;
        this.price = price;
        this.lossTag = lossTag;
        this.winTag = winTag;

        setBidPrice(price);
        updateLoadState();
        statistics.setLoadedTime(SystemClock.uptimeMillis());
        AdLogger.log(logTag, StringDecoder.decode("") + getAdSource().getSourceId() + StringDecoder.decode("")
                + positionId + StringDecoder.decode("") + price);
        notifyLoaded();
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onBidWin(AdLoader loser) {
        super.onBidWin(loser);
        if (isBidding()) {
            isCandidate = false;
            setStatus(8);
            setBidStatus(4);
            winnerLoader = loser;
            winPriceCents = computeWinPrice(winnerLoader.getEcpm());
            AdLogger.log(logTag, StringDecoder.decode("") + winnerLoader.getEcpm()
                    + StringDecoder.decode("") + winPriceCents + StringDecoder.decode(""));

            AdLogger.log(logTag, StringDecoder.decode("") + getAdSource().getSourceId()
                    + StringDecoder.decode("") + winPriceCents
                    + StringDecoder.decode(""));
            notifyWin();
            AdLogger.log(logTag, StringDecoder.decode("") + getAdSource().getSourceId() + StringDecoder.decode("") + positionId
                    + StringDecoder.decode("")
                    + winPriceCents);

            if (!(AdConfigProvider.getInstance().isReportDisabled())) {
                reportEvent(StringDecoder.decode(""));
            }
            if (!TextUtils.isEmpty(winTag)) {
                AdReporter.reportBidResult(statistics, false, winPriceCents);
            }
        }
    }

    @Override
    public void onBidLose(AdLoader topCandidateAdLoader) {
        super.onBidLose(topCandidateAdLoader);
        if (isBidding()) {
            isCandidate = true;
            setStatus(4);
            setBidStatus(8);
            runnerUpLoader = topCandidateAdLoader;
            lossPriceCents = computeLossPrice();
            AdLogger.log(logTag, StringDecoder.decode("") + getAdSource().getSourceId()
                    + StringDecoder.decode("") + lossPriceCents
                    + StringDecoder.decode(""));
            notifyLose();
            AdLogger.log(logTag, StringDecoder.decode("") + getAdSource().getSourceId() + StringDecoder.decode("") + positionId
                    + StringDecoder.decode("")
                    + lossPriceCents);
            if (!TextUtils.isEmpty(lossTag)) {
                AdReporter.reportBidResult(statistics, true, lossPriceCents);
            }
        }
    }

    public abstract void notifyWin();

    public abstract void notifyLose();
}
