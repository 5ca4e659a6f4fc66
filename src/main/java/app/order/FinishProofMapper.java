/*
 * Turns the comma-joined string of uploaded image URLs into the request that records an order's
 * finish proof; it is the last step of OrderPresenter.uploadProofs. It fills an AddProofBody from
 * the current UserSession, the order id and the remark held since construction, and returns the
 * service call's Observable for flatMap to follow.
 */
package app.order;

import com.seltatro.business.module.order.params.AddProofBody;

import rx.Observable;
import rx.functions.Func1;

import app.user.UserSession;

class FinishProofMapper implements Func1<String, Observable<?>> {
    final OrderPresenter presenter;
    final String orderId;
    final String remark;

    FinishProofMapper(OrderPresenter presenter, String orderId, String remark) {
        this.presenter = presenter;
        this.orderId = orderId;
        this.remark = remark;
    }

    @Override
    public Observable<?> call(String url) {
        // The user and shop ids are read from UserSession when the URLs arrive, not when the
        // mapper is built; remark is null when the two-argument uploadProofs started the chain.
        AddProofBody addProofBody = new AddProofBody();
        addProofBody.setUserId(UserSession.getInstance().getUserId());
        addProofBody.setCareShopId(UserSession.getInstance().getBusinessId());
        addProofBody.setOrderId(orderId);
        addProofBody.setProof(url);
        addProofBody.setRemark(remark);

        return presenter.orderService.postFinishProof(addProofBody);
    }
}
