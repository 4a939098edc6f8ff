package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.baidu.bdgame.sdk.obf.LoginState;

/**
 * Rebuilds a LoginState from a Parcel by reading the name, token, expiry and extra in that fixed
 * order. The order must match how the fields were written.
 */
public final class StateCreator implements Parcelable.Creator<LoginState> {
  /*
   * (non-Javadoc)
   * 
   * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
   */
  @Override
  public LoginState createFromParcel(final Parcel source) {
    // Starts from a state built with null, then fills each field through LoginState's static
    // setters.
    final LoginState state = new LoginState(null);
    LoginState.setName(state, source.readString());
    LoginState.setToken(state, source.readString());
    LoginState.setExpire(state, source.readInt());
    LoginState.setExtra(state, source.readString());
    return state;
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.os.Parcelable.Creator#newArray(int)
   */
  @Override
  public LoginState[] newArray(final int size) {
    return new LoginState[size];
  }
}
