// Stand-in for the yao.guang ad SDK: the error handed to the ad listener (this stand-in reports none through it).
package unnamed;

public class AdErrorInfo {
}
