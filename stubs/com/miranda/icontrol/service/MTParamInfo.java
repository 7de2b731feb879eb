// Stand-in for the monitoring host SDK's MTParamInfo.
package com.miranda.icontrol.service;

/**
 * The description of a parameter's value, shown active or not.
 */
public class MTParamInfo {
    public boolean isActive;
}
