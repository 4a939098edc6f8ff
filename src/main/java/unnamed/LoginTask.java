/*
 * Confirm task of the user-name dialog: onPreExecute locks the confirm button and clears old
 * errors, doInBackground posts the name with the account's BDUSS and returns parsed data, and
 * onPostExecute unlocks the button and either finishes the login or shows the error with suggested
 * names. The dialog's account data is the shared state; a successful reply overwrites its name,
 * BDUSS and tbs before onPostExecute makes it the current account.
 */
package unnamed;

import android.view.View;

import com.baidu.adp.lib.asyncTask.BdAsyncTask;
import com.baidu.tiebasdk.TiebaSdkApp;
import com.baidu.tiebasdk.account.FillUserNameDialog;
import com.baidu.tiebasdk.util.TiebaLog;

import org.json.JSONObject;

/**
 * 登录任务
 * 
 */
public final class LoginTask extends BdAsyncTask {
    private FillUserNameDialog account;
    private com.baidu.tiebasdk.util.NetWork request = null;
    private String url = null;
    private String userName = null;

    public LoginTask(FillUserNameDialog account, String url, String userName) {
        this.account = account;
        this.url = url;
        this.userName = userName;
    }

    private com.baidu.tiebasdk.data.UserNameData requestLogin() {
        com.baidu.tiebasdk.data.UserNameData data = null;

        try {
            request = new com.baidu.tiebasdk.util.NetWork(url);

            request.addPostData("un", userName);
            request.addPostData("BDUSS", FillUserNameDialog.getAccountData(account).getBDUSS());
            request.setNeedAutoLogin(false);

            String response = request.postNetData();

            if (request.isNetSuccess()) {
                // Only code 0 fills the account; code 36 only parses the reply, whose suggested
                // names onPostExecute shows; any other code returns null.
                if (request.getErrorCode() == 0) {
                    data = new com.baidu.tiebasdk.data.UserNameData();
                    data.parserJson(response);

                    // If the reply has no anti.tbs, the JSON call throws after data is set, so the
                    // parsed data is returned but the account is not updated.
                    JSONObject json = new JSONObject(response);
                    JSONObject anti = json.getJSONObject("anti");
                    String tbs = anti.getString("tbs");

                    // This local shadows the field, which is why the next lines use this.account.
                    String account = data.getUser().getName();
                    String bduss = data.getUser().getBDUSS();

                    if (account != null && bduss != null && FillUserNameDialog.getAccountData(this.account) != null) {
                        FillUserNameDialog.getAccountData(this.account).setAccount(account);
                        FillUserNameDialog.getAccountData(this.account).setBDUSS(bduss);
                        FillUserNameDialog.getAccountData(this.account).setTbs(tbs);
                    }

                } else if (request.getErrorCode() == 36) {
                    data = new com.baidu.tiebasdk.data.UserNameData();
                    data.parserJson(response);
                } else if (request.getErrorCode() == 1) {
                    // Code 1 closes the dialog here and returns null, so onPostExecute still sets
                    // the error string.
                    account.closeDialog();
                }
            }

        } catch (Exception ex) {
            TiebaLog.e(getClass().getName(), "doInBackground", ex.getMessage());
        }

        return data;
    }

    @Override
    public final void cancel() {
        // cancel only undoes the onPreExecute UI changes and clears the dialog's task reference.
        FillUserNameDialog.setConfirmTask(account, null);
        FillUserNameDialog.getConfirmProgressView(account).setVisibility(View.GONE);
        FillUserNameDialog.getConfirmButton(account).setEnabled(true);
    }

    @Override
    protected final Object doInBackground(Object... arg0) {
        return requestLogin();
    }

    @Override
    protected final void onPostExecute(Object result) {
        com.baidu.tiebasdk.data.UserNameData data = (com.baidu.tiebasdk.data.UserNameData) result;

        super.onPostExecute(data);

        FillUserNameDialog.setConfirmTask(account, null);
        FillUserNameDialog.getConfirmProgressView(account).setVisibility(View.GONE);
        FillUserNameDialog.getConfirmButton(account).setEnabled(true);
        // Null comes from a failed network call, code 1, an unexpected code, or an exception
        // thrown before data was set.
        if (data == null) {
            FillUserNameDialog.setErrorText(account, request.getErrorString());
            return;
        }
        // A parsed user name means success; without one the reply is treated as a rejected name
        // and its suggested names are shown.
        if (data.getUser().getName() != null) {
            account.closeDialog();

            TiebaSdkApp.setCurrentAccount(FillUserNameDialog.getAccountData(account));

            if (FillUserNameDialog.getCallback(account) != null) {
                FillUserNameDialog.getCallback(account).onSuccess(FillUserNameDialog.getAccountData(account));
            }
        } else {
            FillUserNameDialog.setErrorText(account, request.getErrorString());
            account.showSuggestedNames(data.getSuggestedNames());
        }
    }

    @Override
    protected final void onPreExecute() {
        FillUserNameDialog.getConfirmProgressView(account).setVisibility(View.VISIBLE);
        FillUserNameDialog.getConfirmButton(account).setEnabled(false);

        FillUserNameDialog.setErrorText(account, (String) null);
        account.hideSuggestedNames();

        super.onPreExecute();
    }
}
