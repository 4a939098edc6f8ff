/*
 * Balance callback that acts only on result code 0. It stores the new dou balance on the owner and
 * shows it in the dou view, followed by the dk_dou label.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.ResponseCallback;
import com.bridetra.platform.view.user.UserConstants;

public class DouBalanceCallback implements ResponseCallback
{
    final UserConstants owner;

    public DouBalanceCallback(UserConstants parent)
    {
        this.owner = parent;
    }

    public void onDouUpdated(int code, String message, Double balance) {
        if (code != 0) {
            return;
        }

        UserConstants.setDouBalance(this.owner, balance.doubleValue());
        double balanceVal = UserConstants.getDouBalance(this.owner);
        int balanceInt = (int) UserConstants.getDouBalance(this.owner);

        String displayValue;
        // Whole numbers drop the decimal part: 12.0 shows as "12" and 12.5 as "12.5". Values
        // beyond the int range cast to Integer.MAX_VALUE, so they differ from the cast and print
        // in full.
        if (balanceVal - balanceInt == 0.0)
        {
            displayValue = String.valueOf((int) UserConstants.getDouBalance(this.owner));
        }
        else
        {
            displayValue = String.valueOf(UserConstants.getDouBalance(this.owner));
        }
        UserConstants.getDouView(this.owner).setText(displayValue + " " + this.owner.getResString("dk_dou"));
    }

    @Override
    public void onDouUpdated(int code, String message, Object result) {
        // A result that is not a Double throws ClassCastException here, and a null balance with
        // code 0 throws on doubleValue.
        onDouUpdated(code, message, (Double) result);
    }
}
