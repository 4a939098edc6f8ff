// Stands in for the game SDK's single-input page (outside code, not rebuilt here): one field with
// its clear button and the project's listeners; what the text is for is not shown.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.baidu.platformsdk.controller.ViewController;

import unnamed.InputPageClearFocusListener;
import unnamed.InputPageClearClickListener;
import unnamed.HideKeyboardEditorListener;

public class InputPage extends ViewController {
    private View view;

    public InputPage(ViewControllerManager manager) {
        super(manager);
    }

    @Override
    public View onCreateView(Activity activity, Bundle bundle) {
        view = LayoutInflater.from(activity).inflate(ResourceUtil.getLayoutId(activity, "bdp_layout_input"), null);
        getEditText(this).setOnFocusChangeListener(new InputPageClearFocusListener(this));
        getEditText(this).setOnEditorActionListener(new HideKeyboardEditorListener(this));
        getClearButton(this).setOnClickListener(new InputPageClearClickListener(this));
        return view;
    }

    public static EditText getEditText(InputPage p) {
        return (EditText) p.view.findViewById(ResourceUtil.getId(p.getContext(), "bdp_input_text"));
    }

    public static View getClearButton(InputPage p) {
        return p.view.findViewById(ResourceUtil.getId(p.getContext(), "bdp_input_clear"));
    }
}
