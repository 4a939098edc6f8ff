// Stands in for the game SDK's statistics event (outside code, not rebuilt here): an event id.
package com.baidu.bdgame.sdk.obf;

public class StatEvent {
    final int id;

    private StatEvent(int id) {
        this.id = id;
    }

    public static StatEvent of(int id) {
        return new StatEvent(id);
    }

    public static StatEvent create(int id) {
        return of(id);
    }

    public static StatEvent a(int id) {
        return of(id);
    }
}
