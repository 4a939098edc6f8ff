/*
 * A click handler for a NumberBoxAdapter row. It reads the owner's context and items through the
 * adapter's static accessors, puts the item's number on the clipboard and confirms with a toast.
 */
package unnamed;

import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

public class CopyClickListener implements View.OnClickListener 
{
	private final int position;
	final com.bridetra.platform.adapter.NumberBoxAdapter owner;
	
	public CopyClickListener(com.bridetra.platform.adapter.NumberBoxAdapter adapter, int position)
	{
		owner = adapter;
		this.position = position;
	}

    /**
     * A plain click copies the trimmed number of the row at position, fixed at construction.
     */
    @Override
    public void onClick(View v)
    {
        ClipboardManager cbm = (ClipboardManager) com.bridetra.platform.adapter.NumberBoxAdapter.getContext(owner).getSystemService("clipboard");
        // The item is cast to NumberBoxItem, so the items list must hold only that type at this
        // position. A null number throws before anything is copied.
        cbm.setText(((com.bridetra.platform.model.NumberBoxItem) com.bridetra.platform.adapter.NumberBoxAdapter.getItems(owner).get(position)).getNumber().trim());
        Toast.makeText(com.bridetra.platform.adapter.NumberBoxAdapter.getContext(owner), "\u5DF2\u590D\u5236\u5230\u526A\u8D34\u677F", Toast.LENGTH_SHORT).show();
    }
}
