/*
 * Checks that CardOptionActivationHandlerImpl, given a host panel and a map from buttons to option
 * containers, reacts to a string reported under a container's key name. The mapped level enables
 * the button and is passed to enableUptoIndex, level 0 disables the button, and other values are
 * ignored. JUnit builds a new host, new containers and a new handler for each test.
 */
package com.gv.card.service.features.common.optionalfunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.features.common.TestKey;
import com.miranda.icontrol.panel.HostPanel;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;

import org.junit.Test;

/**
 * Tests card option activation on a panel, with values reported through the host panel.
 */
public class CardOptionActivationHandlerImplTest {
    private final HostPanel host = new HostPanel();
    private final JButton decoders = new JButton();
    private final JButton encoders = new JButton();
    /**
     * The two containers use different keys, OPTION and MODE, so a report on one must leave the
     * other alone.
     */
    private final Options decoderOptions = new Options(TestKey.OPTION);
    private final Options encoderOptions = new Options(TestKey.MODE);
    public CardOptionActivationHandlerImplTest() {
        Map<JComponent, OptionalFunctionContainer> containers = new HashMap<JComponent, OptionalFunctionContainer>();
        containers.put(decoders, decoderOptions);
        containers.put(encoders, encoderOptions);
        // The main button is a fresh one that the tests never look at.
        new CardOptionActivationHandlerImpl(host, containers, new JButton());
    }

    private static class Options implements OptionalFunctionContainer {
        private final Key key;
        private final Map<String, Integer> indexes = new HashMap<String, Integer>();
        /**
         * -1 marks a container whose enableUptoIndex has never been called.
         */
        int enabledUpTo = -1;

        Options(Key key) {
            this.key = key;
            indexes.put("off", 0);
            indexes.put("one", 1);
            indexes.put("two", 2);
        }

        public void enableUptoIndex(int uptoIndex) {
            enabledUpTo = uptoIndex;
        }

        public Key getOptionActivationMessageKey() {
            return key;
        }

        public Map<String, Integer> getActivationMessageToNumberMap() {
            return indexes;
        }
    }

    @Test
    public void reportedOptionEnablesItsComponentUpToTheMappedIndex() {
        // The button is disabled first so that enabling it can be seen.
        decoders.setEnabled(false);
        host.reportValue(TestKey.OPTION.name(), "two");
        assertTrue(decoders.isEnabled());
        assertEquals(2, decoderOptions.enabledUpTo);
        assertEquals(-1, encoderOptions.enabledUpTo);

        host.reportValue(TestKey.OPTION.name(), "off");
        assertFalse(decoders.isEnabled());
        // The off report, level 0, disables the button but leaves the last level, 2, as it was.
        assertEquals(2, decoderOptions.enabledUpTo);
    }

    @Test
    public void ignoresOtherValueTypesAndUnmatchedValues() {
        decoders.setEnabled(false);
        // An Integer value and a string missing from the map both leave the button and the level
        // unchanged.
        host.reportValue(TestKey.OPTION.name(), 2);
        host.reportValue(TestKey.OPTION.name(), "three");
        assertFalse(decoders.isEnabled());
        assertEquals(-1, decoderOptions.enabledUpTo);
    }
}
