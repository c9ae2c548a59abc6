package cn.evriren.environmentuser.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.evriren.environmentuser.R;

/**
 * Title bar of BaseTitleActivity: a back arrow that finishes the activity, the title, and a
 * right-hand text that shows once setRightText is called.
 */
public class TitleBar extends FrameLayout {
    private final TextView titleTxt;
    private final TextView rightTxt;

    public TitleBar(Activity activity) {
        super(activity);
        LayoutInflater.from(activity).inflate(R.layout.fw_title_bar, this, true);
        setBackgroundColor(Color.WHITE);
        titleTxt = findViewById(R.id.fw_title_txt);
        rightTxt = findViewById(R.id.fw_right_txt);
        findViewById(R.id.fw_back).setOnClickListener(v -> activity.finish());
    }

    public void setTitle(String title) {
        titleTxt.setText(title);
    }

    public void setRightText(String text) {
        rightTxt.setText(text);
        rightTxt.setVisibility(View.VISIBLE);
    }

    /**
     * colorRes is a colour resource id.
     */
    public void setRightTextColor(int colorRes) {
        rightTxt.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public TextView getRightTxt() {
        return rightTxt;
    }
}
