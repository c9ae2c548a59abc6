/*
 * Base class for paged, filtered list screens. Subclasses pass an adapter to initList, implement
 * load to send a request using startDate, endDate, mType and page, and pass each reply to show.
 * getList sets page and then calls load; it runs on every resume, from the page strip, from the
 * previous and next arrows, and from the search button. Picking a date or a state in the popups
 * only updates the fields, so nothing reloads until search or a page change.
 */
package cn.evriren.environmentuser.ui.home.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.BaseTitleActivity;
import cn.evriren.environmentuser.ui.home.adapter.PlanPageAdapter;
import cn.evriren.environmentuser.ui.home.model.bean.ChangeStateBean;
import cn.evriren.environmentuser.ui.home.model.bean.PlanPageBean;
import cn.evriren.environmentuser.ui.home.popup.ChangeStatePopup;
import cn.evriren.environmentuser.ui.home.popup.SelectDatePopup;
import cn.evriren.environmentuser.widget.rv.EmptyRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A list screen on scr_list, filtered by date range, state and page: load() requests page `page`
 * with the filters, and the reply is shown with show().
 */
public abstract class ListScreenActivity<T> extends BaseTitleActivity {
    @BindView(R.id.rv_page)
    RecyclerView rvPage;
    @BindView(R.id.rv_list)
    EmptyRecyclerView rvList;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.layout_no_data)
    View noData;
    private SelectDatePopup datePopup;
    private ChangeStatePopup statePopup;
    /**
     * Shared with the subclass's adapter; show clears and refills it in place, so the adapter
     * keeps the same list object.
     */
    protected final List<T> list = new ArrayList<>();
    private final List<PlanPageBean> numberList = new ArrayList<>();
    private PlanPageAdapter pageAdapter;
    /**
     * Page number, counted from 1; getList stores it before every load, so load always sees the
     * page being requested.
     */
    protected int page = 1;
    /**
     * Page count from the last reply; it stays 0 until the first reply, so before then the next
     * arrow only shows the last-page toast.
     */
    private int totalPage;
    /**
     * Tells the shared date popup which field gets the picked date.
     */
    private boolean startFlag;
    protected String startDate;
    protected String endDate;
    /**
     * The picked state's djztm; null means every state.
     */
    protected String mType;

    protected abstract void load();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.scr_list;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    /**
     * Sets up the rows' adapter, the page strip and the filters, from the 1st of this month to
     * today.
     */
    protected void initList(RecyclerView.Adapter<?> adapter) {
        // Locale.US keeps the digits ASCII whatever the device locale is.
        endDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // The first 8 characters of a "yyyy-MM-dd" string keep the year, the month and both
        // dashes; adding "01" gives the first day of the same month.
        startDate = endDate.substring(0, 8) + "01";
        tvDateStart.setText(startDate);
        tvDateEnd.setText(endDate);
        rvList.setEmptyView(noData);
        rvList.setAdapter(adapter);
        pageAdapter = new PlanPageAdapter(R.layout.item_play_page, numberList);
        rvPage.setAdapter(pageAdapter);
        // Strip positions start at 0 and pages start at 1, so position 0 loads page 1.
        pageAdapter.setOnItemClickListener((a, view, position) -> getList(position + 1));
        datePopup = new SelectDatePopup(this);
        datePopup.setListener(date -> {
            if (startFlag) {
                tvDateStart.setText(date);
                startDate = date;
            } else {
                tvDateEnd.setText(date);
                endDate = date;
            }
        });
        statePopup = new ChangeStatePopup(this);
        statePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        statePopup.setListener(bean -> {
            tvState.setText(bean.getDjzt());
            // djztm is turned into text for the request; the label shows djzt.
            mType = String.valueOf(bean.getDjztm());
        });
    }

    /**
     * Reloads the current page on every return, so changes made elsewhere show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Uses the stored page, so coming back from a details screen keeps the user on the same
        // page.
        getList(page);
    }

    protected void getList(int page) {
        this.page = page;
        load();
    }

    @OnClick({R.id.iv_reduce, R.id.iv_add, R.id.iv_search, R.id.tv_date_start, R.id.tv_date_end, R.id.tv_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_reduce:
                // The previous arrow stops at page 1 instead of requesting page 0.
                if (page == 1) {
                    toast("已经是第一页了");
                } else {
                    getList(page - 1);
                }
                break;
            case R.id.iv_add:
                // For example, with totalPage 3, page 2 moves to 3, while page 3 shows the
                // last-page toast.
                if (page < totalPage) {
                    getList(page + 1);
                } else {
                    toast("已经是最后一页了");
                }
                break;
            // Search restarts at page 1, because the new filters may give fewer pages.
            case R.id.iv_search:
                getList(1);
                break;
            case R.id.tv_state:
                statePopup.showAsDropDown(tvState, 0, 0, Gravity.START);
                break;
            default:
                // Only tv_date_start and tv_date_end reach the default branch; the flag records
                // which one was tapped before the shared popup opens.
                startFlag = view.getId() == R.id.tv_date_start;
                datePopup.show(getWindow().getDecorView(), Gravity.BOTTOM);
                break;
        }
    }

    /**
     * states may be null, as the stock details screen passes; what setData then does is up to
     * ChangeStatePopup.
     */
    protected void show(List<T> rows, List<ChangeStateBean> states, int totalPage) {
        list.clear();
        list.addAll(rows);
        // The adapter is the one given to initList, which reads the refilled list.
        rvList.getAdapter().notifyDataSetChanged();
        statePopup.setData(states);
        // The strip is rebuilt on every reply, with the current page checked.
        this.totalPage = totalPage;
        numberList.clear();
        // For example, totalPage 3 with page 2 gives entries 1, 2 and 3 with 2 checked; totalPage
        // 0 leaves the strip empty.
        for (int i = 1; i <= totalPage; i++) {
            PlanPageBean pageBean = new PlanPageBean();
            pageBean.setNumber(i);
            pageBean.setCheck(i == page);
            numberList.add(pageBean);
        }
        pageAdapter.notifyDataSetChanged();
        // Index page - 1 matches the strip's 0-based positions, so the checked entry scrolls into
        // view.
        rvPage.scrollToPosition(page - 1);
    }
}
