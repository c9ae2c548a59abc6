/*
 * Displays the product stock list as a single unpaged list inside the shared recycler screen. The
 * request is built for "/cfdw.cplist", and each row of the result is converted to
 * HomeStockBean.MainDataBean and shown by HomeStockAdapter. Item clicks and intent data are
 * ignored.
 */
package cn.evriren.environmentuser.ui.home.activity;

import android.content.Intent;
import android.view.View;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.BaseRecyclerViewActivity;
import cn.evriren.environmentuser.common.BaseRequestInfo;
import cn.evriren.environmentuser.ui.home.adapter.HomeStockAdapter;
import cn.evriren.environmentuser.ui.home.model.bean.HomeStockBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.framwork.utils.SuperRecyclerViewUtils;

import java.util.HashMap;

/**
 * Description :产品库存
 */
public class HomeStockActivity extends BaseRecyclerViewActivity {


    /**
     * Besides returning the title, this sets up the action bar: right-hand text, a white
     * background and a click listener. That listener only shows a toast.
     */
    @Override
    protected String getActionBarTitle() {
        actionBar.setRightText("确定");
        actionBar.setBackgroundColor(getResources().getColor(R.color.white));
        actionBar.getRightTxt().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast("点击确定");
            }
        });
        return "产品库存";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.common_refresh_recycler_view;
    }

    @Override
    protected void initAdapter() {
        // mAdapter is a base-class field, so the adapter has to be assigned here rather than held
        // locally.
        mAdapter = new HomeStockAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    protected SuperRecyclerViewUtils.CallBack initCallBack() {
        return new SuperRecyclerViewUtils.CallBack() {
            @Override
            public HashMap initRequestInfo(int pageIndex) {
                // pageIndex is ignored, so every call builds the same request for "/cfdw.cplist"
                // with the flag set to true.
                return BaseRequestInfo.getInstance(mActivity).getRequestInfo("/cfdw.cplist", true);
            }

            @Override
            public Class onConvertClass() {
                return HomeStockBean.MainDataBean.class;
            }

            @Override
            public boolean isPaging() {
                // The list is declared unpaged, which matches initRequestInfo ignoring pageIndex.
                return false;
            }
        };
    }

    @Override
    protected void getIntentData(Intent it) {

    }
}
