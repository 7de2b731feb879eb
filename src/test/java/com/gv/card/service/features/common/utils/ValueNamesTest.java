/*
 * Checks that the value enums look up their display names and give null for null or unknown names,
 * and that EthInterface.toEnums splits a dash-joined list.
 */
package com.gv.card.service.features.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.gv.card.service.features.common.UnitsEnum;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * Tests value and unit names.
 */
public class ValueNamesTest {

    @Test
    public void namesLookUpTheirValues() {
        assertEquals(Direction.IP_TO_SDI, Direction.toEnum("IP to SDI"));
        assertEquals(EthInterface.ETH2, EthInterface.toEnum("ETH2"));
        assertEquals(Arrays.asList(EthInterface.ETH1, EthInterface.ETH2), EthInterface.toEnums("ETH1-ETH2"));
        assertEquals(OperationMode.AGGREGATION, OperationMode.toEnum("Aggregation"));
        // The lookup uses the rate code 5994, while toString gives the display label.
        assertEquals(ScanRate.HZ_60, ScanRate.toEnum("5994"));
        assertEquals("59.94Hz", ScanRate.HZ_60.toString());
        assertEquals("50 Hz", ScanRate.HZ_50.toString());
        assertEquals(VideoMode.MODE_HD, VideoMode.toEnum("HD"));
        assertEquals("\u00B5sec", UnitsEnum.MICROSECONDS.unitName());
    }

    @Test
    public void unknownOrNullNamesGiveNothing() {
        // Every enum's toEnum must return null for a null name, not throw.
        for (String name : new String[] {null, "REDUNDANCY"}) {
            assertNull(Direction.toEnum(name));
            assertNull(EthInterface.toEnum(name));
            assertNull(OperationMode.toEnum(name));
            assertNull(ScanRate.toEnum(name));
            assertNull(VideoMode.toEnum(name));
        }
        // A dash-joined string is not a single interface name; toEnums gives an empty list for
        // null and drops the repeated ETH2, listing ETH1 first.
        assertNull(EthInterface.toEnum("ETH1-ETH2"));
        assertEquals(Collections.emptyList(), EthInterface.toEnums(null));
        assertEquals(Arrays.asList(EthInterface.ETH1, EthInterface.ETH2), EthInterface.toEnums("ETH2-ETH1-ETH2"));
    }
}
