/*
 * One lock guards the pending id, argument and deadline, which call() writes and the worker loop
 * reads. The worker thread starts on first use and ends once nothing is pending, so a later call
 * starts a new one.
 */
package me.jessyan.armscomponent.commonres.utils;

/**
 * Debounce timer on its own thread: call(id) (re)starts a wait of the sleep time; only when no
 * further call comes in that time is the listener called with that id, on the timer thread.
 * cancel() drops a pending call.
 */
public class LastThread {

    public interface Listener {
        Object call(int id, Object o);
    }

    private final Listener listener;
    private long sleep = 500;
    private Thread worker;
    private long deadline;
    private int pendingId;
    private Object pendingArg;
    private boolean pending;

    public LastThread(Listener listener) {
        this.listener = listener;
    }

    public synchronized void setSleep(long sleep) {
        this.sleep = sleep;
    }

    public void call(int id) {
        call(id, null);
    }

    public synchronized void call(int id, Object o) {
        pendingId = id;
        pendingArg = o;
        pending = true;
        // Each call overwrites the pending id and moves the deadline: with sleep 500, call(1) at 0
        // ms and call(2) at 300 ms push it to 800 ms, and only 2 is delivered.
        deadline = System.currentTimeMillis() + sleep;
        if (worker == null) {
            worker = new Thread(new Runnable() {
                @Override
                public void run() {
                    loop();
                }
            }, "LastThread");
            worker.setDaemon(true);
            worker.start();
        } else {
            // Wakes the waiting worker so it waits for the new deadline, not the old one.
            notifyAll();
        }
    }

    public synchronized void cancel() {
        pending = false;
        notifyAll();
    }

    private void loop() {
        while (true) {
            int id;
            Object arg;
            synchronized (this) {
                while (pending && System.currentTimeMillis() < deadline) {
                    try {
                        // At least 1 ms, because wait(0) would block until notified instead of
                        // timing out.
                        wait(Math.max(1, deadline - System.currentTimeMillis()));
                    } catch (InterruptedException e) {
                        worker = null;
                        return;
                    }
                }
                if (!pending) {
                    worker = null;
                    return;
                }
                pending = false;
                id = pendingId;
                arg = pendingArg;
            }
            // Runs outside the lock, so the listener may call call() or cancel() without blocking;
            // a call made meanwhile is handled on the next pass.
            if (listener != null) {
                listener.call(id, arg);
            }
        }
    }
}
