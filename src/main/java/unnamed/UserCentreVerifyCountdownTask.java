/*
 * Drives the verify-code button's countdown label from a Runnable that the owner's Handler runs
 * once a second. Each run checks the owner's counting flag and verify mode. While counting with
 * seconds left, it writes the again text plus "(n)" on the button for that mode and reposts
 * itself. At zero it clears the flag and restores the button. If counting was cleared elsewhere,
 * it restores the button without reposting. The task shares the counting flag, the mode, the
 * buttons and the handler with UserConstants.
 */
package unnamed;

import android.content.res.Resources;

import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.view.user.UserConstants;

/**
 * Countdown for the verify-code button. It reposts itself every second and restores the button
 * when counting stops or reaches zero.
 */
public class UserCentreVerifyCountdownTask implements Runnable
{
    /**
     * This default of 60 is always overwritten by the constructor argument.
     */
    private int remainingSeconds = 60;
    /**
     * Every view, the handler and the counting flag are reached through UserConstants' static
     * accessors on this owner, so each run reads their current values.
     */
    final UserConstants owner;

    /**
     * initialCount is the first number shown. A value of 0 or less skips the label updates, and
     * the first run goes straight to restoring the button.
     */
    public UserCentreVerifyCountdownTask(UserConstants parent, int initialCount)
    {
        this.owner = parent;
        this.remainingSeconds = initialCount;
    }

    @Override
    public void run()
    {
        // If the owner is no longer counting, the button is restored at once and the task does not
        // repost.
        if (UserConstants.isCounting(this.owner))
        {
            // Started with 3, the label shows (3), (2) and (1) one second apart; the fourth run
            // restores the button.
            if (this.remainingSeconds > 0)
            {
                // Mode 1 drives the main verify button and mode 2 the alternate one. Any other
                // mode neither updates nor reposts, which ends the countdown.
                int verifyMode = UserConstants.getVerifyMode(this.owner);
                if (verifyMode == 1)
                {
                    Resources res = UserConstants.getActivity(this.owner).getResources();
                    int id = ResourceUtil.getStringId(UserConstants.getActivity(this.owner), "dk_get_verify_code_again");
                    // The label is built again on every run: with 45 seconds left, it is the
                    // resource string followed directly by "(45)", with no space between.
                    String text = new StringBuilder(String.valueOf(res.getString(id))).append("(")
                        .append(this.remainingSeconds).append(")").toString();
                    UserConstants.getVerifyButton(this.owner).setText(text);

                    // The count drops before reposting, so the next run shows one less.
                    this.remainingSeconds--;
                    // postDelayed runs this same instance again after 1000 ms. The count lives in
                    // this object, so two tasks posted at once would each count down separately.
                    UserConstants.getHandler(this.owner).postDelayed(this, 1000L);
                }
                else if (verifyMode == 2)
                {
                    Resources res = UserConstants.getActivity(this.owner).getResources();
                    int id = ResourceUtil.getStringId(UserConstants.getActivity(this.owner), "dk_get_verify_code_again");
                    String text = new StringBuilder(String.valueOf(res.getString(id))).append("(")
                        .append(this.remainingSeconds).append(")").toString();
                    // Mode 2 writes only to the alternate button and leaves the main button as it
                    // is.
                    UserConstants.getVerifyButtonAlt(this.owner).setText(text);

                    this.remainingSeconds--;
                    UserConstants.getHandler(this.owner).postDelayed(this, 1000L);
                }
            }
            else
            {
                // The end of the countdown lets another code be asked for.
                UserConstants.setCounting(this.owner, false);
                int verifyMode = UserConstants.getVerifyMode(this.owner);
                if (verifyMode == 1)
                {
                    // Restoring sets the background, the label and the enabled state; both modes
                    // use the same blue selector background.
                    int bgId = ResourceUtil.getDrawableId(UserConstants.getActivity(this.owner), "dk_btn_small_blue_selector");
                    UserConstants.getVerifyButton(this.owner).setBackgroundResource(bgId);
                    int textId = ResourceUtil.getStringId(UserConstants.getActivity(this.owner), "dk_btn_string_get_verify_code");
                    UserConstants.getVerifyButton(this.owner).setText(textId);
                    UserConstants.getVerifyButton(this.owner).setEnabled(true);
                }
                else if (verifyMode == 2)
                {
                    int bgId = ResourceUtil.getDrawableId(UserConstants.getActivity(this.owner), "dk_btn_small_blue_selector");
                    UserConstants.getVerifyButtonAlt(this.owner).setBackgroundResource(bgId);
                    // Mode 2 restores a different label from mode 1.
                    int textId = ResourceUtil.getStringId(UserConstants.getActivity(this.owner), "dk_verify_to_old_phone");
                    UserConstants.getVerifyButtonAlt(this.owner).setText(textId);
                    UserConstants.getVerifyButtonAlt(this.owner).setEnabled(true);
                }
            }
        }
        else
        {
            // Repeats the restore steps of the zero-count branch but leaves the counting flag
            // alone, since it is already false here.
            int verifyMode = UserConstants.getVerifyMode(this.owner);
            if (verifyMode == 1)
            {
                int bgId = ResourceUtil.getDrawableId(UserConstants.getActivity(this.owner), "dk_btn_small_blue_selector");
                UserConstants.getVerifyButton(this.owner).setBackgroundResource(bgId);
                int textId = ResourceUtil.getStringId(UserConstants.getActivity(this.owner), "dk_btn_string_get_verify_code");
                UserConstants.getVerifyButton(this.owner).setText(textId);
                UserConstants.getVerifyButton(this.owner).setEnabled(true);
            }
            else if (verifyMode == 2)
            {
                int bgId = ResourceUtil.getDrawableId(UserConstants.getActivity(this.owner), "dk_btn_small_blue_selector");
                UserConstants.getVerifyButtonAlt(this.owner).setBackgroundResource(bgId);
                int textId = ResourceUtil.getStringId(UserConstants.getActivity(this.owner), "dk_verify_to_old_phone");
                UserConstants.getVerifyButtonAlt(this.owner).setText(textId);
                UserConstants.getVerifyButtonAlt(this.owner).setEnabled(true);
            }
        }
    }
}
