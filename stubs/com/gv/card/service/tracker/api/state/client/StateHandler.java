// Stand-in for the card service state tracker's StateHandler.
package com.gv.card.service.tracker.api.state.client;

import com.gv.card.service.commons.message.RuntimeMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each parameter of the messages it is given under its key.
 */
public class StateHandler {
    private final Map<String, Object> state = new HashMap<String, Object>();

    public Object get(String key) {
        return state.get(key);
    }

    public void set(RuntimeMessage message) {
        state.putAll(message.getParameters());
    }
}
