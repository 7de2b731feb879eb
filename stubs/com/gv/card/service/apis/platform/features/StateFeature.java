// Stand-in for the card service platform's StateFeature.
package com.gv.card.service.apis.platform.features;

import com.gv.card.service.tracker.api.state.client.StateObserver;

/**
 * A feature that observes the card's state and is told when it has been terminated.
 */
public interface StateFeature extends StateObserver {
    void postTerminate();
}
