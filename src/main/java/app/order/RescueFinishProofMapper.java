/*
 * Posts the joined URL string of a rescue's uploaded images as its finish proof. It builds an
 * AddProofBody from UserSession, the order id and the URL. Unlike FinishProofMapper it sets no
 * remark and calls postFinishRescueProof.
 */
package app.order;

import com.seltatro.business.module.order.params.AddProofBody;

import rx.Observable;
import rx.functions.Func1;

import app.user.UserSession;

class RescueFinishProofMapper implements Func1<String, Observable<?>> {
    final RescuePresenter presenter;
    final String orderId;

    RescueFinishProofMapper(RescuePresenter presenter, String orderId) {
        this.presenter = presenter;
        this.orderId = orderId;
    }

    @Override
    public Observable<?> call(String url) {
        AddProofBody addProofBody = new AddProofBody();
        // The session ids are read when the URL string arrives, after all uploads have finished.
        addProofBody.setUserId(UserSession.getInstance().getUserId());
        addProofBody.setCareShopId(UserSession.getInstance().getBusinessId());
        addProofBody.setOrderId(orderId);
        addProofBody.setProof(url);

        return presenter.orderService.postFinishRescueProof(addProofBody);
    }
}
