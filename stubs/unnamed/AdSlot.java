package unnamed;

/** Stand-in for the ad SDK's ad slot. */
public class AdSlot {
}
