// Stand-in for the monitoring host SDK's MTSliderInfo.
package com.miranda.icontrol.service;

/**
 * A parameter set with a slider.
 */
public class MTSliderInfo extends MTParamInfo {
    public String unit;
    public double nominal;
    public int fstep;
}
