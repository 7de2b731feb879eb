/*
 * Ethernet interface names, with lookup of either a single name or several names joined by a
 * hyphen.
 */
package com.gv.card.service.features.common.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum EthInterface {
    ETH1("ETH1"),
    ETH2("ETH2");
    
    private final String name;
    private final static String DELIMITER = "-";

    private EthInterface(String name){
        this.name=name;
    }

    public String getName() {
        return name;
    }
    
    /**
     * Splits on the hyphen and keeps each constant whose name appears, in declaration order rather
     * than input order: "ETH2-ETH1" gives [ETH1, ETH2], and "ETH1-ETH1" gives [ETH1] once; null or
     * unmatched text gives an empty list, not null.
     */
    public static List<EthInterface> toEnums(String name) {
        final List<EthInterface> ethInterfaces = new ArrayList<>();
        if (name != null) {
            final List<String> names = Arrays.asList(name.split(DELIMITER));
            for (final EthInterface value : values()) {
                if (names.contains(value.getName())) {
                    ethInterfaces.add(value);

                }
            }
        }
        return ethInterfaces;
    }

    /**
     * Only an exact single name matches, so a joined value such as "ETH1-ETH2" returns null here.
     */
    public static EthInterface toEnum(String name) {
        if (name != null) {
            for (final EthInterface value : values()) {
                if (value.name.equals(name)) {
                    return value;
                }
            }
        }
        return null;
    }

}
