/*
 * Holds one shared jd instance, built with a null argument, in a public static field.
 */
package unnamed;

public class ServiceHolder {

    public static com.baidu.bdgame.sdk.obf.jd serviceInstance = new com.baidu.bdgame.sdk.obf.jd(null);

}
