/*
 * Completes a reminder update. It extends SimpleLoadingSubscriber with an Object result, which it
 * ignores, and signals success to the view through onLoadFinished.
 */
package app.presenter;

import app.presenter2.SimpleLoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.protocol.helper.RestError;

class SpringModifySubscriber extends SimpleLoadingSubscriber<Object> {

    final SpringModifyPresenter presenter ;

    SpringModifySubscriber(SpringModifyPresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }
    
    @Override
    public boolean handleRestError(RestError error) {
        // Returns false with no view call on a REST error.
        return false;
    }

    @Override
    public void onSuccess(Object result) {
        // onLoadFinished is called only while a view is attached.
        if (presenter.hasView()) {
            // 修改温馨提醒成功
            presenter.getView().onLoadFinished();
        }
    }
}
