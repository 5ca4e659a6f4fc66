/*
 * Wraps the base ServiceComponent's QuotationService getter as a Factory for the quotation and
 * order presenters. The base component is taken from the builder when constructed and consulted on
 * every get().
 */
package app.inject;

import com.seltatro.business.protocol.service.QuotationService;

import dagger.internal.Factory;

class QuotationServiceFactory implements Factory<QuotationService> {

    final DaggerAppComponent component;
    private final ServiceComponent baseComponent;
    final DaggerAppComponent.Builder builder;

    QuotationServiceFactory(DaggerAppComponent component, DaggerAppComponent.Builder builder) {
        this.component = component;
        this.builder = builder;
        this.baseComponent = builder.baseComponent;
    }

    @Override
    public QuotationService get() {
        return provideQuotationService();
    }

    public QuotationService provideQuotationService() {
        // Nothing is cached here, and a null result is turned into a NullPointerException before
        // it reaches a presenter.
        QuotationService provided = baseComponent.getQuotationService();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }
}
