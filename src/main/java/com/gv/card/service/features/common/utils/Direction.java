/*
 * Two transfer directions, each carrying a display name and a symbol string; toEnum maps a display
 * name back to its constant.
 */
package com.gv.card.service.features.common.utils;

public enum Direction {

    SDI_TO_IP("SDI to IP","\u21e8"),
    IP_TO_SDI("IP to SDI","\u21e6");
    
    private final String name;
    private final String value;
    
    private Direction(String name,String value) {
        this.name=name;
       this.value=value;
    }

    public String getName() {
        return name;
    }
    public String getValue() {
        return value;
    }
    
    /**
     * Compares the display name exactly and case-sensitively, so "SDI to IP" gives SDI_TO_IP while
     * null or "sdi to ip" gives null.
     */
    public static Direction toEnum(String name) {
        if (name != null) {
            for (final Direction direction : values()) {
                if (direction.name.equals(name)) {
                    return direction;
                }
            }
        }
        return null;
    }

    
}
