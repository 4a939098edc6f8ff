/*
 * Holds one shared j instance, built with a null argument, as a constant.
 */
package unnamed;

public class CallbackHolder {

    public static final com.baidu.bdgame.sdk.obf.j EMPTY_CALLBACK = new com.baidu.bdgame.sdk.obf.j(null);

}
