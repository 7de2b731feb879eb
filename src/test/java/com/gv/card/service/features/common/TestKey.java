package com.gv.card.service.features.common;

import com.gv.card.service.commons.key.Key;

/**
 * Keys as a caller's enum gives them: name() for panel items, info() for state parameters.
 */
public enum TestKey implements Key {
    GAIN, MODE, MUTE, LEVEL, OPTION;

    /**
     * info() differs from name(), so mixing the two up reads null.
     */
    public String info() {
        return "info." + name();
    }
}
