/*
 * A list event listener that adds no behaviour of its own.
 */
package unnamed;

import com.baidu.tiebasdk.pb.NewPbActivity;

public final class PbEmptyListener implements com.baidu.adp.widget.ListView.ListViewEventListener {

    public PbEmptyListener(NewPbActivity activity) {
    }
}
