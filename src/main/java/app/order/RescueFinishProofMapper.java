package app.order;

import com.seltatro.business.module.order.params.AddProofBody;

import dk.f_2;

import app.user.UserSession;

/**
 * Builds the rescue finish-proof request from the joined URLs, the bound order id and the current
 * session.
 */
class RescueFinishProofMapper implements f_2<String, rx.a_2<?>> {
    final RescuePresenter presenter;
    final String orderId;

    RescueFinishProofMapper(RescuePresenter presenter, String orderId) {
        this.presenter = presenter;
        this.orderId = orderId;
    }

    @Override
    public rx.a_2<?> a(String url) {
        AddProofBody addProofBody = new AddProofBody();
        // The session ids are read when this stage runs, not when the upload starts.
        addProofBody.setUserId(UserSession.getInstance().getUserId());
        addProofBody.setCareShopId(UserSession.getInstance().getBusinessId());
        addProofBody.setOrderId(orderId);
        addProofBody.setProof(url);

        // Posts to postFinishRescueProof. FinishProofMapper uses postFinishProof instead.
        return presenter.orderService.postFinishRescueProof(addProofBody);
    }
}
