/*
 * Click listener that starts the remove-bind confirmation for one dr entry: it hands the clicked
 * view and the entry to the gd owner, hides gd.a(owner), shows gd.b(owner), and fills gd.c(owner)
 * with the ensure string formatted with bindInfo.b().
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.dr;
import com.baidu.bdgame.sdk.obf.gd;
import com.baidu.bdgame.sdk.obf.StringResolver;

/**
 * Click listener for confirming to remove bind. 
 *
 */
public class RemoveBindClickListener implements View.OnClickListener {
    final gd owner;
    private dr bindInfo;
    
    public RemoveBindClickListener(gd owner, dr bindInfo) {
        this.owner = owner;
        this.bindInfo = bindInfo;
    }

    @Override
    public void onClick(View v) {
        gd.a(owner, v);
        gd.a(owner, bindInfo);
        gd.a(owner).setVisibility(View.GONE);
        gd.b(owner).setVisibility(View.VISIBLE);
        gd.c(owner).setText(String.format(StringResolver.getString(
                owner.a, "bdp_paycenter_credit_removebind_ensure"), bindInfo.b()));
    }
}
