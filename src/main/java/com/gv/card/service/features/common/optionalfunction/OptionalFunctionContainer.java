package com.gv.card.service.features.common.optionalfunction;

import com.gv.card.service.commons.key.Key;

import java.util.Map;

/**
 * Container gathering all information required to the card option activation to work properly.
 */
public interface OptionalFunctionContainer {
    /**
     * Enable the options up to the specific index
     */
    public void enableUptoIndex(int uptoIndex);

    /**
     * Return the option activation key
     */
    public Key getOptionActivationMessageKey();

    /**
     * This number will be used to enable/disable Options
     * depending on the received activation message.
     */
    public Map<String, Integer> getActivationMessageToNumberMap();
}
