/*
 * Shared warning texts about non-PCM signals, one for Left and Right channel levels and one for
 * their fixed delay; the leading html tag lets a Swing text component render the colour and
 * alignment.
 */
package com.gv.card.service.features.common;

public interface UIConstants {
    String NON_PCM_LEVELS_WARNING_MESSAGE = "<html><p align=\"left\"><font color=\"BLUE\">On non-PCM signals like Dolby E, you must set Left and Right channels to mute or -96db to avoid corrupting your stream</font></p></html>";

    String NON_PCM_FIXED_DELAY_WARNING_MESSAGE = "<html><p align=\"left\"><font color=\"BLUE\">On non-PCM signals like Dolby E, you must set Left and Right channels to the same fixed delay to avoid corrupting your stream</font></p></html>";
}
