/*
 * Loads the help center list through MyService and passes it to HelpCenterView via
 * HelpCenterSubscriber, with needShowLoading set to true.
 */
package mine.presenter;

import app.presenter2.ViewHolder;

import com.seltatro.business.module.mine.bean.HelpCenterBean;
import com.seltatro.business.protocol.service.MyService;

import app.rx.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

import mine.feedback.view.HelpCenterView;

public class HelpCenterPresenter extends ViewHolder<HelpCenterView> {
    protected MyService myService;

    @Inject
    public HelpCenterPresenter(MyService myService) {
        this.myService = myService;
    }

    @Override
    public void setView(HelpCenterView view) {
        // Only forwards to ViewHolder.setView.
        super.setView(view);
    }

    public void loadHelpCenterList() {
        // The view should be attached before this call, since the subscriber reads it when the
        // list arrives.
        myService.getHelpCenterList().compose(RxSchedulers.<List<HelpCenterBean>>applySchedulers())
                .subscribe(new HelpCenterSubscriber(this, this, true));
    }

}
