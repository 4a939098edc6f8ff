/*
 * Runnable that carries one open-or-closed flag and forwards it to the listener's delegate when
 * run, unless the delegate is null.
 */
package unnamed;

final class InputModeNotifier implements Runnable {
    final InputModeListener listener;
    final boolean open;

    InputModeNotifier(InputModeListener inputmodelistener, boolean flag) {
        this.listener = inputmodelistener;
        this.open = flag;
    }

    @Override
    public void run() {
        if (listener.delegate != null) {
            listener.delegate.onInputModeOpen(open);
        }
    }
}
