/*
 * Shows one page of product stock with a horizontal row of page-number chips underneath.
 * HomeStockPresenter.getList(page) fetches a page, and the result comes back through
 * handleListData. That method swaps in the new rows and rebuilds the chip list from the response's
 * totalPage, checking the chip for the current page. The minus and plus buttons and chip taps are
 * the three ways to change page; each updates page, re-checks the chips and fetches again. The
 * presenter is created in initViewsAndEvents, and onResume depends on it already existing.
 */
package cn.evriren.environmentuser.ui.home.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.BaseTitleActivity;
import cn.evriren.environmentuser.common.Goto;
import cn.evriren.environmentuser.ui.home.adapter.HomeStockAdapter;
import cn.evriren.environmentuser.ui.home.adapter.PlanPageAdapter;
import cn.evriren.environmentuser.ui.home.model.bean.HomeStockBean;
import cn.evriren.environmentuser.ui.home.model.bean.PlanPageBean;
import cn.evriren.environmentuser.ui.home.presenter.HomeStockPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :产品库存
 */
public class HomeStockActivity1 extends BaseTitleActivity implements HomeStockPresenter.IHomeStockView {


    @BindView(R.id.rv_home_stock)
    RecyclerView rvHomeStock;
    @BindView(R.id.rv_page)
    RecyclerView rvPage;
    private HomeStockPresenter presenter;
    /**
     * Holds the rows of the last fetched page. The child-click handler indexes into it by adapter
     * position, so it must stay in step with what the adapter shows.
     */
    private List<HomeStockBean.MainDataBean> main_data = new ArrayList<>();
    private HomeStockAdapter homeStockAdapter;
    /**
     * The current page is 1-based, and chip index i stands for page i + 1.
     */
    private int page = 1;
    private int totalPage;
    /**
     * One entry per page, built in handleListData, so its size is the last response's totalPage.
     * It is created empty in initPageRv, and the adapter shares this same list instance.
     */
    private List<PlanPageBean> numberList;
    private PlanPageAdapter adapter;

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the current page on every resume, so returning from product details or the
        // order-change screen shows fresh stock.
        presenter.getList(page);
    }

    @Override
    protected String getActionBarTitle() {
        return "产品库存";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_stock;
    }

    @Override
    protected void getIntentData(Intent it) {

    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new HomeStockPresenter(mActivity, this);
        homeStockAdapter = new HomeStockAdapter();
        rvHomeStock.setAdapter(homeStockAdapter);



        homeStockAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //跳转到产品详情
                    case R.id.ll:
                        // position comes from the adapter and is used directly as an index into
                        // main_data.
                        Goto.goProductDetails(mApplication, main_data.get(position).getId());
                        break;
                    //跳转到订单转换
                    case R.id.tvOrderChange:
                        // Passes the row id, false and the row's getKc_rl value to the
                        // order-change screen.
                        Goto.goAddChangePlan(mApplication, main_data.get(position).getId(), false,main_data.get(position).getKc_rl());
                        break;
                }
            }
        });

        initPageRv();
    }

    @OnClick({R.id.iv_reduce, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //点击减
            case R.id.iv_reduce:

                handleReduceAndAdd(true);
                break;
            //点击加
            case R.id.iv_add:
                handleReduceAndAdd(false);
                break;
        }
    }

    //处理加减操作
    private void handleReduceAndAdd(boolean isReduce) {

        if (isReduce) {
            // Page 1 is the lower bound; at page 1 only a toast is shown and nothing is fetched.
            if (page == 1) {
                toast("已经是第一页了");
            } else {

                page = page - 1;
                // Every chip is unchecked, and only the chip at index page - 1 is checked. The
                // fetch and scroll run only for that match. For example, going from page 3 to 2
                // checks index 1, calls getList(2) and scrolls index 1 to the left edge.
                for (int i = 0; i < numberList.size(); i++) {
                    numberList.get(i).setCheck(false);
                    if (i + 1 == (page)) {
                        numberList.get(i).setCheck(true);
                        presenter.getList(page);
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvPage.getLayoutManager();
                        //调用scrollToPositionWithOffset方法
                        linearLayoutManager.scrollToPositionWithOffset(i, 0);
                    }
                }
            }
        } else {
            // The upper bound is the chip count. If the last response had totalPage 0, the list is
            // empty, 1 < 0 is false, and the "last page" toast appears.
            if (page < numberList.size()) {

                page = page + 1;
                for (int i = 0; i < numberList.size(); i++) {
                    numberList.get(i).setCheck(false);
                    if (i + 1 == (page)) {
                        numberList.get(i).setCheck(true);
                        presenter.getList(page);
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvPage.getLayoutManager();
                        //调用scrollToPositionWithOffset方法
                        linearLayoutManager.scrollToPositionWithOffset(i, 0);
                    }
                }
            } else {
                toast("已经是最后一页了");
            }
        }

        // Chip views are refreshed in every branch, even when the page did not change.
        adapter.notifyDataSetChanged();
    }

    private void initPageRv() {
        numberList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPage.setLayoutManager(linearLayoutManager);
        adapter = new PlanPageAdapter(R.layout.item_play_page, numberList);
        rvPage.setAdapter(adapter);


        // A tap sets page to position + 1 and fetches that page. Tapping the chip that is already
        // checked fetches the same page again.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < numberList.size(); i++) {
                numberList.get(i).setCheck(false);
                if (i == (position)) {
                    page = i + 1;
                    presenter.getList(page);
                    numberList.get(position).setCheck(true);
                }
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void handleListData(HomeStockBean data) {
        // Keeps the new rows so the position lookups in the child-click handler refer to this
        // page.
        main_data = data.getMain_data();
        homeStockAdapter.addNewData(main_data);
        homeStockAdapter.notifyDataSetChanged();

        totalPage = data.getPagination().totalPage;
        // The chips are rebuilt from scratch on each response. For example, totalPage 3 with page
        // 2 yields chips 1, 2, 3 with only 2 checked.
        numberList.clear();
        for (int i = 1; i < totalPage + 1; i++) {
            PlanPageBean number = new PlanPageBean();
            number.setCheck(i == page);
            number.setNumber(i);
            numberList.add(number);
        }
        adapter.notifyDataSetChanged();

    }
}
