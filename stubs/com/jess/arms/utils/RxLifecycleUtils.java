// Stand-in for MVPArms 2.5.x (com.jess.arms, me.jessyan:arms), not served: ties a stream to its view: when the view (an androidx
// LifecycleOwner such as an activity or fragment) reaches ON_DESTROY, the stream is ended (takeUntil).
package com.jess.arms.utils;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Cancellable;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        if (!(view instanceof LifecycleOwner)) {
            return new ObservableTransformer<T, T>() {
                @Override
                public ObservableSource<T> apply(Observable<T> upstream) {
                    return upstream;
                }
            };
        }
        final Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.takeUntil(destroyed(lifecycle));
            }
        };
    }

    /** Emits once when the lifecycle reaches ON_DESTROY (at once if it already has). */
    private static Observable<Lifecycle.Event> destroyed(final Lifecycle lifecycle) {
        final Observable<Lifecycle.Event> signal = Observable.create(new ObservableOnSubscribe<Lifecycle.Event>() {
            @Override
            public void subscribe(final ObservableEmitter<Lifecycle.Event> emitter) {
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    emitter.onNext(Lifecycle.Event.ON_DESTROY);
                    return;
                }
                final LifecycleEventObserver observer = new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            emitter.onNext(event);
                        }
                    }
                };
                lifecycle.addObserver(observer);
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            lifecycle.removeObserver(observer);
                        } else {
                            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                                @Override
                                public void run() {
                                    lifecycle.removeObserver(observer);
                                }
                            });
                        }
                    }
                });
            }
        });
        // the lifecycle may only be observed from the main thread
        return Observable.defer(new Callable<ObservableSource<Lifecycle.Event>>() {
            @Override
            public ObservableSource<Lifecycle.Event> call() {
                return Looper.myLooper() == Looper.getMainLooper()
                        ? signal : signal.subscribeOn(AndroidSchedulers.mainThread());
            }
        });
    }
}
