// Stand-in for the card service's RuntimeMessage.
package com.gv.card.service.commons.message;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A message carrying parameters by key.
 */
public class RuntimeMessage {
    private final Map<String, Object> parameters = new LinkedHashMap<String, Object>();

    public RuntimeMessage() {
    }

    public RuntimeMessage(String key, Object value) {
        addParameter(key, value);
    }

    public void addParameter(String key, Object value) {
        parameters.put(key, value);
    }

    public Object getParameter(String key) {
        return parameters.get(key);
    }

    public Map<String, Object> getParameters() {
        return parameters;
    }
}
