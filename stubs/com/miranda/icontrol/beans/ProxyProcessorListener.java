// Stand-in for the monitoring host SDK's ProxyProcessorListener.
package com.miranda.icontrol.beans;

/**
 * Told of a key's new value or new info.
 */
public interface ProxyProcessorListener {
    void newVal(String key, Object val);

    void newInfo(String key, Object val);
}
