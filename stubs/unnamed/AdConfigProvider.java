package unnamed;

import java.math.BigDecimal;

/** Stand-in for the ad SDK's server config of bidding: the price markups and the report switch. */
public final class AdConfigProvider {
    private static final AdConfigProvider instance = new AdConfigProvider();
    public BigDecimal winPriceMarkup = BigDecimal.ZERO;
    public BigDecimal lossPriceMarkup = BigDecimal.ZERO;
    public boolean reportDisabled;

    public static AdConfigProvider getInstance() {
        return instance;
    }

    public BigDecimal getWinPriceMarkup() {
        return winPriceMarkup;
    }

    public BigDecimal getLossPriceMarkup() {
        return lossPriceMarkup;
    }

    public boolean isReportDisabled() {
        return reportDisabled;
    }
}
