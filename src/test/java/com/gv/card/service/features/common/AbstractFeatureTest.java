/*
 * Checks that AbstractFeature fetches its StateHandler lazily and only once from the function it
 * is given, passes itself as the observer, and fetches a new handler after postTerminate.
 */
package com.gv.card.service.features.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.gv.card.service.tracker.api.state.client.StateHandler;
import com.gv.card.service.tracker.api.state.client.StateObserver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Tests the feature state-handler lifecycle.
 */
public class AbstractFeatureTest {

    @Test
    public void fetchesTheHandlerOncePerLifecycleWithItselfAsObserver() {
        List<StateObserver> observers = new ArrayList<StateObserver>();
        // The anonymous subclass records each observer the supplier is given, so the size of the
        // list counts the fetches.
        AbstractFeature feature = new AbstractFeature(observer -> {
            observers.add(observer);
            return new StateHandler();
        }) {
        };

        StateHandler first = feature.getStateHandler();
        assertSame(first, feature.getStateHandler());
        assertEquals(1, observers.size());
        assertSame(feature, observers.get(0));

        feature.postTerminate();
        // The second list entry shows that the call after postTerminate fetched again rather than
        // reusing the old handler.
        assertNotSame(first, feature.getStateHandler());
        assertEquals(2, observers.size());
    }
}
