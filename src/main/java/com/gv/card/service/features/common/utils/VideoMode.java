/*
 * Video format families named by the short labels SD, HD and 3G, with exact-text lookup back to a
 * constant.
 */
package com.gv.card.service.features.common.utils;

public enum VideoMode {
    MODE_SD("SD"),
    MODE_HD("HD"),
    MODE_3G("3G");
    
    private final String name;
    
    private VideoMode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
    
    /**
     * Returns null for null or for any unmatched label such as "hd", so callers must handle null.
     */
    public static VideoMode toEnum(String name) {
        if (name != null) {
            for (final VideoMode value : values()) {
                if (value.name.equals(name)) {
                    return value;
                }
            }
        }
        return null;
    }

}
