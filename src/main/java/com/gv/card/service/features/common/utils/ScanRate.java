package com.gv.card.service.features.common.utils;

public enum ScanRate {
    /**
     * The stored name is "5994", not "60"; toEnum("60") returns null.
     */
    HZ_60("5994"), 
    HZ_50("50");
    
    private final String name;
    
    private ScanRate(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
    
    public static ScanRate toEnum(String name) {
        if (name != null) {
            for (final ScanRate value : values()) {
                if (value.name.equals(name)) {
                    return value;
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
    	// Display only: HZ_60 ("5994") prints as "59.94Hz" with no space, and any other rate as, for
    	// example, "50 Hz". toEnum needs the stored name, not this text.
    	return this == HZ_60 ? "59.94Hz" : name + " Hz";
    }
}
