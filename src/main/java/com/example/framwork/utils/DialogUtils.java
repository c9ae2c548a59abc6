package com.example.framwork.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.example.framwork.bean.DialogListInfo;

import java.util.List;

public class DialogUtils {

    /**
     * Shows each entry's getContent() in list order. Picking one closes the dialog and reports
     * the entry with its index in list. A null or empty list shows nothing.
     */
    public static void showListDialog(Context context, List<? extends DialogListInfo> list, OnItemClickListener listener) {
        if (list == null || list.isEmpty()) {
            return;
        }
        String[] items = new String[list.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = list.get(i).getContent();
        }
        new AlertDialog.Builder(context).setItems(items, (dialog, which) -> {
            if (listener != null) {
                listener.itemClickListener(list.get(which), which);
            }
        }).show();
    }

    public interface OnItemClickListener {
        void itemClickListener(DialogListInfo dialogListInfo, int pos);
    }
}
