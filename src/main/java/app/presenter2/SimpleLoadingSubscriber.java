package app.presenter2;

/**
 * onCompleted() and onStart() are no-ops here, and onStart() skips super.onStart(). Errors still flow through onError.
 */
public abstract class SimpleLoadingSubscriber<T> extends LoadingSubscriber<T>{

    public SimpleLoadingSubscriber(ViewHolder viewHolder) {
        super(viewHolder);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onStart() {

    }

}
