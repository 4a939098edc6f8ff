/*
 * List footer states; FrsImageDataCallback picks NORMAL, LAST or NO_ITEM after each load.
 */
package unnamed;

/**
 * 列表底部状态
 * 
 */
public enum FooterState {
    NORMAL, LOADING, NEXT, LAST, GONE, NO_ITEM
}
