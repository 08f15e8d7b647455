/*
 * Confirm dialog. The constructor and setters only store the texts and the cancel visibility;
 * onCreate applies them, so they must be set before the dialog is first shown. Either button
 * reports to the listener and then closes the dialog.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

/** A dialog with a title, a text, and a cancel and a confirm button. */
public class CommomDialog extends Dialog implements View.OnClickListener {
    private final String content;
    private final OnCloseListener listener;
    private String title;
    private int cancelVisibility = View.VISIBLE;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    /**
     * Returns this for chaining. A String argument picks this overload over Dialog.setTitle, so
     * the text goes to dialog_title and not to the window title.
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Takes a View visibility constant, such as View.GONE.
     */
    public void isShowCancel(int visibility) {
        cancelVisibility = visibility;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commomdialog_layout);
        // Outside taps do nothing. The back key can still cancel the dialog, and that path never
        // calls the listener.
        setCanceledOnTouchOutside(false);
        TextView titleTxt = findViewById(R.id.dialog_title);
        titleTxt.setText(title);
        // A null or empty title removes the title view instead of leaving a blank line.
        titleTxt.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.dialog_content)).setText(content);
        findViewById(R.id.dialog_cancel).setVisibility(cancelVisibility);
        findViewById(R.id.dialog_cancel).setOnClickListener(this);
        findViewById(R.id.dialog_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // confirm is true only for dialog_submit; a tap on the cancel button reports false.
            listener.onClick(this, v.getId() == R.id.dialog_submit);
        }
        // Dismisses after the callback, so the listener need not close the dialog itself.
        dismiss();
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
