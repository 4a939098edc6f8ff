/*
 * Executor-side wrapper that runs its owning task's uploadPending.
 */
package unnamed;

final class UploadTaskRunnable implements Runnable {

    final UploadRetryTask owner;

    UploadTaskRunnable(UploadRetryTask aTask) {
        owner = aTask;
    }

    @Override
    public void run() {
        owner.uploadPending();
    }

}
