package unnamed;

import com.yao.guang.adcore.global.AdSourceType;

/** Stand-in for what the ad SDK reports of a loaded ad: source, eCPM, validity, duplicate status. */
public class AdInfo {
    private final AdSourceType sourceType;
    private final double ecpm;
    private final boolean valid;
    private final Boolean dupStatus;

    public AdInfo(AdSourceType sourceType, double ecpm, boolean valid, Boolean dupStatus) {
        this.sourceType = sourceType;
        this.ecpm = ecpm;
        this.valid = valid;
        this.dupStatus = dupStatus;
    }

    public AdSourceType getSourceType() {
        return sourceType;
    }

    public double getEcpm() {
        return ecpm;
    }

    public boolean isValid() {
        return valid;
    }

    public Boolean getDupStatus() {
        return dupStatus;
    }
}
