// Stands in for the pay center's channel page (outside code, not rebuilt here): asks the pay
// server for the order's channels (answered in-process from the order, the signed-in user and
// his balance), lists them and opens the picked channel's pay page.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.platformsdk.BDPlatformUser;
import com.baidu.platformsdk.PayCenterActivity;
import com.baidu.platformsdk.controller.ViewController;
import com.baidu.platformsdk.pay.view.unproguard.PayCenterLoadingView;
import com.telvavio.plus.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionTargetRunnable;
import unnamed.ListRefresher;
import unnamed.ListResultCallback;
import unnamed.CachedChannelListCallback;
import unnamed.OrderResultCallback;
import unnamed.PayChannelAdapter;
import unnamed.PayChannelCallback;

public class PayChannelView extends ViewController implements ActionTarget {
    /** The channel list of the last visit, shown first while the server answers. */
    private static List cachedList;
    /** The channel the user paid with last. */
    private static String lastChannelId = "balance";

    private ListRefresher refresher;
    private List channelList;
    private String selectedId;
    private ListView listView;
    private TextView tipView;
    private TextView balanceView;
    private PayCenterLoadingView loadingView;

    public PayChannelView(ViewControllerManager manager) {
        super(manager);
    }

    @Override
    public View onCreateView(Activity activity, Bundle bundle) {
        View root = LayoutInflater.from(activity).inflate(R.layout.bdp_paycenter_view_channel, null);
        listView = (ListView) root.findViewById(R.id.bdp_paycenter_channel_list);
        tipView = (TextView) root.findViewById(R.id.bdp_paycenter_channel_tip);
        balanceView = (TextView) root.findViewById(R.id.bdp_paycenter_balance);
        balanceView.setOnClickListener(v -> PayStepPage.open(this, null));
        loadingView = (PayCenterLoadingView) root.findViewById(R.id.bdp_paycenter_loading);
        new ServicePhoneView(this, root);
        new PaymentPage(this, (android.view.ViewGroup) root);
        refresher = new ListRefresher(this, null);
        // The last visit's list is the signed-in user's; a signed-out user gets none.
        new CachedChannelListCallback(this).onResult(0, null, UserSessionManager.getInstance().getUser(activity) == null ? null : cachedList);
        reload();
        return root;
    }

    /** Asks the pay server again, the loading view shown meanwhile. */
    public void reload() {
        loadingView.show();
        new Handler().post(new ActionTargetRunnable(this));
    }

    /** The pay server's answers: the user's channel, then the order's channel list. */
    public void execute() {
        BDPlatformUser user = UserSessionManager.getInstance().getUser(getContext());
        PayOrder order = PayCenterActivity.getOrder();
        if (user == null || order == null) {
            new PayChannelCallback(this).onResult(-1, "no user", null);
            return;
        }
        new PayChannelCallback(this).onResult(0, null, new PayChannel(lastChannelId, getBalance(getContext())));
        List<ChannelItem> list = new ArrayList<ChannelItem>();
        list.add(new ChannelItem("balance", StringResolver.getString(getContext(), "bdp_paycenter_channel_balance"), 0));
        list.add(new ChannelItem("card", StringResolver.getString(getContext(), "bdp_paycenter_channel_card"), 0));
        list.add(new ChannelItem("wallet", StringResolver.getString(getContext(), "bdp_paycenter_channel_wallet"), 0));
        list.add(new ChannelItem("alipay", StringResolver.getString(getContext(), "bdp_paycenter_channel_alipay"), 0));
        // The pay server's pay types for the order follow.
        bk.payTypes(getContext(), new ListResultCallback(getContext(), (code, msg, types) -> {
            list.addAll(types == null ? new ArrayList<ChannelItem>() : (List<ChannelItem>) types);
            cachedList = list;
            new OrderResultCallback(this).onResult(0, null, new OrderResult(list, 0,
                    getContext().getString(R.string.bdp_paycenter_order_text, order.getName(), order.getAmount())));
        }));
    }

    /** The signed-in user's balance in cents (his dou, one yuan each). */
    public static long getBalance(android.content.Context context) {
        BDPlatformUser user = UserSessionManager.getInstance().getUser(context);
        Double dou = user == null ? null : SdkController.douBalances.get(user.getUid());
        return dou == null ? 0 : Math.round(dou.doubleValue() * 100);
    }

    public ChannelItem getSelectedChannel() {
        if (channelList != null) {
            for (Object o : channelList) {
                if (((ChannelItem) o).getId().equals(selectedId)) {
                    return (ChannelItem) o;
                }
            }
        }
        return null;
    }

    public void applyChannel(PayChannel channel) {
        selectedId = channel.getChannelId();
        balanceView.setText(getContext().getString(R.string.bdp_paycenter_balance_text, channel.getBalance() / 100f));
    }

    public int getChannelIcon(ChannelItem item) {
        return ResourceUtil.getDrawableId(getContext(), "bdp_paycenter_icon_channel");
    }

    public void notifyState(int state) {
        if (state == 9999) {
            int selected = channelList.indexOf(getSelectedChannel());
            loadingView.hide();
            listView.setAdapter(new PayChannelAdapter(this, getContext(), channelList, selected, new FindPasswordView(this)));
        }
    }

    public void showResult(Object result) {
        tipView.setText(result == null ? "" : result.toString());
    }

    public void showErrorTip(String tip) {
        tipView.setText(tip);
        loadingView.showError(tip);
    }

    /** Opens the pay page of the picked channel. */
    public void openChannel(ChannelItem item) {
        lastChannelId = item.getId();
        if ("balance".equals(item.getId())) {
            showNextFromController(new PayFlowView(getViewControllerManager()), null);
            return;
        }
        if ("card".equals(item.getId())) {
            showNextFromController(new PairPanel(getViewControllerManager()), null);
            return;
        }
        if ("alipay".equals(item.getId())) {
            new AlipayHost(this).pay(PayCenterActivity.getOrder());
            return;
        }
        if ("wallet".equals(item.getId())) {
            new PayManager(this).pay(PayCenterActivity.getOrder());
            return;
        }
        if (PayStepPage.open(this, item)) {
            return;
        }
        ToastUtil.show(getContext(), StringResolver.getString(getContext(), "bdp_paycenter_tips_channel_unavailable"));
    }

    public static PayChannelView getHostView(PayChannelView view) {
        return view;
    }

    public static ListRefresher getRefresher(PayChannelView view) {
        return view.refresher;
    }

    public static void setChannelList(PayChannelView view, List list) {
        view.channelList = list;
    }

    public static List getChannelList(PayChannelView view) {
        return view.channelList;
    }
}
