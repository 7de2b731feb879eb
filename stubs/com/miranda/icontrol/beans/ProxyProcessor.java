// Stand-in for the monitoring host SDK's ProxyProcessor.
package com.miranda.icontrol.beans;

import com.miranda.icontrol.service.MTGenericAccess;

/**
 * Reads card values through a proxy and hands them on.
 */
public interface ProxyProcessor {
    void setProxy(MTGenericAccess proxy);

    void processAllData();
}
