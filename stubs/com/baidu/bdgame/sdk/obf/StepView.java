// Stands in for the pay center's step bar (outside code, not rebuilt here): steps 0 to 4 with back
// and next; a step is entered only when the callback allows it (and, forward, when it can proceed).
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavio.plus.R;

public class StepView extends LinearLayout {
    public interface StepCallback {
        void onStepChanged(int step);

        boolean canProceed();

        boolean canEnter(int step);
    }

    private final TextView label;
    private StepCallback callback;
    private int step;

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Button back = new Button(context);
        back.setId(R.id.bdp_paycenter_steps_back);
        back.setText(R.string.bdp_paycenter_back);
        back.setOnClickListener(v -> go(step - 1));
        label = new TextView(context);
        Button next = new Button(context);
        next.setId(R.id.bdp_paycenter_steps_next);
        next.setText(R.string.bdp_paycenter_step_next);
        next.setOnClickListener(v -> go(step + 1));
        addView(back);
        addView(label);
        addView(next);
        refresh();
    }

    public void setCallback(StepCallback callback) {
        this.callback = callback;
    }

    private void go(int to) {
        if (to >= 0 && to <= 4 && (to < step || callback.canProceed()) && callback.canEnter(to)) {
            step = to;
            callback.onStepChanged(to);
        }
    }

    public void refresh() {
        label.setText(getContext().getString(R.string.bdp_paycenter_step_of, step + 1));
    }
}
