// Stand-in for the monitoring host SDK's MTChoice.
package com.miranda.icontrol.service;

/**
 * One entry of a choice list: its key, whether it can be chosen, and its label.
 */
public class MTChoice {
    public final String key;
    public final boolean enabled;
    public final String label;

    public MTChoice(String key, boolean enabled, String label) {
        this.key = key;
        this.enabled = enabled;
        this.label = label;
    }
}
