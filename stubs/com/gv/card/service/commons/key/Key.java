// Stand-in for the card service's Key, implemented by callers as an enum would.
package com.gv.card.service.commons.key;

/**
 * Names a card item: name() for the panel's items, info() for the state's parameters.
 */
public interface Key {
    String name();

    String info();
}
