// Stands in for the game SDK's channel view host (outside code, not rebuilt here): the page a
// channel's layout view is shown on.
package com.baidu.bdgame.sdk.obf;

public interface ViewCallback {
}
