// Stand-in for the monitoring host SDK's MTParameter.
package com.miranda.icontrol.service;

/**
 * A card parameter: its value (an MTParamInfo) and whether it is enabled.
 */
public class MTParameter {
    private final Object value;
    private boolean enabled;

    public MTParameter(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
