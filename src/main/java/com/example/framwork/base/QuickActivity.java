package com.example.framwork.base;

import android.app.AlertDialog;
import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.example.framwork.utils.ToastUtil;

/**
 * Activity with a toast and a two-button dialog.
 */
public class QuickActivity extends AppCompatActivity {
    private Dialog quickDialog;

    public void toast(String msg) {
        ToastUtil.show(this, msg);
    }

    /**
     * Left is the cancel button, right the confirm one. The dialog closes after either button's
     * callback has run.
     */
    public void showTwoDialog(String title, String message, String leftText, String rightText, IDialogListener listener) {
        dismissQuickDialog();
        quickDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(leftText, (dialog, which) -> listener.leftClick())
                .setPositiveButton(rightText, (dialog, which) -> listener.rightClick())
                .show();
    }

    /**
     * Safe to call when no dialog is showing.
     */
    public void dismissQuickDialog() {
        if (quickDialog != null && quickDialog.isShowing()) {
            quickDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissQuickDialog();
        super.onDestroy();
    }

    public interface IDialogListener {
        void leftClick();

        void rightClick();
    }
}
