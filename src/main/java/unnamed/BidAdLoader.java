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

    public int computeWinPrice(double i) {
        long t0 = System.currentTimeMillis();
        // 竞价成功价格 = 对比 ecpm + 加价, 换算为分后向下取整
        BigDecimal winMarkup = AdConfigProvider.getInstance().getWinPriceMarkup();
        int j = BigDecimal.valueOf(i).add(winMarkup).multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.DOWN).intValue();
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1709547634992L){System.out.println(t1 - t0 + "");}  return j;
    }

    public int computeLossPrice() {
        // 竞价失败价格 = min(自身 ecpm - 随机 1~5 分, 对比 ecpm + 补差价), 单位为分, 不小于 0
        long t0 = System.currentTimeMillis();
        BigDecimal buChaJia = AdConfigProvider.getInstance().getLossPriceMarkup();

        double alter = (Math.floor(5 * Math.random()) + 1);

        double compareEcpm = this.runnerUpLoader != null ? runnerUpLoader.getEcpm() : getEcpm();

        int lossMoney = Math.max(0, BigDecimal.valueOf(Math.min(getEcpm() - 0.01 * alter, compareEcpm + buChaJia.doubleValue()))
                .multiply(BigDecimal.valueOf(100))
                .intValue());
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1709547634992L){System.out.println(t1 - t0 + "");}  return lossMoney;
    }

    public void startLoad() {
        long t0 = System.currentTimeMillis();
        AdLogger.log(logTag, StringDecoder.decode("") + getAdSource().getSourceId() + StringDecoder.decode("")
                + positionId + StringDecoder.decode(""));
        prepareLoad();
        onLoadStart();
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1709547634992L){System.out.println(t1 - t0 + "");}
    }

    public abstract void onLoadStart();

    public void prepareBid(
                             String token,
                             Double price,
                             String lossTag,
                             String winTag
    ) {
        long t0 = System.currentTimeMillis();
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
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1709547634992L){System.out.println(t1 - t0 + "");}
    }

    @Override
    public boolean isValid() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1709547634992L){System.out.println(t1 - t0 + "");}
        return true; }

    @Override
    public boolean isEnabled() {
        long t0 = System.currentTimeMillis();
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1709547634992L){System.out.println(t1 - t0 + "");}
        return true; }

    @Override
    public void onBidWin(AdLoader loser) {
        long t0 = System.currentTimeMillis();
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
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1709547634992L){System.out.println(t1 - t0 + "");}
    }

    @Override
    public void onBidLose(AdLoader topCandidateAdLoader) {
        long t0 = System.currentTimeMillis();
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
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1709547634992L){System.out.println(t1 - t0 + "");}
    }

    public abstract void notifyWin();

    public abstract void notifyLose();
}
