// Stand-in for the monitoring host SDK's MTBooleanChoiceInfo.
package com.miranda.icontrol.service;

/**
 * A parameter that is on or off, shown as a checkbox.
 */
public class MTBooleanChoiceInfo extends MTParamInfo {
}
