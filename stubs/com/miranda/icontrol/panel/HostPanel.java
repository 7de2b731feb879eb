// Stand-in for the monitoring host's panel, where the card reports its values.
package com.miranda.icontrol.panel;

import com.miranda.icontrol.beans.GenericProxyProcessor;
import com.miranda.icontrol.beans.ProxyProcessor;
import com.miranda.icontrol.service.MTGenericAccess;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the card's values in its proxy and hands a reported value on to the processors
 * registered with it for that key, once each.
 */
public class HostPanel implements MTGenericPanelInterface {
    private final MTGenericAccess proxy = new MTGenericAccess();
    private final List<Object> components = new ArrayList<Object>();
    private final List<ProxyProcessor> boundProcessors = new ArrayList<ProxyProcessor>();

    @Override
    public MTGenericAccess getProxy() {
        return proxy;
    }

    @Override
    public void bindItem(ProxyProcessor processor, String key, Object item, boolean flag) {
        processor.setProxy(proxy);
        boundProcessors.add(processor);
    }

    @Override
    public List<Object> getComponentsList() {
        return components;
    }

    /**
     * The card reports a value for a key.
     */
    public void reportValue(String key, Object value) {
        proxy.setValue(key, value);
        Set<Object> processors = new LinkedHashSet<Object>(components);
        processors.addAll(boundProcessors);
        for (Object processor : processors) {
            if (processor instanceof GenericProxyProcessor
                    && key.equals(((GenericProxyProcessor) processor).getKey())) {
                ((GenericProxyProcessor) processor).processAllData();
            }
        }
    }
}
