package cn.evriren.environmentuser.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.example.framwork.widget.CustomSelectTextView;

/**
 * The app's select field: the framework's CustomSelectTextView (setListData, showListDialog,
 * setOnItemClickListener, setRightContent) under the app's own name.
 */
public class CustomSelectRTextView extends CustomSelectTextView {

    public CustomSelectRTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
