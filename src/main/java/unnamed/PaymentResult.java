/*
 * Holds a result code and message next to the engine object it was made with; the code and message
 * fields are public and mutable.
 */
package unnamed;

import com.unionpay.mobile.android.nocard.utils.UPPayEngine;

public final class PaymentResult {
  public int resultCode;
  public String resultMessage;
  final UPPayEngine engine;

  public PaymentResult(UPPayEngine e, int code, String message)
	{
    this.engine = e;
    this.resultCode = code;
    this.resultMessage = message;
	}
}
