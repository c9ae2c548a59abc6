/*
 * Shows the popup_login layout as a popup of content width that takes no focus and ignores outside
 * taps, then routes its four clickable texts. Agree and cancel go to the OnLoginClickListener,
 * while the user and privacy texts open their screens through Goto.
 */
package cn.evriren.environmentuser.ui.mine.popup;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import butterknife.OnClick;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.common.Goto;
import cn.evriren.environmentuser.widget.BasePopupWindow;

public class LoginPopup extends BasePopupWindow {

    private OnLoginClickListener listener;

    public LoginPopup(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setOutsideTouchable(false);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.popup_login;
    }

    @OnClick({R.id.tv_agree, R.id.tv_cancel, R.id.tv_user, R.id.tv_privacy})
    public void onViewClicked(View view) {
        // listener is used without a null check, so setListener must be called before tv_agree or
        // tv_cancel can be tapped.
        switch (view.getId()) {
            case R.id.tv_agree:
                listener.agree();
                break;
            case R.id.tv_cancel:
                listener.cancel();
                break;
            case R.id.tv_user:
                Goto.goAgreement(context, false);
                break;
            case R.id.tv_privacy:
                Goto.goPrivacy(context);
                break;
        }
    }

    public void setListener(OnLoginClickListener listener) {
        this.listener = listener;
    }

    public interface OnLoginClickListener {
        void agree();

        void cancel();
    }
}
