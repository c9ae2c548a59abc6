/*
 * Settings page fragment whose only behaviour is click handling: five rows open other screens
 * through Goto, and the logout button asks for confirmation. When the user confirms, it clears the
 * stored account and preferences and returns to login. The layout and lazy-init hooks are empty.
 */
package cn.evriren.environmentuser.ui.mine;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.AccountManger;
import cn.evriren.environmentuser.common.BaseFragment;
import cn.evriren.environmentuser.common.Goto;

import com.example.framwork.base.QuickActivity;
import com.example.framwork.utils.SPUtils;

public class MineFragment extends BaseFragment {
    /**
     * Returns a new fragment on every call, with no arguments.
     */
    public static MineFragment getInstance() {
        return new MineFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {

    }

    @Override
    public void loginRefreshView() {

    }

    @OnClick({ R.id.ll_acount, R.id.ll_environment,R.id.ll_about, R.id.ll_check_update, R.id.btn_logout,R.id.ll_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_acount:
                Goto.goAccount(mActivity);
                break;
            case R.id.ll_environment:
                Goto.goEnvironmentProtection(mActivity);
                break;
            case R.id.ll_about:
                Goto.goAboutUs(mActivity);
                break;
            case R.id.ll_check_update:
                Goto.goCheckUpdate(mActivity);
                break;
            case R.id.btn_logout:
                // In this dialog the right button confirms logout and the left button only closes
                // the dialog.
                showTwoDialog("提示", "是否退出登录？", "我再想想", "退出登录", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        // Both stores are cleared before going to login. Removing the saved
                        // login_name stops LoginActivity from skipping straight to the main page.
                        AccountManger.getInstance(mActivity).clearUserInfo();
                        SPUtils.getInstance().clear(mActivity);
                        Goto.goLogin(mActivity);
                    }

                    @Override
                    public void leftClick() {
                        dismissQuickDialog();
                    }
                });
                break;
            case R.id.ll_notice:
                Goto.goNoticeList(mActivity);
                break;
            default:
                break;
        }
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }
}
