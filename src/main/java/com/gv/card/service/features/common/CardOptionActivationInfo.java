/*
 * Holds which decoder, upmix and encoder options of a card are activated, as one boolean flag per
 * unit. Flags are set either directly from booleans or by matching a fixed activation text per
 * group, and the last setter call for a group wins. Each text setter clears its group first, then
 * turns flags on from unit 1 upward as the text names them, so any text it does not know leaves
 * the whole group false.
 */
package com.gv.card.service.features.common;

public class CardOptionActivationInfo {

    /**
     * Exact texts the string setters match; a switch on strings compares whole strings
     * case-sensitively, so extra spaces or a different case fall to the default branch.
     */
    private static final String CARD_OPTION_DECODER_1_ACTIVATED = "Decoder 1 activated";
    private static final String CARD_OPTION_DECODER_1_2_ACTIVATED = "Decoder 1,2 activated";
    private static final String CARD_OPTION_UPMIX_1_ACTIVATED = "UPMIX 1 activated";
    private static final String CARD_OPTION_UPMIX_1_2_ACTIVATED = "UPMIX 1,2 activated";
    private static final String CARD_OPTION_ENCODER_1_ACTIVATED = "Encoder 1 activated";
    private static final String CARD_OPTION_ENCODER_1_2_ACTIVATED = "Encoder 1,2 activated";
    private static final String CARD_OPTION_ENCODER_1_2_3_ACTIVATED = "Encoder 1,2,3 activated";
    private static final String CARD_OPTION_ENCODER_1_2_3_4_ACTIVATED = "Encoder 1,2,3,4 activated";

    /**
     * All flags start false until a setter for their group runs.
     */
    private boolean decoder1Activated;
    private boolean decoder2Activated;
    private boolean upmix1Activated;
    private boolean upmix2Activated;
    private boolean encoder1Activated;
    private boolean encoder2Activated;
    private boolean encoder3Activated;
    private boolean encoder4Activated;

    /**
     * Configure decoder options based on the string definition.
     */
   public void setDecoderActivation(String decoderActivation) {
        // Clearing first means an unknown text deactivates both decoders instead of keeping
        // earlier values; for example "Decoder 1 activated" after "Decoder 1,2 activated" leaves
        // only decoder1Activated true.
        decoder1Activated = false;
        decoder2Activated = false;

        // A null argument makes the string switch throw NullPointerException, after both flags
        // have already been cleared.
        switch (decoderActivation) {

            case CARD_OPTION_DECODER_1_ACTIVATED:
                decoder1Activated = true;
                break;
            case CARD_OPTION_DECODER_1_2_ACTIVATED:
                decoder1Activated = true;
                decoder2Activated = true;
                break;
            default:
                break;
        }
    }

    /**
     * Configure decoder availability.
     */
   public void setDecoderActivation(boolean decoder1Activated, boolean decoder2Activated) {
        // Stores both values as given, with no rule tying decoder 2 to decoder 1 as the string
        // form has.
        this.decoder1Activated = decoder1Activated;
        this.decoder2Activated = decoder2Activated;
    }

    public void setUpmixActivation(boolean upmix1Activated, boolean upmix2Activated) {
        this.upmix1Activated = upmix1Activated;
        this.upmix2Activated = upmix2Activated;
    }

    /**
     * Arguments map in order to encoders 1 to 4.
     */
    public void setEncoderActivation(boolean encoder1Activated, boolean encoder2Activated, boolean encoder3Activated, boolean encoder4Activated) {
        this.encoder1Activated = encoder1Activated;
        this.encoder2Activated = encoder2Activated;
        this.encoder3Activated = encoder3Activated;
        this.encoder4Activated = encoder4Activated;
    }

    public void setUpmixActivation(String upmixActivation) {
        // Same reset-then-match steps as the decoder text setter, including the throw on null
        // after the reset.
        upmix1Activated = false;
        upmix2Activated = false;

        switch (upmixActivation) {
            case CARD_OPTION_UPMIX_1_ACTIVATED:
                upmix1Activated = true;
                break;
            case CARD_OPTION_UPMIX_1_2_ACTIVATED:
                upmix1Activated = true;
                upmix2Activated = true;
                break;
            default:
                break;
        }
    }

    public void setEncoderActivation(String encoderActivation) {
        encoder1Activated = false;
        encoder2Activated = false;
        encoder3Activated = false;
        encoder4Activated = false;

        // Each case turns on encoders 1 through N; for example "Encoder 1,2,3 activated" gives
        // encoders 1, 2 and 3 true and encoder 4 false.
        switch (encoderActivation) {
            case CARD_OPTION_ENCODER_1_ACTIVATED:
                encoder1Activated = true;
                break;
            case CARD_OPTION_ENCODER_1_2_ACTIVATED:
                encoder1Activated = true;
                encoder2Activated = true;
                break;
            case CARD_OPTION_ENCODER_1_2_3_ACTIVATED:
                encoder1Activated = true;
                encoder2Activated = true;
                encoder3Activated = true;
                break;
            case CARD_OPTION_ENCODER_1_2_3_4_ACTIVATED:
                encoder1Activated = true;
                encoder2Activated = true;
                encoder3Activated = true;
                encoder4Activated = true;
                break;
            default:
                break;
        }
    }

    public boolean isDecoder1Activated() {
        return decoder1Activated;
    }

    public boolean isDecoder2Activated() {
        return decoder2Activated;
    }

    public boolean isUpmix1Activated() {
        return upmix1Activated;
    }

    public boolean isUpmix2Activated() {
        return upmix2Activated;
    }

    public boolean isEncoder1Activated() {
        return encoder1Activated;
    }

    public boolean isEncoder2Activated() {
        return encoder2Activated;
    }

    public boolean isEncoder3Activated() {
        return encoder3Activated;
    }

    public boolean isEncoder4Activated() {
        return encoder4Activated;
    }
}
