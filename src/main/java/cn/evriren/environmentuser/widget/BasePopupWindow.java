package cn.evriren.environmentuser.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

/**
 * Popup whose content is inflated from getLayoutRes() into a FrameLayout, so that the layout's root
 * keeps the size it asks for. Defaults: full width, wrapped height,
 * focusable, dismissed by a tap outside. initView() runs last, from this constructor, so a
 * subclass can change the defaults there; its own fields are not initialised yet at that point.
 */
public abstract class BasePopupWindow extends PopupWindow {

    protected Context context;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(getLayoutRes(), new FrameLayout(context), true);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        ButterKnife.bind(this, contentView);
        initView();
    }

    public abstract int getLayoutRes();

    protected void initView() {
    }

    /**
     * Shows the popup in the window of parent, placed by gravity.
     */
    public void show(View parent, int gravity) {
        showAtLocation(parent, gravity, 0, 0);
    }
}
