package com.gv.card.service.features.common;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.commons.message.RuntimeMessage;
import com.gv.card.service.tracker.api.state.client.StateHandler;
import com.miranda.icontrol.service.MTBooleanChoiceInfo;
import com.miranda.icontrol.service.MTChoice;
import com.miranda.icontrol.service.MTChoiceInfo;
import com.miranda.icontrol.service.MTParamInfo;
import com.miranda.icontrol.service.MTParameter;
import com.miranda.icontrol.service.MTSliderInfo;

import java.util.List;
import java.util.Map;

/**
 * Shared static helpers for slider conversions, dB to integer mapping and enabling MT parameters.
 */
public interface FeatureUtils {
    String EMPTY_STRING = "";
    String SPACE = " ";

    /**
     * Convert the slider index into a double value.
     *
     * @param sliderIndex a slider index
     * @param lowLimit    the lower limit of the value range
     * @param highLimit   the upper limit of the value range
     * @param stepSize    the step size
     * @return the related value
     */
    static double convertIndexToDouble(int sliderIndex, double lowLimit, double highLimit, double stepSize) {
        // The index is multiplied from zero, not offset by lowLimit, then clamped, e.g. index 5,
        // step 0.5, range 1..10 gives 2.5.
        double retValue = sliderIndex * stepSize;
        if (retValue > highLimit) {
            retValue = highLimit;
        }
        if (retValue < lowLimit) {
            retValue = lowLimit;
        }

        return retValue;
    }

    /**
     * Convert a double value into a slider index.
     *
     * @param doubleValue a double value
     * @param lowLimit    the lower limit of the value range
     * @param highLimit   the upper limit of the value range
     * @param stepSize    the step size
     * @return the related slider index
     */
    static int convertDoubleToIndex(double doubleValue, double lowLimit, double highLimit, double stepSize) {
        // The value is clamped before division, so the index stays within the limits divided by
        // the step, e.g. 12.3 with high 10 and step 0.5 gives 20.
        if (doubleValue > highLimit) {
            doubleValue = highLimit;
        }
        if (doubleValue < lowLimit) {
            doubleValue = lowLimit;
        }

        // Rounding picks the nearest step; a zero stepSize gives infinity or NaN, which Math.round
        // and the int cast turn into -1 for a positive value and 0 otherwise.
        return (int) Math.round(doubleValue / stepSize);
    }

    /**
     * Update a MTSliderInfo with the corresponding information.
     *
     * @param sliderInfo       the slider which one want to update.
     * @param measurementUnit  the measurement unit for the slider.
     * @param nominalValue     the nominal value for the slider.
     * @param fastStepIncrease incrementing for the fast step for the slider.
     * @return the updated slider.
     */
    static MTSliderInfo updateSliderInfo(MTSliderInfo sliderInfo, String measurementUnit, double nominalValue, int fastStepIncrease) {
        // The slider object is changed in place and the same instance is returned.
        sliderInfo.unit = measurementUnit;
        sliderInfo.nominal = nominalValue;
        sliderInfo.fstep = fastStepIncrease;
        return sliderInfo;
    }

    /**
     * Add MTsliderInfo to RuntimeMessage
     *
     * @param stateHandler     the state handler.
     * @param message          the out message.
     * @param keyInfo          the key corresponding to the slider
     * @param measurementUnit  the measurement unit for the slider.
     * @param nominalValue     the nominal value for the slider.
     * @param fastStepIncrease incrementing for the fast step for the slider.
     */
    static void addSliderInfo(StateHandler stateHandler, RuntimeMessage message, Key keyInfo, String measurementUnit, double nominalValue, int fastStepIncrease) {
        // The stored parameter is changed in place before being added, so the state handler's copy
        // carries the new slider data too.
        MTParameter param = (MTParameter) stateHandler.get(keyInfo.info());
        updateSliderInfo((MTSliderInfo) param.getValue(), measurementUnit, nominalValue, fastStepIncrease);
        message.addParameter(keyInfo.info(), param);
    }

    static int getIntegerFromDecibels(double decibels) {
        // Half dB steps offset by 192, e.g. -10 dB gives 172 and 0 dB gives 192; the cast
        // truncates toward zero.
        return (int) (decibels * 2 + 192);
    }

    static double getDecibelsFromInteger(int integer) {
        // Inverse of getIntegerFromDecibels, e.g. 172 gives -10.0 dB.
        return (integer - 192) * 0.5;
    }

    static void setEnabledCombo(StateHandler state, RuntimeMessage out, Key keyInfo, boolean setEnable) {
        // Both the info isActive flag and the parameter enabled flag are set, so the two views
        // stay consistent.
        MTParameter mtParameter = (MTParameter) state.get(keyInfo.info());
        ((MTChoiceInfo) mtParameter.getValue()).isActive = setEnable;
        mtParameter.setEnabled(setEnable);
        out.addParameter(keyInfo.info(), mtParameter);
    }

    static void setEnabledCheckbox(StateHandler state, RuntimeMessage out, Key keyInfo, boolean setEnable) {
        MTParameter mtParameter = (MTParameter) state.get(keyInfo.info());
        ((MTBooleanChoiceInfo) mtParameter.getValue()).isActive = setEnable;
        mtParameter.setEnabled(setEnable);
        out.addParameter(keyInfo.info(), mtParameter);

    }

    /**
     * A component counts as enabled if either flag is set.
     */
    static boolean isComponentEnabled(MTParameter mtParameter) {
        MTParamInfo mtParamInfo = (MTParamInfo) mtParameter.getValue();
        return (mtParamInfo.isActive || mtParameter.isEnabled());

    }

    static void setEnableComponent(MTParameter mtParameter, boolean set) {
        MTParamInfo mtParamInfo = (MTParamInfo) mtParameter.getValue();
        mtParamInfo.isActive = set;
        mtParameter.setEnabled(set);
    }

    static void changeComponentAvailability(String keyInfo, boolean set, RuntimeMessage in, StateHandler stateHandler) {
        // Non MTParameter values, including null, are silently ignored.
        Object paramObj = in.getParameter(keyInfo);
        if (paramObj instanceof MTParameter) {
            MTParameter mtParameter = (MTParameter) paramObj;

            /* The change must be effective*/
            if (set ^ isComponentEnabled(mtParameter)) {
                setEnableComponent(mtParameter, set);
                stateHandler.set(new RuntimeMessage(keyInfo, paramObj));
            }
        }

    }

    /**
     * Change the choice info
     * @param stateHandler the state handler
     * @param choiceValues list of new possible values
     * @param mtParameter the parameter
     * @param key the key
     */
    static void changeChoiceInfo(StateHandler stateHandler, List<String> choiceValues, MTParameter mtParameter, Key key) {
        // Each value serves as both choice key and label, in list order.
        final MTChoice[] choices = new MTChoice[choiceValues.size()];
        int i = 0;
        for (String choice : choiceValues) {
            choices[i++] = new MTChoice(choice, true, choice);
        }

        if ((mtParameter != null) && (mtParameter.getValue() instanceof MTChoiceInfo)) {
            MTChoiceInfo mtChoiceInfo = (MTChoiceInfo) mtParameter.getValue();
            mtChoiceInfo.choices = choices;
            stateHandler.set(new RuntimeMessage(key.info(), mtParameter));
        }
    }

    /**
     * Change the choice info
     * @param stateHandler the state handler
     * @param choiceValues map of new possible values and their corresponding label
     * @param mtParameter the parameter
     * @param key the key
     */
    static void changeChoiceInfo(StateHandler stateHandler, Map<String, String> choiceValues, MTParameter mtParameter, Key key) {
        // Choice order follows the map's key iteration order, which is unspecified for a HashMap.
        final MTChoice[] choices = new MTChoice[choiceValues.size()];
        int i = 0;
        for (String s : choiceValues.keySet()) {
            choices[i++] = new MTChoice(s, true, choiceValues.get(s));
        }

        // A null parameter or a non choice value leaves the state untouched, although the array is
        // still built.
        if ((mtParameter != null) && (mtParameter.getValue() instanceof MTChoiceInfo)) {
            MTChoiceInfo mtChoiceInfo = (MTChoiceInfo) mtParameter.getValue();
            mtChoiceInfo.choices = choices;
            stateHandler.set(new RuntimeMessage(key.info(), mtParameter));
        }
    }
}
