/*
 * A Runnable wrapper that calls notifyDataSetChanged on the stored ItemAdapter each time it runs.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.ItemAdapter;

public final class DataSetNotifier implements Runnable {
  final ItemAdapter host;

  public DataSetNotifier(final ItemAdapter from) {
    host = from;
  }

  @Override
  public void run() {
    host.notifyDataSetChanged();
  }
}
