/*
 * Handles the result of StorePropertyPresenter.logout. The returned string is not used; success
 * only triggers logoutSuccess on the view.
 */
package app.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.protocol.helper.RestError;

class LogoutSubscriber extends LoadingSubscriber<String> {

    final StorePropertyPresenter presenter;

    LogoutSubscriber(StorePropertyPresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }

    @Override
    public boolean handleRestError(RestError error) {
        // Returns false and leaves the view untouched on a REST error.
        return false;
    }

    @Override
    public void onSuccess(String result) {
        // Skips the callback when the view has already detached.
        if (presenter.hasView()) {
            // 退出登陆成功
            presenter.getView().logoutSuccess();
        }
    }
}
