/*
 * Turns the base ServiceComponent's PurchaseService getter into a Factory used by
 * DaggerAppComponent's purchase presenters. The builder's base component is copied once, and each
 * get() calls it afresh.
 */
package app.inject;

import com.seltatro.business.protocol.service.PurchaseService;

import dagger.internal.Factory;

class PurchaseServiceFactory implements Factory<PurchaseService>{
    final DaggerAppComponent component;
    private final ServiceComponent baseComponent;
    final DaggerAppComponent.Builder builder;

    PurchaseServiceFactory(DaggerAppComponent component, DaggerAppComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.baseComponent = builder.baseComponent;
    }
    @Override
    public PurchaseService get() {
        return providePurchaseService();
    }

    public PurchaseService providePurchaseService()
    {
        // If the base component yields null, this throws NullPointerException rather than handing
        // null to a presenter.
        PurchaseService provided = baseComponent.getPurchaseService();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }
}
