package com.gv.card.service.features.common.optionalfunction;

import com.gv.card.service.commons.key.Key;
import com.miranda.icontrol.beans.GenericProxyProcessor;
import com.miranda.icontrol.panel.MTGenericPanelInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;

import org.apache.log4j.Logger;

/**
 * After reception of the activation message, this class allows to the interested panel
 * to change its access point value (button, tab ...) based on a specific behavior.
 * The implementation part of the behaviour must be provided by the interested panel
 * via a specific interface OptionalFunctionContainer implementation.
 * the behaviour provided by the interested panel can be either
 * - To calculate the enable/disable state of the components for each options
 * - to do the dedicated task for each options (A priori it must be opposite to the disable of the panel option)
 * <p>
 * A priori for each activation option, the access point value (button for example) of the panel must
 * be enable whereas the content of the panel must be disable.
 */

public class CardOptionActivationHandlerImpl implements CardOptionActivationHandler {
    private final static Logger log = Logger.getLogger(CardOptionActivationHandlerImpl.class);

    private Map<JComponent, OptionalFunctionContainer> containersMap;
    private JComponent defaultPanelAcessPoint;

    public CardOptionActivationHandlerImpl(MTGenericPanelInterface owner,
                                           Map<JComponent, OptionalFunctionContainer> optionalFunctionContainersMap,
                                           JComponent defaultPanel) {

        // The map is kept by reference, and its contents at construction decide which keys get
        // proxy listeners.
        this.containersMap = optionalFunctionContainersMap;
        this.defaultPanelAcessPoint = defaultPanel;
        // Listeners are registered in the constructor, so the map must already be filled.
        createProxyListener(owner, extractEnableOptionKeys());
    }

    private List<Key> extractEnableOptionKeys() {
        Set<JComponent> featureAccessButtons = containersMap.keySet();
        List<Key> optionKeys = new ArrayList<Key>();
        for (JComponent featureAccessButton : featureAccessButtons) {
            optionKeys.add(containersMap.get(featureAccessButton).getOptionActivationMessageKey());
        }

        return optionKeys;
    }

    /**
     * One proxy processor per option key is added to the owner's component list so newVal receives
     * that key's updates.
     */
    private void createProxyListener(MTGenericPanelInterface owner, List<Key> optionKeys) {
        for (Key key : optionKeys) {
            GenericProxyProcessor pp = new GenericProxyProcessor(key.name(), this);
            pp.setProxy(owner.getProxy());
            owner.getComponentsList().add(pp);
        }
    }

    /**
     * Each time that an option activation is received, the method must update the panel even if
     * it has never been selected before.
     *
     * @param key the key from where the value comes from
     * @param val the value
     */
    public void newVal(String key, Object val) {
        if (key == null) {
            return;
        }
        // Only String values are handled; other types are ignored.
        if (val instanceof String) {
            String enableOption = (String) val;
            log.debug("newVal - received card option status message: " + enableOption);

            Set<JComponent> featureAccessButtons = containersMap.keySet();
            for (JComponent featureAccessButton : featureAccessButtons) {
                OptionalFunctionContainer ofc = containersMap.get(featureAccessButton);
                // Containers are matched by key name against the incoming key.
                if (ofc.getOptionActivationMessageKey().name().equals(key)) {
                    Map<String, Integer> optionalValueUptoIndex = ofc.getActivationMessageToNumberMap();
                    Set<String> enableOptionS06Values = optionalValueUptoIndex.keySet();
                    for (String s06Value : enableOptionS06Values) {
                        if (enableOption.equals(s06Value)) {
                            int uptoIndex = optionalValueUptoIndex.get(s06Value);
                            // An index of zero means the option is off: the access component is
                            // disabled and focus moves to the default access point.
                            if (0 == uptoIndex) {
                                log.debug("newVal - disabling the option completely");
                                featureAccessButton.setEnabled(false);
                                // move back the focus to the main access point
                                defaultPanelAcessPoint.requestFocus();
                            } else {
                                log.debug("newVal - enabling the sup-options up to index: " + uptoIndex);
                                // Any positive index enables the access component and lets the
                                // container enable sub options up to that index.
                                featureAccessButton.setEnabled(true);
                                // enable up to the specific index
                                ofc.enableUptoIndex(uptoIndex);
                            }
                            // Once a value matches, processing stops; an unmatched value on a
                            // matching container changes nothing.
                            return;
                        }
                    }
                    // only the first container matching the key is considered
                    return;
                }
            }
        }
    }

    /**
     * Info updates are ignored; only value updates drive option activation.
     */
    public void newInfo(String key, Object val) {

    }

    @Override
    public Map<JComponent, OptionalFunctionContainer> getOptionalFunctionContainersMap() {
        return containersMap;
    }

    @Override
    public JComponent getDefaultPanelAcessPoint() {
        return defaultPanelAcessPoint;
    }
}
