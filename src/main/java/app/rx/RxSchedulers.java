/*
 * Schedulers for RxJava chains: work subscribes on the io pool and results are observed on the
 * Android main thread. The main-thread scheduler wraps an Executor that posts each task to the
 * main Looper.
 */
package app.rx;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * 请求在 io 线程执行，结果回到主线程
 */
public class RxSchedulers {

    private static final Scheduler MAIN_THREAD = Schedulers.from(new Executor() {
        @Override
        public void execute(Runnable command) {
            // A new Handler per task, but all of them share the main Looper, so tasks run on the
            // main thread in the order they were posted.
            new Handler(Looper.getMainLooper()).post(command);
        }
    });

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }

    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(io()).observeOn(mainThread());
            }
        };
    }

    /**
     * Returns the same transformer as applySchedulers under a second name.
     */
    public static <T> Observable.Transformer<T, T> ioToMain() {
        return applySchedulers();
    }
}
