/*
 * Base for state features that fetch their StateHandler lazily: the first getStateHandler call
 * passes the feature itself, as a StateObserver, to the supplied function and caches the result.
 * postTerminate clears that cache, so the next call fetches a handler again.
 */
package com.gv.card.service.features.common;

import com.gv.card.service.apis.platform.features.StateFeature;
import com.gv.card.service.tracker.api.state.client.StateHandler;
import com.gv.card.service.tracker.api.state.client.StateObserver;

import java.util.function.Function;

public abstract class AbstractFeature implements StateFeature {
   protected static final double MAX_DOUBLE_DELTA = 1e-14;
   private final Function<StateObserver, StateHandler> stateHandlerGetter;
   private StateHandler stateHandlerCache;

   public AbstractFeature(Function<StateObserver, StateHandler> stateHandlerGetter) {
      this.stateHandlerGetter = stateHandlerGetter;
   }

   /**
    * Later calls return the cached handler without calling the getter again; the getter runs once
    * more only after clean has reset the cache to null.
    */
   protected StateHandler getStateHandler() {
      if (stateHandlerCache == null) {
         stateHandlerCache = this.stateHandlerGetter.apply(this);
      }
      return stateHandlerCache;
   }

   protected void clean() {
      stateHandlerCache = null;
   }

   @Override
   public void postTerminate() {
      this.clean();
   }
}
