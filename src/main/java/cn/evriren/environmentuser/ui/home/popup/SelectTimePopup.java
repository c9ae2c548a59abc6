/*
 * Lets the user pick a time in a popup and returns it as HH:mm text through SelectTimeListener on
 * confirm.
 */
package cn.evriren.environmentuser.ui.home.popup;

import android.app.Activity;
import android.widget.TimePicker;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.widget.BasePopupWindow;

import java.util.Locale;

/**
 * 24-hour time picker with a confirm button. Confirming dismisses the popup, then hands the time
 * to the listener as HH:mm.
 */
public class SelectTimePopup extends BasePopupWindow {

    /**
     * Optional; stays null until setListener is called.
     */
    private SelectTimeListener listener;

    public SelectTimePopup(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.popup_select_time;
    }

    @Override
    protected void initView() {
        super.initView();
        TimePicker timePicker = getContentView().findViewById(R.id.time_picker);
        // Affects only the display; getHour still returns 0 to 23 either way.
        timePicker.setIs24HourView(true);
        getContentView().findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                // Both parts are zero-padded, so 9 hours 5 minutes gives "09:05"; Locale.US keeps
                // the digits ASCII. With no listener, confirm only closes the popup.
                listener.timeData(String.format(Locale.US, "%02d:%02d", timePicker.getHour(),
                        timePicker.getMinute()));
            }
        });
    }

    public void setListener(SelectTimeListener listener) {
        this.listener = listener;
    }

    public interface SelectTimeListener {
        void timeData(String time);
    }
}
