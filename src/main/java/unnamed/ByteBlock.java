/*
 * Abstract holder that pairs a byte array with a separate length count.
 */
package unnamed;

public abstract class ByteBlock {
    // 内存块长度
    public int length = 0;
    // 内存块
    public byte[] data = null;

    ByteBlock() {}
}
