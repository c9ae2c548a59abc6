/*
 * Lets the user pick a date in a popup and returns it as text through SelectDateListener once
 * confirm is tapped.
 */
package cn.evriren.environmentuser.ui.home.popup;

import android.app.Activity;
import android.widget.DatePicker;

import cn.evriren.environmentuser.R;
import cn.evriren.environmentuser.widget.BasePopupWindow;

import java.util.Locale;

/**
 * Date picker with a confirm button. Confirming dismisses the popup, then hands the date to the
 * listener as yyyy-MM-dd.
 */
public class SelectDatePopup extends BasePopupWindow {

    /**
     * Optional; when null, confirm just closes the popup.
     */
    private SelectDateListener listener;

    public SelectDatePopup(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.popup_select_date;
    }

    @Override
    protected void initView() {
        super.initView();
        // Looked up once; the click lambda reads the picker's values at the moment confirm is
        // tapped, not when the lambda was built.
        DatePicker datePicker = getContentView().findViewById(R.id.date_picker);
        getContentView().findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            // Locale.US keeps the digits ASCII whatever the device locale, and %02d pads: month
            // index 0 with day 5 formats as "-01-05" after the year.
            if (listener != null) {
                // DatePicker months count from 0.
                listener.dateData(String.format(Locale.US, "%d-%02d-%02d", datePicker.getYear(),
                        datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
            }
        });
    }

    public void setListener(SelectDateListener listener) {
        this.listener = listener;
    }

    public interface SelectDateListener {
        void dateData(String date);
    }
}
