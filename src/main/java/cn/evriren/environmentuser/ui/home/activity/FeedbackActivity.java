/*
 * Feeds ListScreenActivity with feedback rows. load passes the shared filters and the current page
 * to FeedbackPresenter. handleSuccess hands the rows, the state options and the page count back to
 * show, which refills the list and the page strip.
 */
package cn.evriren.environmentuser.ui.home.activity;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.Goto;
import cn.evriren.environmentuser.ui.home.adapter.FeedBackAdapter;
import cn.evriren.environmentuser.ui.home.model.bean.FeedbackListBean;
import cn.evriren.environmentuser.ui.home.presenter.FeedbackPresenter;

/**
 * Read-only list of the company's feedback, filtered by date range, state and page.
 */
public class FeedbackActivity extends ListScreenActivity<FeedbackListBean.MainDataBean> implements FeedbackPresenter.IFeedbackView {
    private FeedbackPresenter presenter;

    @Override
    protected String getActionBarTitle() {
        return "反馈处理";
    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new FeedbackPresenter(mActivity, this);
        FeedBackAdapter adapter = new FeedBackAdapter(R.layout.item_feedback, list);
        initList(adapter);
        // position indexes the shared list that show refills on each reply, so the id always
        // belongs to the row on screen.
        adapter.setOnItemClickListener((a, view, position) -> Goto.goFeedbackDetails(mActivity, list.get(position).getId()));
    }

    @Override
    protected void load() {
        presenter.getList(startDate, endDate, mType, page);
    }

    @Override
    public void handleSuccess(FeedbackListBean bean) {
        // The state options come from djzt_data of the same reply, so the state popup holds
        // whatever the last request returned.
        show(bean.getMain_data(), bean.getDjzt_data(), bean.getPagination().totalPage);
    }
}
