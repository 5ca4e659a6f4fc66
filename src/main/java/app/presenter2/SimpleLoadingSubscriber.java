package app.presenter2;

/**
 * a() and b() are no-ops here, and b() skips super.b(). Errors still flow through onError.
 */
public abstract class SimpleLoadingSubscriber<T> extends LoadingSubscriber<T>{

    public SimpleLoadingSubscriber(ViewHolder viewHolder) {
        super(viewHolder);
    }

    @Override
    public void a() {

    }

    @Override
    public void b() {

    }

}
