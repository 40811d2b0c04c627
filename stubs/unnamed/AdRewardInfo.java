package unnamed;

/** Stand-in for the ad SDK's extra-reward report. */
public class AdRewardInfo {
}
