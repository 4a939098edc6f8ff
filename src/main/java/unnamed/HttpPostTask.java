/*
 * Holds a URL and a body string. When run, it passes 1, the URL and the body's bytes in the
 * platform default charset to d, then calls a() on a c built from it.
 */
package unnamed;

public final class HttpPostTask implements Runnable{
	final String url;
	final String body;

  public HttpPostTask(String url, String body){
   this.url = url;
   this.body = body;
  }

  public final void run() {
	   com.unionpay.mobile.android.net.d request = new com.unionpay.mobile.android.net.d(1, this.url, this.body.getBytes());
	      new com.unionpay.mobile.android.net.c(request).a();
  }
}
