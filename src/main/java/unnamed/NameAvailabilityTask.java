/*
 * Check task of the user-name dialog: it posts the typed name with the account's BDUSS to url and
 * reports the outcome as the dialog's error text, showing suggested names when the server rejects
 * the name with code 36. onPreExecute locks the check button, and both onPostExecute and cancel
 * unlock it and clear the dialog's task reference.
 */
package unnamed;

import android.view.View;

import com.baidu.adp.lib.asyncTask.BdAsyncTask;
import com.baidu.tiebasdk.TiebaSDK;
import com.baidu.tiebasdk.account.FillUserNameDialog;

/**
 * 检查用户名是否可用
 * 
 */
public final class NameAvailabilityTask extends BdAsyncTask {
    private FillUserNameDialog account;
    private com.baidu.tiebasdk.util.NetWork request = null;
    private String url = null;
    private String userName = null;

    public NameAvailabilityTask(FillUserNameDialog account, String url, String userName) {
        this.account = account;
        this.url = url;
        this.userName = userName;
    }

    private com.baidu.tiebasdk.data.UserNameData sendRequest() {
        com.baidu.tiebasdk.data.UserNameData data = null;

        request = new com.baidu.tiebasdk.util.NetWork(url);

        request.addPostData("un", userName);
        request.addPostData("BDUSS", FillUserNameDialog.getAccountData(account).getBDUSS());

        String tmp = request.postNetData();
        if (request.isNetSuccess()) {
            // Only code 36 produces data; every other outcome returns null, and onPostExecute
            // reads the request's state instead.
            if (request.getErrorCode() == 36) {
                data = new com.baidu.tiebasdk.data.UserNameData();
                data.parserJson(tmp);
            }
        }

        return data;
    }

    @Override
    public final void cancel() {
        super.cancel(true);

        FillUserNameDialog.getCheckProgressView(account).setVisibility(View.GONE);
        FillUserNameDialog.getCheckButton(account).setEnabled(true);
        FillUserNameDialog.setCheckTask(account, null);
    }

    @Override
    protected final Object doInBackground(Object... arg0) {
        return sendRequest();
    }

    @Override
    protected final void onPostExecute(Object result) {
        com.baidu.tiebasdk.data.UserNameData data = (com.baidu.tiebasdk.data.UserNameData) result;

        super.onPostExecute(data);

        FillUserNameDialog.setCheckTask(account, null);
        FillUserNameDialog.getCheckProgressView(account).setVisibility(View.GONE);
        FillUserNameDialog.getCheckButton(account).setEnabled(true);
        // Outcome: code 0 shows the name_not_use string resource; code 36 shows the server's error
        // and, when parsed, its suggested names; any other code or a failed network call shows the
        // error string.
        if (request.isNetSuccess()) {
            if (request.getErrorCode() == 0) {
                FillUserNameDialog.setErrorText(account, FillUserNameDialog.getContext(account).getString(TiebaSDK.getStringIdByName(FillUserNameDialog.getContext(account), "name_not_use")));
            } else if (request.getErrorCode() == 36) {
                FillUserNameDialog.setErrorText(account, request.getErrorString());
                if (data != null) {
                    account.showSuggestedNames(data.getSuggestedNames());
                }
            } else {
                FillUserNameDialog.setErrorText(account, request.getErrorString());
            }
        } else {
            FillUserNameDialog.setErrorText(account, request.getErrorString());
        }
    }

    @Override
    protected final void onPreExecute() {
        // The progress view and disabled button stay until onPostExecute or cancel restore them;
        // old errors and suggestions are cleared first so they never mix with this check's result.
        FillUserNameDialog.getCheckProgressView(account).setVisibility(View.VISIBLE);
        FillUserNameDialog.getCheckButton(account).setEnabled(false);

        FillUserNameDialog.setErrorText(account, (String) null);
        account.hideSuggestedNames();

        super.onPreExecute();
    }
}
