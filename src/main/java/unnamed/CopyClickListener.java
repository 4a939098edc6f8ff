package unnamed;

import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

public class CopyClickListener implements View.OnClickListener 
{
	private final int position;
	final com.bridetra.platform.a.i owner;
	
	public CopyClickListener(com.bridetra.platform.a.i adapter, int position)
	{
		owner = adapter;
		this.position = position;
	}

    /**
     * A plain click copies the trimmed b() of the row at position, fixed at construction. Toast
     * duration 0 is short.
     */
    @Override
    public void onClick(View v)
    {
        ClipboardManager cbm = (ClipboardManager) com.bridetra.platform.a.i.a(owner).getSystemService("clipboard");
        cbm.setText(((com.bridetra.platform.h.k) com.bridetra.platform.a.i.b(owner).get(position)).b().trim());
        Toast.makeText(com.bridetra.platform.a.i.a(owner), "\u5DF2\u590D\u5236\u5230\u526A\u8D34\u677F", 0).show();
    }
}
