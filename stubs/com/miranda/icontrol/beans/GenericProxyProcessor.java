// Stand-in for the monitoring host SDK's GenericProxyProcessor.
package com.miranda.icontrol.beans;

import com.miranda.icontrol.service.MTGenericAccess;

/**
 * Hands one key's current value from its proxy to its listener.
 */
public class GenericProxyProcessor implements ProxyProcessor {
    private final String key;
    private final ProxyProcessorListener listener;
    private MTGenericAccess proxy;

    public GenericProxyProcessor(String key, ProxyProcessorListener listener) {
        this.key = key;
        this.listener = listener;
    }

    public String getKey() {
        return key;
    }

    @Override
    public void setProxy(MTGenericAccess proxy) {
        this.proxy = proxy;
    }

    @Override
    public void processAllData() {
        listener.newVal(key, proxy.getValue(key));
    }
}
