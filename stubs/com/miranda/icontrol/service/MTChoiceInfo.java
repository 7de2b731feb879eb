// Stand-in for the monitoring host SDK's MTChoiceInfo.
package com.miranda.icontrol.service;

/**
 * A parameter chosen from a list.
 */
public class MTChoiceInfo extends MTParamInfo {
    public MTChoice[] choices;
}
