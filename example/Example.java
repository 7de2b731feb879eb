/*
 * Runs the card-service helpers end to end against in-memory state and a host panel, and prints
 * one numbered line for each job: the state-handler lifecycle, option activation strings, slider
 * and level conversions, enabling parameters, choice lists, option buttons, panel refresh and
 * value names. Every FeatureUtils step shares one StateHandler, the one taken from the feature
 * before it is terminated, and the RuntimeMessage out collects what those steps send. A single
 * HostPanel receives every reported value. HostPanel.reportValue stores the value in the panel's
 * proxy and then runs the processors already registered for that key, so the option handler and
 * Panel must exist before their values are reported. Keys give name() to the host and info() to
 * the state.
 */
import com.gv.card.service.commons.key.Key;
import com.gv.card.service.commons.message.RuntimeMessage;
import com.gv.card.service.features.common.AbstractFeature;
import com.gv.card.service.features.common.CardOptionActivationInfo;
import com.gv.card.service.features.common.FeatureUtils;
import com.gv.card.service.features.common.UnitsEnum;
import com.gv.card.service.features.common.optionalfunction.CardOptionActivationHandlerImpl;
import com.gv.card.service.features.common.optionalfunction.OptionalFunctionContainer;
import com.gv.card.service.features.common.panel.AbstractRuntimePanel;
import com.gv.card.service.features.common.utils.Direction;
import com.gv.card.service.features.common.utils.EthInterface;
import com.gv.card.service.features.common.utils.OperationMode;
import com.gv.card.service.features.common.utils.ScanRate;
import com.gv.card.service.features.common.utils.VideoMode;
import com.gv.card.service.tracker.api.state.client.StateHandler;
import com.miranda.icontrol.beans.GenericProxyProcessor;
import com.miranda.icontrol.beans.ProxyProcessorListener;
import com.miranda.icontrol.panel.HostPanel;
import com.miranda.icontrol.panel.MTGenericPanelInterface;
import com.miranda.icontrol.service.MTBooleanChoiceInfo;
import com.miranda.icontrol.service.MTChoice;
import com.miranda.icontrol.service.MTChoiceInfo;
import com.miranda.icontrol.service.MTParameter;
import com.miranda.icontrol.service.MTSliderInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;

import org.apache.log4j.BasicConfigurator;

/**
 * Plays a card feature, a control panel and, through the stand-ins, the card and its host, and
 * prints what each job of the library gives back.
 */
public class Example {
    /**
     * Host reports and panel bindings use name(), as in reportValue(Keys.LEVEL.name(), ...), while
     * StateHandler and RuntimeMessage entries use info().
     */
    enum Keys implements Key {
        GAIN, MODE, MUTE, LEVEL, DECODER_OPTION, ENCODER_OPTION;

        /**
         * Puts the lowercased constant name behind a fixed prefix, so GAIN gives card.gain and
         * DECODER_OPTION gives card.decoder_option.
         */
        public String info() {
            return "card." + name().toLowerCase();
        }
    }

    /**
     * Counts calls of the supplier given to Feature, that is, how many times a StateHandler was
     * fetched; it is static, so every Feature adds to the same count.
     */
    static int fetches;

    /**
     * Exposes AbstractFeature's handler so main can compare handlers before and after
     * postTerminate.
     */
    static class Feature extends AbstractFeature {
        Feature() {
            // The supplier receives the feature itself as observer, as AbstractFeatureTest checks,
            // and each call is counted so main can tell a cached handler from a new fetch.
            super(observer -> {
                fetches++;
                return new StateHandler();
            });
        }

        StateHandler state() {
            return getStateHandler();
        }
    }

    /**
     * Options behind one button: maps each activation string the card may report to a level from 0
     * (none) to 2, and records the last level the handler enabled.
     */
    static class Container implements OptionalFunctionContainer {
        final Key key;
        final Map<String, Integer> indexes = new HashMap<String, Integer>();
        /**
         * Starts at 0; the handler test shows that a level-0 report disables the button without
         * calling enableUptoIndex, so 0 here looks the same as a container never touched.
         */
        int enabledUpTo;

        Container(Key key, String off, String one, String two) {
            this.key = key;
            indexes.put(off, 0);
            indexes.put(one, 1);
            indexes.put(two, 2);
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

    /**
     * Runtime panel with one processor for LEVEL and refresh bindings on GAIN and MODE; replays
     * and level record what the LEVEL listener receives.
     */
    static class Panel extends AbstractRuntimePanel {
        int replays;
        Object level;

        Panel(MTGenericPanelInterface owner) {
            super(owner);
            addProxyProcessor(new GenericProxyProcessor(Keys.LEVEL.name(), new ProxyProcessorListener() {
                public void newVal(String key, Object val) {
                    replays++;
                    level = val;
                }

                public void newInfo(String key, Object val) {
                }
            }));
            // Called after the LEVEL processor is added, the same order AbstractRuntimePanelTest
            // uses, where a report on a bound key reruns the added processors.
            registerItemsForRefresh();
        }

        /**
         * GAIN and MODE are the keys whose reports make the panel replay its processors; LEVEL is
         * not among them.
         */
        protected void registerItemsForRefresh() {
            bindItemsToProxyProcessor(Arrays.<Key>asList(Keys.GAIN, Keys.MODE));
        }
    }

    public static void main(String[] args) {
        BasicConfigurator.configure();

        Feature feature = new Feature();
        StateHandler state = feature.state();
        // Two calls before postTerminate should reuse one handler, so before is 1 and same is
        // true; the call after postTerminate fetches anew, which makes fetches 2.
        boolean same = state == feature.state();
        int before = fetches;
        // state keeps pointing at the first handler, and every FeatureUtils step below uses it
        // rather than the feature's new one.
        feature.postTerminate();
        boolean fresh = state != feature.state();
        System.out.println("1 state handler: fetches for two uses " + before + ", same " + same
                + "; after postTerminate fresh " + fresh + ", fetches " + fetches);

        CardOptionActivationInfo info = new CardOptionActivationInfo();
        // Each string sets a whole group: Decoder 1,2 gives true,true for decoders, UPMIX 1 gives
        // true,false for upmixes, and Encoder 1,2,3 gives true,true,true,false for encoders, as
        // CardOptionActivationInfoTest expects.
        info.setDecoderActivation("Decoder 1,2 activated");
        info.setUpmixActivation("UPMIX 1 activated");
        info.setEncoderActivation("Encoder 1,2,3 activated");
        System.out.println("2 options from strings: decoders " + info.isDecoder1Activated() + "," + info.isDecoder2Activated()
                + " upmixes " + info.isUpmix1Activated() + "," + info.isUpmix2Activated()
                + " encoders " + info.isEncoder1Activated() + "," + info.isEncoder2Activated() + ","
                + info.isEncoder3Activated() + "," + info.isEncoder4Activated());
        // The flag setter overwrites the whole group, so encoders become false,false,false,true;
        // the test shows that an unrecognised string clears only its own group, so decoder1 is
        // expected to become false.
        info.setEncoderActivation(false, false, false, true);
        info.setDecoderActivation("unknown");
        System.out.println("2 options from flags and an unknown decoder string: decoder1 " + info.isDecoder1Activated()
                + " encoders " + info.isEncoder1Activated() + "," + info.isEncoder4Activated());

        // addSliderInfo reads the GAIN parameter held in state, so that parameter is stored first;
        // FeatureUtilsTest expects the same object to land in out with unit, nominal and fstep
        // set, here DECIBELS' unit name, 0.0 and 6.
        state.set(new RuntimeMessage(Keys.GAIN.info(), new MTParameter(new MTSliderInfo())));
        RuntimeMessage out = new RuntimeMessage();
        FeatureUtils.addSliderInfo(state, out, Keys.GAIN, UnitsEnum.DECIBELS.unitName(), 0.0, 6);
        MTSliderInfo slider = (MTSliderInfo) ((MTParameter) out.getParameter(Keys.GAIN.info())).getValue();
        // Index 5 at step 0.5 is 2.5, which lies inside 1..10; 12.3 lies above the maximum 10, and
        // FeatureUtilsTest expects it held there, which gives index 20.
        System.out.println("3 slider: index 5 step 0.5 in 1..10 -> " + FeatureUtils.convertIndexToDouble(5, 1, 10, 0.5)
                + ", value 12.3 -> index " + FeatureUtils.convertDoubleToIndex(12.3, 0, 10, 0.5)
                + "; outgoing slider unit " + slider.unit + " nominal " + slider.nominal + " fstep " + slider.fstep);

        // FeatureUtilsTest expects -10 dB to map to 172 and 172 to map back to -10.0, so the two
        // calls are a round trip.
        System.out.println("4 levels: -10 dB -> " + FeatureUtils.getIntegerFromDecibels(-10)
                + ", 172 -> " + FeatureUtils.getDecibelsFromInteger(172) + " dB");

        // MODE and MUTE are stored in state first, as in FeatureUtilsTest, because the enable
        // calls are given only the key.
        MTParameter mode = new MTParameter(new MTChoiceInfo());
        state.set(new RuntimeMessage(Keys.MODE.info(), mode));
        state.set(new RuntimeMessage(Keys.MUTE.info(), new MTParameter(new MTBooleanChoiceInfo())));
        FeatureUtils.setEnabledCombo(state, out, Keys.MODE, true);
        FeatureUtils.setEnabledCheckbox(state, out, Keys.MUTE, true);
        // out already holds the MUTE parameter that setEnabledCheckbox added, the same object as
        // in state and now enabled; asking for false is a real change, so it is stored and the
        // second printed value is false.
        FeatureUtils.changeComponentAvailability(Keys.MUTE.info(), false, out, state);
        System.out.println("5 enabling: combo " + FeatureUtils.isComponentEnabled(mode)
                + ", checkbox after changeComponentAvailability(false) "
                + FeatureUtils.isComponentEnabled((MTParameter) state.get(Keys.MUTE.info())));

        // A list gives choices whose key and label are both the string, SD=SD|HD=HD; the map then
        // replaces them in insertion order, 5994=59.94Hz|50=50 Hz, and the LinkedHashMap keeps
        // that order.
        FeatureUtils.changeChoiceInfo(state, Arrays.asList("SD", "HD"), mode, Keys.MODE);
        String fromList = labels((MTParameter) state.get(Keys.MODE.info()));
        Map<String, String> rates = new LinkedHashMap<String, String>();
        rates.put("5994", "59.94Hz");
        rates.put("50", "50 Hz");
        FeatureUtils.changeChoiceInfo(state, rates, mode, Keys.MODE);
        System.out.println("6 choices: from list " + fromList + ", from map " + labels((MTParameter) state.get(Keys.MODE.info())));

        HostPanel host = new HostPanel();
        JButton main = new JButton("Main");
        JButton decoders = new JButton("Decoders");
        JButton encoders = new JButton("Encoders");
        Container decoderOptions = new Container(Keys.DECODER_OPTION, "No decoder", "Decoder 1 activated", "Decoder 1,2 activated");
        Container encoderOptions = new Container(Keys.ENCODER_OPTION, "No encoder", "Encoder 1 activated", "Encoder 1,2 activated");
        Map<JComponent, OptionalFunctionContainer> containers = new HashMap<JComponent, OptionalFunctionContainer>();
        containers.put(decoders, decoderOptions);
        containers.put(encoders, encoderOptions);
        // The handler instance is not kept; it affects the buttons only through the reports made
        // to host below.
        new CardOptionActivationHandlerImpl(host, containers, main);
        // Decoder 1,2 activated maps to 2, so the decoders button is enabled up to 2; No encoder
        // maps to 0, which disables the button without calling enableUptoIndex, so encoders stays
        // at 0.
        host.reportValue(Keys.DECODER_OPTION.name(), "Decoder 1,2 activated");
        host.reportValue(Keys.ENCODER_OPTION.name(), "No encoder");
        System.out.println("7 option activation: decoders button enabled " + decoders.isEnabled() + " up to " + decoderOptions.enabledUpTo
                + ", encoders button enabled " + encoders.isEnabled() + " up to " + encoderOptions.enabledUpTo);

        Panel panel = new Panel(host);
        // LEVEL is reported first so the proxy already holds -20 when the report on the bound GAIN
        // key makes the panel replay; AbstractRuntimePanelTest likewise expects -20 to be the
        // replayed value.
        host.reportValue(Keys.LEVEL.name(), -20);
        host.reportValue(Keys.GAIN.name(), 3);
        System.out.println("8 panel refresh: replays after a change on bound GAIN " + panel.replays + ", level seen " + panel.level);

        // toEnum looks up display names; ETH2-ETH1 is expected to give ETH1 then ETH2, and
        // ScanRate prints its name HZ_60 and then its toString 59.94Hz, as ValueNamesTest checks.
        System.out.println("9 names: " + Direction.toEnum("SDI to IP") + " " + Direction.SDI_TO_IP.getValue()
                + ", " + EthInterface.toEnums("ETH2-ETH1") + ", " + OperationMode.toEnum("Redundancy")
                + ", " + ScanRate.toEnum("5994").name() + " shown as " + ScanRate.toEnum("5994")
                + ", " + VideoMode.toEnum("3G") + ", " + UnitsEnum.MICROSECONDS.unitName());
    }

    /**
     * Joins each choice as key=label with | between them, for example SD=SD|HD=HD; the parameter's
     * value must be an MTChoiceInfo that has a choice array.
     */
    static String labels(MTParameter parameter) {
        StringBuilder text = new StringBuilder();
        for (MTChoice choice : ((MTChoiceInfo) parameter.getValue()).choices) {
            text.append(text.length() == 0 ? "" : "|").append(choice.key).append('=').append(choice.label);
        }
        return text.toString();
    }
}
