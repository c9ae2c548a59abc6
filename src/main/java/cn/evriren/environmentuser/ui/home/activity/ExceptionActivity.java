package cn.evriren.environmentuser.ui.home.activity;

import android.content.Intent;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.Goto;
import cn.evriren.environmentuser.ui.home.adapter.ExceptionListAdapter;
import cn.evriren.environmentuser.ui.home.model.bean.ExceptionExplainListBean;
import cn.evriren.environmentuser.ui.home.presenter.CommonPresenter;
import cn.evriren.environmentuser.ui.home.presenter.ExceptionExplainPresenter;

import com.example.framwork.base.QuickActivity;

/**
 * List of exception notes, filtered by date range, state and page. Pending rows can be modified
 * or deleted; deleting fetches a token first, then deletes in handleToken.
 */
public class ExceptionActivity extends ListScreenActivity<ExceptionExplainListBean.MainDataBean> implements ExceptionExplainPresenter.IExceptionExplainView, CommonPresenter.GetTokenView {
    private ExceptionExplainPresenter presenter;
    private CommonPresenter commonPresenter;
    /**
     * Holds the id between the delete tap and the token callback.
     */
    private String selectId;

    @Override
    protected String getActionBarTitle() {
        return "异常说明";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.scr_exception;
    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new ExceptionExplainPresenter(mActivity, this);
        commonPresenter = new CommonPresenter(mActivity, this);
        ExceptionListAdapter adapter = new ExceptionListAdapter(R.layout.item_exception, list);
        initList(adapter);
        adapter.setOnItemClickListener((a, view, position) -> Goto.goExceptionDetails(mActivity, list.get(position).getId()));
        adapter.setListener(new ExceptionListAdapter.OnItemClickListener() {
            @Override
            public void remake(int position) {
                startActivity(new Intent(mActivity, AddExceptionActivity.class).putExtra("id", list.get(position).getId()));
            }

            @Override
            public void delete(int position) {
                selectId = list.get(position).getId();
                showTwoDialog("提示", "确认删除？", "取消", "确认删除", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        commonPresenter.getAToken(selectId);
                    }

                    @Override
                    public void leftClick() {
                        dismissQuickDialog();
                    }
                });
            }
        });
        findViewById(R.id.tv_add).setOnClickListener(v -> startActivity(new Intent(mActivity, AddExceptionActivity.class)));
    }

    @Override
    protected void load() {
        presenter.getList(startDate, endDate, mType, page);
    }

    @Override
    public void handleSuccess(ExceptionExplainListBean bean) {
        show(bean.getMain_data(), bean.getDjzt_data(), bean.getPagination().totalPage);
    }

    @Override
    public void handleDeleteSuccess() {
        toast("删除成功!");
        getList(1);
    }

    @Override
    public void handleToken(String atoken) {
        presenter.delete(selectId, atoken);
    }
}
