package cn.evriren.environmentuser.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.framwork.base.QuickActivity;
import com.example.framwork.utils.ToastUtil;

/**
 * onCreateView inflates the layout, binds it with ButterKnife, then calls initViewsAndEvents;
 * lazyInit follows on the first resume. The host must be a QuickActivity (its dialog is used).
 */
public abstract class BaseFragment extends Fragment {
    protected Activity mActivity;
    private Unbinder unbinder;
    private boolean lazyInitDone;

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents(View view, Bundle savedInstanceState);

    public abstract void lazyInit(View view, Bundle savedInstanceState);

    /**
     * Hook for a change of login state.
     */
    public abstract void loginRefreshView();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewLayoutID(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initViewsAndEvents(view, savedInstanceState);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyInitDone) {
            lazyInitDone = true;
            lazyInit(getView(), null);
        }
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    public void toast(String msg) {
        ToastUtil.show(mActivity, msg);
    }

    public void showTwoDialog(String title, String message, String leftText, String rightText, QuickActivity.IDialogListener listener) {
        ((QuickActivity) mActivity).showTwoDialog(title, message, leftText, rightText, listener);
    }

    public void dismissQuickDialog() {
        ((QuickActivity) mActivity).dismissQuickDialog();
    }
}
