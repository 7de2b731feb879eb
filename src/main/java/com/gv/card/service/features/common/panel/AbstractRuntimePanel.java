package com.gv.card.service.features.common.panel;

import com.gv.card.service.commons.key.Key;
import com.miranda.icontrol.beans.GenericProxyProcessor;
import com.miranda.icontrol.beans.ProxyProcessor;
import com.miranda.icontrol.beans.ProxyProcessorListener;
import com.miranda.icontrol.panel.MTGenericPanelInterface;
import com.miranda.icontrol.service.MTGenericAccess;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Base for runtime panels: keeps the proxy processors that runtimeInitData replays, and binds item
 * keys on the owner so value changes trigger a refresh.
 */
public abstract class AbstractRuntimePanel extends JPanel implements RuntimePanel {
    
    private static final long serialVersionUID = 1L;
        
    /**
     * Filled only by the add methods; iteration order is insertion order, so processors replay
     * their data in the order they were added.
     */
    private List<ProxyProcessor> proxyProcessors = new ArrayList<ProxyProcessor>();

    protected MTGenericPanelInterface owner;
    
    /**
       When creating the panel register any items that refresh other items upon changes
     */
    protected abstract void registerItemsForRefresh();
    
    protected AbstractRuntimePanel(MTGenericPanelInterface owner) {
        this.owner = owner;
    }

    private MTGenericAccess getProxy() {
        return owner.getProxy();
    }

    @Override
    public List<ProxyProcessor> getProxyProcessors() {
        return proxyProcessors;
    }
    
    /**
     * Automatically sets the proxy on the proxy processor and then
     * adds it to the list. This is the preferred way of adding a proxy
     * processor since it will save forgetting to set the proxy.
     * @param proxyProcessor the proxy processor to add
     */
    protected void addProxyProcessor(ProxyProcessor proxyProcessor) {
        // The owner must already have a proxy when this runs; a processor added before that keeps
        // whatever getProxy returned at that moment.
        proxyProcessor.setProxy(getProxy());
        proxyProcessors.add(proxyProcessor);
    }
    
    /**
     * Adds a list of proxy processors. This method does not set the proxy
     * so the user must set it for each item in the list before calling.
     * @param proxyProcessorsList the list of proxy processors to add.
     */
    protected void addProxyProcessors(List<ProxyProcessor> proxyProcessorsList) {
        // Duplicates are kept, so a processor added twice processes its data twice per refresh.
        proxyProcessors.addAll(proxyProcessorsList);
    } 
    
    @Override
	public void runtimeInitData() {
        // Overrides the interface default to add invalidate after all processors have run, so the
        // layout is marked stale only once per refresh.
        for (ProxyProcessor p : getProxyProcessors()) {
            p.processAllData();
        }
        invalidate();
    }
    
    protected MTGenericPanelInterface getOwner() {
		return owner;
	}

	/**
     * Binding <code>Key</code> to corresponding locator controller.
     * Listener will be binded.
     * 
     * @param itemKey the key of the item to bind; ignored when null
     * @param processor the listener notified of value changes
     */
    protected void bindItemToProxyProcessor(Key itemKey, ProxyProcessorListener processor) {
    	if (itemKey != null) {
	        // The item is bound under its key name; a new processor wrapper is created per key
	        // while the listener may be shared.
	        GenericProxyProcessor pp = new GenericProxyProcessor(itemKey.name(), processor);        
	        getOwner().bindItem(pp, itemKey.name(), null, false);
	        // Registering the wrapper in the owner's component list as well as binding it is what
	        // ties it to the owner's components.
	        getOwner().getComponentsList().add(pp);
    	}
    }
    
    /**
     * Binding whole list of keys to corresponding locator controllers.
     * <code>AbstractRuntimePanel.ProxyProcessorImpl()</code> will be binded.
     * 
     * @param keys the keys of the items to bind
     */
    protected void bindItemsToProxyProcessor(List<Key> keys) {
    	// One listener is shared by every key in the list, so a change to any of them causes the
    	// same full refresh.
    	ProxyProcessorListener processor = new ProxyProcessorImpl();
    	for (Key key : keys) {
    		bindItemToProxyProcessor(key, processor);
    	}
    }
    
    protected class ProxyProcessorImpl implements ProxyProcessorListener {

		/**
		 * Any new value, whatever the key, replays all processors rather than updating just the
		 * changed item.
		 */
		public void newVal(String key, Object newValue) {      	
        	runtimeInitData();
        }

		public void newInfo(String key, Object val) {
		}
	}
}
