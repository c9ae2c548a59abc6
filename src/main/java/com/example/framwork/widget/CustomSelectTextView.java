package com.example.framwork.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.framwork.bean.DialogListInfo;
import com.example.framwork.utils.DialogUtils;

import java.util.List;

/**
 * A select field: its text is the picked content, set by the caller through setRightContent.
 * It has no click listener of its own; the screen calls showListDialog from its click handler.
 */
public class CustomSelectTextView extends AppCompatTextView {
    private List<? extends DialogListInfo> listData;
    private DialogUtils.OnItemClickListener onItemClickListener;

    public CustomSelectTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getHint() == null) {
            setHint("请选择");
        }
    }

    /**
     * The index reported to the listener is a position in this same list.
     */
    public void setListData(List<? extends DialogListInfo> listData) {
        this.listData = listData;
    }

    public void setOnItemClickListener(DialogUtils.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setRightContent(String content) {
        setText(content);
    }

    public void showListDialog() {
        DialogUtils.showListDialog(getContext(), listData, onItemClickListener);
    }
}
