// Stand-in for the card service state tracker's StateObserver.
package com.gv.card.service.tracker.api.state.client;

/**
 * Marks an observer of the card's state, handed to whatever supplies its StateHandler.
 */
public interface StateObserver {
}
