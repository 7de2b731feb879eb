// Stand-in for the monitoring host SDK's MTGenericPanelInterface.
package com.miranda.icontrol.panel;

import com.miranda.icontrol.beans.ProxyProcessor;
import com.miranda.icontrol.service.MTGenericAccess;

import java.util.List;

/**
 * The host's panel that a card's panels are shown in.
 */
public interface MTGenericPanelInterface {
    MTGenericAccess getProxy();

    void bindItem(ProxyProcessor processor, String key, Object item, boolean flag);

    List<Object> getComponentsList();
}
