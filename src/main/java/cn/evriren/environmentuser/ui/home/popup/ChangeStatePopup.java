/*
 * Shows a list of ChangeStateBean options in a popup built on BasePopupWindow. initView creates
 * the adapter and wires its item clicks; setData then fills it, and setListener picks who receives
 * the choice.
 */
package cn.evriren.environmentuser.ui.home.popup;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.ui.home.adapter.ChangeStateAdapter;
import cn.evriren.environmentuser.ui.home.model.bean.ChangeStateBean;
import cn.evriren.environmentuser.widget.BasePopupWindow;

import java.util.List;

/**
 * Drop-down list of states. Picking one dismisses the popup, then hands the state to the listener.
 */
public class ChangeStatePopup extends BasePopupWindow {

    /**
     * Created in initView, so setData works only after initView has run; before that this field is
     * null.
     */
    private ChangeStateAdapter adapter;
    private OnStateSelectListener listener;

    public ChangeStatePopup(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.popup_change_state;
    }

    @Override
    protected void initView() {
        super.initView();
        RecyclerView rvState = getContentView().findViewById(R.id.rv_state);
        rvState.setLayoutManager(new LinearLayoutManager(context));
        // Starts with a null list; rows appear once setData passes one.
        adapter = new ChangeStateAdapter(R.layout.popup_state_item, null);
        rvState.setAdapter(adapter);
        // Dismisses first, then reports; with no listener set, a click only closes the popup.
        adapter.setOnItemClickListener((a, view, position) -> {
            dismiss();
            if (listener != null) {
                // getItem looks the bean up by the clicked position in the adapter's current list.
                listener.onSelect(adapter.getItem(position));
            }
        });
    }

    /**
     * Replaces the shown states; null shows none.
     */
    public void setData(List<ChangeStateBean> list) {
        adapter.setList(list);
    }

    public void setListener(OnStateSelectListener listener) {
        this.listener = listener;
    }

    public interface OnStateSelectListener {
        void onSelect(ChangeStateBean bean);
    }
}
