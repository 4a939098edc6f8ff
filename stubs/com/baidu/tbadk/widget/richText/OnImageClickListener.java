// Stands in for the forum SDK's picture tap listener of rich text (outside code).
package com.baidu.tbadk.widget.richText;

public interface OnImageClickListener {
    void onImageClick(String url, int index);
}
