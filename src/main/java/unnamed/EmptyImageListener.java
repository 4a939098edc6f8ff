/*
 * ImageListener with no behaviour; its constructor ignores the BDImageView passed in.
 */
package unnamed;

import com.baidu.adp.lib.listener.ImageListener;
import com.baidu.adp.widget.ImageView.BDImageView;

public final class EmptyImageListener implements ImageListener {
  public EmptyImageListener(BDImageView view) {}
}
