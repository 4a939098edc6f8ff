// Stands in for the pay center's loading view (outside code, not rebuilt here): a message while a
// page loads; on a failure it offers Exit and Retry, told to their listeners. Hidden, its load has
// finished, which its finished listener hears.
package com.baidu.platformsdk.pay.view.unproguard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavio.plus.R;

public class PayCenterLoadingView extends LinearLayout {
    public interface OnButtonClickListener {
        void onButtonClick();
    }

    public interface OnLoadingFinishedListener {
        void onLoadingFinished();
    }

    private final TextView message;
    private final Button exit;
    private final Button retry;
    private OnLoadingFinishedListener finishedListener;
    private boolean finished;

    public PayCenterLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        message = new TextView(context);
        exit = new Button(context);
        exit.setId(R.id.bdp_paycenter_loading_exit);
        exit.setText(R.string.bdp_paycenter_loading_exit);
        retry = new Button(context);
        retry.setId(R.id.bdp_paycenter_loading_retry);
        retry.setText(R.string.bdp_paycenter_loading_retry);
        addView(message);
        addView(exit);
        addView(retry);
        show();
    }

    public void setOnExitClickListener(final OnButtonClickListener l) {
        exit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                l.onButtonClick();
            }
        });
    }

    public void setOnRetryClickListener(final OnButtonClickListener l) {
        retry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                l.onButtonClick();
            }
        });
    }

    public void setOnLoadingFinishedListener(OnLoadingFinishedListener l) {
        finishedListener = l;
    }

    public boolean isFinished() {
        return finished;
    }

    public void show() {
        finished = false;
        message.setText(R.string.bdp_paycenter_loading);
        exit.setVisibility(GONE);
        retry.setVisibility(GONE);
        setVisibility(VISIBLE);
    }

    public void showError(String text) {
        message.setText(text);
        exit.setVisibility(VISIBLE);
        retry.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
        finished = true;
        if (finishedListener != null) {
            finishedListener.onLoadingFinished();
        }
    }

    /** Shows the loading view with that text. */
    public void a(int text) {
        show();
        message.setText(text);
    }

    public void b() {
        hide();
    }
}
