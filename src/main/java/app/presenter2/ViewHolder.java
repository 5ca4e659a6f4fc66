/*
 * Holds a nullable reference to one LoadingView; clear() detaches it so later subscriber callbacks
 * see hasView() as false.
 */
package app.presenter2;

public class ViewHolder<T extends LoadingView> {
    private T view;

    public void setView(T view) {
        this.view = view;
    }

    public void clear() {
        this.view = null;
    }

    public boolean hasView() {
        return this.view != null;
    }

    public T getView() {
        return this.view;
    }
}
