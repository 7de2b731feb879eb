/*
 * Checks FeatureUtils against a real StateHandler and an outgoing RuntimeMessage, both fresh for
 * each test because JUnit creates a new instance per test method. The tests cover slider index and
 * value conversions with their clamping, decibel levels, enabling combo and checkbox parameters,
 * availability changes and choice lists. hold puts parameters in state under info() keys before
 * the helpers that look them up run. The assertSame checks show that the helpers change and pass
 * on the held parameter objects themselves.
 */
package com.gv.card.service.features.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.gv.card.service.commons.message.RuntimeMessage;
import com.gv.card.service.tracker.api.state.client.StateHandler;
import com.miranda.icontrol.service.MTBooleanChoiceInfo;
import com.miranda.icontrol.service.MTChoice;
import com.miranda.icontrol.service.MTChoiceInfo;
import com.miranda.icontrol.service.MTParameter;
import com.miranda.icontrol.service.MTSliderInfo;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/**
 * Tests slider values, level mapping, enabling parameters and choice lists.
 */
public class FeatureUtilsTest {
    private final StateHandler state = new StateHandler();
    private final RuntimeMessage out = new RuntimeMessage();

    /**
     * Stores a parameter that wraps info under key.info() and returns it, so a test can check that
     * very object later.
     */
    private MTParameter hold(TestKey key, Object info) {
        MTParameter parameter = new MTParameter(info);
        state.set(new RuntimeMessage(key.info(), parameter));
        return parameter;
    }

    @Test
    public void sliderValuesAreConvertedAndSliderInfoIsAddedToTheMessage() {
        // Index 5 at step 0.5 is 2.5, and the value 3.4 is 6.8 steps, which is expected to become
        // index 7.
        assertEquals(2.5, FeatureUtils.convertIndexToDouble(5, 1, 10, 0.5), 0);
        assertEquals(7, FeatureUtils.convertDoubleToIndex(3.4, 0, 10, 0.5));

        MTParameter gain = hold(TestKey.GAIN, new MTSliderInfo());
        FeatureUtils.addSliderInfo(state, out, TestKey.GAIN, "dB", -3.5, 6);
        assertSame(gain, out.getParameter(TestKey.GAIN.info()));
        MTSliderInfo slider = (MTSliderInfo) gain.getValue();
        assertEquals("dB", slider.unit);
        assertEquals(-3.5, slider.nominal, 0);
        assertEquals(6, slider.fstep);
    }

    @Test
    public void sliderConversionsClampAtBothLimits() {
        // Index 30 at step 0.5 would be 15 and index 1 would be 0.5, so both are held to the range
        // 1..10; 12.3 is held to 10, giving index 20, and -4 is held to the minimum 1, giving
        // index 2.
        assertEquals(10, FeatureUtils.convertIndexToDouble(30, 1, 10, 0.5), 0);
        assertEquals(1, FeatureUtils.convertIndexToDouble(1, 1, 10, 0.5), 0);
        assertEquals(20, FeatureUtils.convertDoubleToIndex(12.3, 0, 10, 0.5));
        assertEquals(2, FeatureUtils.convertDoubleToIndex(-4, 1, 10, 0.5));
    }

    @Test
    public void levelsMapHalfDecibelStepsAroundTheOffset() {
        assertEquals(172, FeatureUtils.getIntegerFromDecibels(-10));
        assertEquals(-10.0, FeatureUtils.getDecibelsFromInteger(172), 0);
    }

    @Test
    public void enablingSetsBothFlagsAndStoresOnlyRealChanges() {
        MTParameter mode = hold(TestKey.MODE, new MTChoiceInfo());
        MTParameter mute = hold(TestKey.MUTE, new MTBooleanChoiceInfo());
        // Each enable call sets both the info's isActive and the parameter's enabled flag; only
        // the checkbox is checked for landing in out.
        FeatureUtils.setEnabledCombo(state, out, TestKey.MODE, true);
        FeatureUtils.setEnabledCheckbox(state, out, TestKey.MUTE, true);
        assertTrue(((MTChoiceInfo) mode.getValue()).isActive && mode.isEnabled());
        assertTrue(((MTBooleanChoiceInfo) mute.getValue()).isActive && mute.isEnabled());
        assertSame(mute, out.getParameter(TestKey.MUTE.info()));

        // incoming is enabled while false is asked for, which is a real change, so incoming
        // replaces the held parameter in state and ends disabled.
        MTParameter incoming = new MTParameter(new MTBooleanChoiceInfo());
        incoming.setEnabled(true);
        FeatureUtils.changeComponentAvailability(TestKey.MUTE.info(), false,
                new RuntimeMessage(TestKey.MUTE.info(), incoming), state);
        assertSame(incoming, state.get(TestKey.MUTE.info()));
        assertFalse(FeatureUtils.isComponentEnabled(incoming));
    }

    @Test
    public void availabilityIgnoresNoChangeAndNonParameters() {
        MTParameter held = hold(TestKey.MUTE, new MTBooleanChoiceInfo());
        MTParameter incoming = new MTParameter(new MTBooleanChoiceInfo());
        ((MTBooleanChoiceInfo) incoming.getValue()).isActive = true;
        // incoming's isActive already matches the requested true, so nothing is stored and the
        // held parameter stays.
        FeatureUtils.changeComponentAvailability(TestKey.MUTE.info(), true,
                new RuntimeMessage(TestKey.MUTE.info(), incoming), state);
        assertSame(held, state.get(TestKey.MUTE.info()));

        // A value that is not an MTParameter is ignored, so GAIN never appears in state.
        FeatureUtils.changeComponentAvailability(TestKey.GAIN.info(), true,
                new RuntimeMessage(TestKey.GAIN.info(), "on"), state);
        assertNull(state.get(TestKey.GAIN.info()));
    }

    @Test
    public void choiceListsFromListAndMapAreStored() {
        MTParameter mode = new MTParameter(new MTChoiceInfo());
        // A list makes each string both key and label, with every choice enabled, and stores the
        // parameter under MODE.
        FeatureUtils.changeChoiceInfo(state, Arrays.asList("SD", "HD"), mode, TestKey.MODE);
        assertSame(mode, state.get(TestKey.MODE.info()));
        assertChoices(mode, "SD", "SD", "HD", "HD");

        Map<String, String> rates = new LinkedHashMap<String, String>();
        rates.put("5994", "59.94Hz");
        rates.put("50", "50 Hz");
        // A separate StateHandler shows that the map's choices are written into the mode parameter
        // itself, in the map's insertion order.
        FeatureUtils.changeChoiceInfo(new StateHandler(), rates, mode, TestKey.MODE);
        assertChoices(mode, "5994", "59.94Hz", "50", "50 Hz");
    }

    @Test
    public void choiceListsLeaveTheStateAloneWithoutAChoiceParameter() {
        // Neither overload changes state when the parameter is null or its value is not an
        // MTChoiceInfo, here a slider or a boolean, so no MODE entry appears.
        FeatureUtils.changeChoiceInfo(state, Arrays.asList("SD"), null, TestKey.MODE);
        FeatureUtils.changeChoiceInfo(state, Arrays.asList("SD"), new MTParameter(new MTSliderInfo()), TestKey.MODE);
        FeatureUtils.changeChoiceInfo(state, new LinkedHashMap<String, String>(), null, TestKey.MODE);
        FeatureUtils.changeChoiceInfo(state, new LinkedHashMap<String, String>(),
                new MTParameter(new MTBooleanChoiceInfo()), TestKey.MODE);
        assertNull(state.get(TestKey.MODE.info()));
    }

    /**
     * keysAndLabels alternates key and label, so its length is twice the number of choices.
     */
    private static void assertChoices(MTParameter parameter, String... keysAndLabels) {
        MTChoice[] choices = ((MTChoiceInfo) parameter.getValue()).choices;
        assertEquals(keysAndLabels.length / 2, choices.length);
        for (int i = 0; i < choices.length; i++) {
            assertEquals(keysAndLabels[2 * i], choices[i].key);
            assertEquals(keysAndLabels[2 * i + 1], choices[i].label);
            assertTrue(choices[i].enabled);
        }
    }
}
