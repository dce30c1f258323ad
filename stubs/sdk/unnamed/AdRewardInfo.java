// Stand-in for the yao.guang ad SDK: an extra reward handed to the ad listener (this stand-in grants none).
package unnamed;

public class AdRewardInfo {
}
