/*
 * Measurement units, each with the display label unitName returns; MILLISECONDS and MSEC are
 * separate constants with labels "ms" and "msec".
 */
package com.gv.card.service.features.common;

public enum UnitsEnum {
    LINES("Lines"),
    PACKETS("Packets"),
    FRAMES("Frames"),
    SAMPLES("Samples"),
    DECIBELS("dB"),
    FULL_SCALE_DECIBELS("dBFS"),
    DECIBELS_SPL("dB SPL"),
    SECONDS("sec"),
    MILLISECONDS("ms"),
    MSEC("msec"),
    MICROSECONDS("\u00B5sec");

    private String unit;

    UnitsEnum(String unit) {
        this.unit = unit;
    }

    public String unitName() {
        return unit;
    }
}
