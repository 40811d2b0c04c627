package unnamed;

/** Stand-in for the ad SDK's request parameters of a load. */
public class AdRequestParams {
}
