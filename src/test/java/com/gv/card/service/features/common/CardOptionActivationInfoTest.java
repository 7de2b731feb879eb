/*
 * Checks that each activation setter, whether given a card string or flags, rewrites only its own
 * group of decoder, upmix or encoder flags.
 */
package com.gv.card.service.features.common;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/**
 * Tests card option activation info.
 */
public class CardOptionActivationInfoTest {

    /**
     * The order is decoders 1-2, upmixes 1-2 and encoders 1-4, matching the expected arrays.
     */
    private static boolean[] flags(CardOptionActivationInfo info) {
        return new boolean[] {info.isDecoder1Activated(), info.isDecoder2Activated(),
            info.isUpmix1Activated(), info.isUpmix2Activated(),
            info.isEncoder1Activated(), info.isEncoder2Activated(),
            info.isEncoder3Activated(), info.isEncoder4Activated()};
    }

    @Test
    public void optionStringsAndFlagsSetTheActiveGroups() {
        CardOptionActivationInfo info = new CardOptionActivationInfo();
        info.setDecoderActivation("Decoder 1,2 activated");
        info.setUpmixActivation("UPMIX 1 activated");
        info.setEncoderActivation("Encoder 1,2,3 activated");
        assertArrayEquals(new boolean[] {true, true, true, false, true, true, true, false}, flags(info));

        // The flag setters replace the whole group, so decoder 1, upmix 1 and encoders 1-3 all
        // turn off.
        info.setDecoderActivation(false, true);
        info.setUpmixActivation(false, true);
        info.setEncoderActivation(false, false, false, true);
        assertArrayEquals(new boolean[] {false, true, false, true, false, false, false, true}, flags(info));
    }

    @Test
    public void unknownStringClearsItsGroupOnly() {
        CardOptionActivationInfo info = new CardOptionActivationInfo();
        info.setDecoderActivation(true, true);
        info.setUpmixActivation(true, true);
        info.setEncoderActivation(true, true, true, true);

        // Strings are matched exactly: the lowercase decoder 1 activated is not recognised, so it
        // clears both decoders and leaves upmixes and encoders on.
        info.setDecoderActivation("decoder 1 activated");
        assertArrayEquals(new boolean[] {false, false, true, true, true, true, true, true}, flags(info));
        info.setUpmixActivation("UPMIX 2 activated");
        // Neither UPMIX 2 activated nor Encoder 4 activated is recognised, so every flag ends
        // false.
        info.setEncoderActivation("Encoder 4 activated");
        assertArrayEquals(new boolean[8], flags(info));
    }
}
