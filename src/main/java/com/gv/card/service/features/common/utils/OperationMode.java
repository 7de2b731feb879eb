/*
 * Interface operating modes keyed by display text; toEnum returns the constant whose text equals
 * the input exactly.
 */
package com.gv.card.service.features.common.utils;

public enum OperationMode {
    
    OFF("OFF"),
    REDUNDANCY("Redundancy"), 
    AGGREGATION("Aggregation");
    
    private final String name;
    
    private OperationMode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
    
    /**
     * Case-sensitive: "Redundancy" matches, but "REDUNDANCY" returns null, as does null input.
     */
    public static OperationMode toEnum(String name) {
        if (name != null) {
            for (final OperationMode value : values()) {
                if (value.name.equals(name)) {
                    return value;
                }
            }
        }
        return null;
    }

}
