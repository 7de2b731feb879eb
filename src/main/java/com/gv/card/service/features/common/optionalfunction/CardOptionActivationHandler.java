/*
 * Proxy listener that also exposes its map from access components to option containers and its
 * default access component.
 */
package com.gv.card.service.features.common.optionalfunction;

import com.miranda.icontrol.beans.ProxyProcessorListener;

import java.util.Map;

import javax.swing.JComponent;

public interface CardOptionActivationHandler extends ProxyProcessorListener {
    Map<JComponent, OptionalFunctionContainer> getOptionalFunctionContainersMap();

    JComponent getDefaultPanelAcessPoint();
}
