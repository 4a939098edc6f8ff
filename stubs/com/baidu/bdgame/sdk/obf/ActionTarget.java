// Stands in for the game SDK's posted step (outside code, not rebuilt here): what
// ActionTargetRunnable runs once it is posted.
package com.baidu.bdgame.sdk.obf;

public interface ActionTarget {
    void execute();
}
