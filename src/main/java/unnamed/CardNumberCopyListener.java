/*
 * On a long press, copies the trimmed card number of the ChargeCard at a fixed position in the
 * owner adapter's items to the clipboard and shows a short toast.
 */
package unnamed;

import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

public class CardNumberCopyListener implements View.OnLongClickListener
{

    /**
     * Captured at construction, so it must still index the same item when the press happens.
     */
    private final int position;
    final com.bridetra.platform.adapter.ChargeCardAdapter owner;
    
    public CardNumberCopyListener(com.bridetra.platform.adapter.ChargeCardAdapter adapter, int position)
    {
        owner = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v)
    {
        // Uses android.text.ClipboardManager, looked up by the literal service name rather than a
        // constant.
        ClipboardManager cbm = (ClipboardManager) com.bridetra.platform.adapter.ChargeCardAdapter.getContext(owner).getSystemService("clipboard");
        cbm.setText(((com.bridetra.platform.model.ChargeCard) com.bridetra.platform.adapter.ChargeCardAdapter.getItems(owner).get(position)).getCardNumber().trim());
        Toast.makeText(com.bridetra.platform.adapter.ChargeCardAdapter.getContext(owner), "\u5361\u53F7\u5DF2\u590D\u5236\u5230\u526A\u8D34\u677F", Toast.LENGTH_SHORT).show();
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
