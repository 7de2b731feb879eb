/*
 * Contract for panels that own a list of proxy processors; the default refresh calls
 * processAllData on each, in list order.
 */
package com.gv.card.service.features.common.panel;

import com.miranda.icontrol.beans.ProxyProcessor;

import java.util.List;

public interface RuntimePanel {
    
    List<ProxyProcessor> getProxyProcessors();
    
    default void runtimeInitData() {
        for (ProxyProcessor p : getProxyProcessors()) {
            p.processAllData();
        }
    }

}
