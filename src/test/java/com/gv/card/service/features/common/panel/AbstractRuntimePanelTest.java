/*
 * Checks AbstractRuntimePanel through HostPanel reports: a report on a key bound by
 * registerItemsForRefresh makes the panel rerun its added processors, and binding a null key
 * registers nothing.
 */
package com.gv.card.service.features.common.panel;

import static org.junit.Assert.assertEquals;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.features.common.TestKey;
import com.miranda.icontrol.beans.GenericProxyProcessor;
import com.miranda.icontrol.beans.ProxyProcessorListener;
import com.miranda.icontrol.panel.HostPanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Tests runtime panel refresh, with values reported through the host panel.
 */
public class AbstractRuntimePanelTest {
    private final HostPanel host = new HostPanel();
    private final List<Object> seen = new ArrayList<Object>();

    private final ProxyProcessorListener recorder = new ProxyProcessorListener() {
        public void newVal(String key, Object val) {
            seen.add(val);
        }

        public void newInfo(String key, Object val) {
        }
    };

    /**
     * Inner class, so it reaches the test's host and recorder; its constructor adds the LEVEL
     * processor and then registers GAIN and MODE for refresh.
     */
    private class Panel extends AbstractRuntimePanel {
        private static final long serialVersionUID = 1L;

        Panel() {
            super(host);
            addProxyProcessor(new GenericProxyProcessor(TestKey.LEVEL.name(), recorder));
            registerItemsForRefresh();
        }

        protected void registerItemsForRefresh() {
            bindItemsToProxyProcessor(Arrays.<Key>asList(TestKey.GAIN, TestKey.MODE));
        }
    }

    @Test
    public void valueChangeOnABoundKeyReplaysEveryProcessor() {
        new Panel();
        // LEVEL is reported first so the proxy holds -20; after reports on LEVEL, GAIN and MODE,
        // the recorder is expected to have seen -20 exactly twice.
        host.reportValue(TestKey.LEVEL.name(), -20);
        host.reportValue(TestKey.GAIN.name(), 3);
        host.reportValue(TestKey.MODE.name(), "HD");
        assertEquals(Arrays.<Object>asList(-20, -20), seen);
    }

    @Test
    public void bindingANullKeyIsIgnored() {
        Panel panel = new Panel();
        // Comparing the size of the host's component list before and after shows that the null
        // binding added nothing.
        int registered = host.getComponentsList().size();
        panel.bindItemToProxyProcessor(null, recorder);
        assertEquals(registered, host.getComponentsList().size());
    }
}
