// Stand-in for the monitoring host SDK's MTGenericAccess, the panel's proxy to the card's values.
package com.miranda.icontrol.service;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the last value that the card reported for each key.
 */
public class MTGenericAccess {
    private final Map<String, Object> values = new HashMap<String, Object>();

    public Object getValue(String key) {
        return values.get(key);
    }

    public void setValue(String key, Object value) {
        values.put(key, value);
    }
}
