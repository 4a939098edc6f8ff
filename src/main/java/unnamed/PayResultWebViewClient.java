/*
 * WebViewClient for a gb host that watches navigations for a BDP_91_SDK_ACTION= marker.
 * shouldOverrideUrlLoading hands each URL to interceptPayResult, which uses parseActionUrl to
 * split the action into a scheme and decoded parameters. A BDPPayResult scheme sends its numeric
 * Result and its Message to gb.d(host) when that is not null. Load errors hide and blank
 * gb.c(host), and SSL errors cancel the load.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Pair;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.bdgame.sdk.obf.gb;
import com.baidu.bdgame.sdk.obf.Logger;

import java.net.URLDecoder;
import java.util.HashMap;

/**
 * 拦截支付结果的WebViewClient
 */
public class PayResultWebViewClient extends WebViewClient {

    final gb host;

    private PayResultWebViewClient(gb host) {
        this.host = host;
    }

    public PayResultWebViewClient(gb host, PayWebViewAccess resultParser) {
        this(host);
    }

    private boolean interceptPayResult(String url) {
        boolean interceptResult = false;
        int indexOfActionUrl = url.indexOf("BDP_91_SDK_ACTION=");
        if (indexOfActionUrl != -1) {
            // Keeps the text from the marker onward, so for
            // ...?a=1&BDP_91_SDK_ACTION=BDPPayResult&Result=0 the action is
            // BDP_91_SDK_ACTION=BDPPayResult&Result=0.
            String actionUrl = url.substring(url.indexOf("BDP_91_SDK_ACTION="));
            Pair<String, HashMap<String, String>> pair_protocol_params = parseActionUrl(actionUrl);
            String scheme = pair_protocol_params.first;
            HashMap<String, String> urlParams = pair_protocol_params.second;

            if (scheme.equals("BDPPayResult")) {

                String resultCodeStr = urlParams.get("Result");
                String messageStr = urlParams.get("Message");
                try {
                    Logger.i(this.getClass().getSimpleName(), "interceptResult url:" + actionUrl);
                    // A missing or non-numeric Result throws NumberFormatException, which is
                    // caught, so that result is dropped without a callback.
                    int resultCode = Integer.valueOf(resultCodeStr);
                    if (gb.d(host) != null) {
                        gb.d(host).a(resultCode,
                                messageStr);
                    }
                } catch (NumberFormatException ne) {
                }
            }
            // Returns true for every marked URL, even one with an unknown scheme or a failed
            // parse, so the WebView does not load it.
            interceptResult = true;
        }
        return interceptResult;
    }

    /**
     * 解析动作名及url参数
     */
    private Pair<String, HashMap<String, String>> parseActionUrl(String actionUrl) {
        StringBuffer sb = new StringBuffer(actionUrl);
        // Strips the marker; the first &-separated piece is the scheme and the rest are key=value
        // pairs.
        sb.delete(0, "BDP_91_SDK_ACTION=".length());
        String[] parts = sb.toString().split("&");
        String schemeStr = parts[0];
        int paramCount = 2;
        HashMap<String, String> fieldMap = new HashMap<String, String>(paramCount);
        for (int i = 1; i < parts.length; i++) {
            // A limit of 2 splits only at the first '=', so a value may itself contain '='; pieces
            // without '=' are dropped, and a repeated key keeps its last value.
            String[] part = parts[i].split("=", paramCount);
            if (part.length == paramCount) {
                fieldMap.put(URLDecoder.decode(part[0]), URLDecoder.decode(part[1]));
            }
        }
        return new Pair<String, HashMap<String, String>>(schemeStr, fieldMap);
    }

    /**
     * 页面开始加载
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    /**
     * 捕获到的错误信息
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);

        gb.b(host).b();
        gb.c(host).setVisibility(View.GONE);
        gb.c(host).clearView();
        gb.c(host).loadUrl("about:blank");
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    /**
     * 加载url时是否拦截操作
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (interceptPayResult(url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
