// Stands in for the pay center's service-phone row and loading view (outside code, not rebuilt
// here): the pay server's service number (serverPhone, none when null) shown and dialled on a tap;
// the loading view's Exit leaves the pay center, Retry reloads the page.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.baidu.platformsdk.pay.view.unproguard.PayCenterLoadingView;
import com.telvavio.plus.R;

import unnamed.CallAppClickListener;
import unnamed.LoadingExitListener;
import unnamed.LoadingRetryListener;
import unnamed.ServicePhoneViewCallback;

public class ServicePhoneView {
    /** The number the pay server gives out. */
    public static String serverPhone = "400-920-8888";
    private static String servicePhone;

    public Context context;
    private final PayChannelView controller;

    public ServicePhoneView(PayChannelView controller, View root) {
        this.controller = controller;
        context = controller.getContext();
        TextView phone = (TextView) root.findViewById(R.id.bdp_paycenter_service_phone);
        phone.setOnClickListener(new CallAppClickListener(this));
        PayCenterLoadingView loading = (PayCenterLoadingView) root.findViewById(R.id.bdp_paycenter_loading);
        loading.setOnExitClickListener(new LoadingExitListener(this));
        loading.setOnRetryClickListener(new LoadingRetryListener(this));
        new ServicePhoneViewCallback(this, phone).onResult(serverPhone == null ? -1 : 0, null, serverPhone);
    }

    public static String getServicePhone() {
        return servicePhone;
    }

    public static void setServicePhone(String phone) {
        servicePhone = phone;
    }

    public static void bindPhone(ServicePhoneView view, TextView text) {
        text.setText(view.context.getString(R.string.bdp_paycenter_service_phone, servicePhone));
    }

    public static PayChannelView getController(ServicePhoneView view) {
        return view.controller;
    }
}
