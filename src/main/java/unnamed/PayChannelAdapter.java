/*
 * List adapter over payment channels. Each position is cast to a ChannelItem from the held list.
 * Titles, subtitles, enabled state and selection go through the helper, while icons come from the
 * pay view.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.BaseListAdapter;
import com.baidu.bdgame.sdk.obf.ChannelItem;
import com.baidu.bdgame.sdk.obf.FindPasswordView;
import com.baidu.bdgame.sdk.obf.PayChannelView;

import java.util.List;

public class PayChannelAdapter extends BaseListAdapter {
    final PayChannelView payView;

    /**
     * Raw list whose elements must be ChannelItem instances, since every item getter casts them.
     */
    private List channels;

    /**
     * Set only in the constructor; onItemSelected passes the choice to the helper without updating
     * this index.
     */
    private int selectedIndex;

    /**
     * Helper that supplies channel text and enabled state, and handles selection.
     */
    private FindPasswordView adapterHelper;

    public PayChannelAdapter(PayChannelView paychannelview, Context context, List list, int i, FindPasswordView findpasswordview) {
        super(context);
        payView = paychannelview;
        channels = list;
        selectedIndex = i;
        adapterHelper = findpasswordview;
    }

    @Override
    public int getItemTotal() {
        return channels.size();
    }

    @Override
    public String getItemTitle(int i) {
        return adapterHelper.getChannelTitle((ChannelItem) channels.get(i));
    }

    @Override
    protected int getSelectedPosition() {
        return selectedIndex;
    }

    @Override
    public String getItemSubtitle(int i) {
        return adapterHelper.getChannelSubtitle((ChannelItem) channels.get(i));
    }

    @Override
    public void onItemSelected(int i) {
        adapterHelper.selectChannel((ChannelItem) channels.get(i));
    }

    @Override
    public int getItemIcon(int i) {
        return payView.getChannelIcon((ChannelItem) channels.get(i));
    }

    @Override
    public boolean isItemEnabled(int i) {
        return adapterHelper.isChannelEnabled((ChannelItem) channels.get(i));
    }

    @Override
    public ChannelItem getChannelItem(int i) {
        return (ChannelItem) channels.get(i);
    }
}
