/*
 * Runs work on a shared pool of ten threads and delivers results on the Android main thread using
 * RxJava. fetch and fetchWithLifecycle call a supplier for a RespBody and pass its result and
 * error fields to a callback, while runWithLifecycle runs a task and then its onFinish. The
 * lifecycle variants start only for a FragmentActivity that is not finishing, and AutoDispose
 * stops delivery once it reaches ON_DESTROY. Throwables from suppliers, tasks and callbacks are
 * caught and printed, and in the test environment they are also toasted.
 */
package com.sybenor.sybenor.utils;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.sybenor.sybenor.common.toast.ToastUtils;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.request.body.RespBody;

import io.reactivex.Scheduler;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.concurrent.Executors;

public class RequestUtils {
    /**
     * The pool is created once and never shut down here, so at most ten suppliers or tasks from
     * these methods run at once while further ones queue.
     */
    public static final Scheduler threadPool = Schedulers.from(Executors.newFixedThreadPool(10));

    public interface VoidCallback {
        void invoke();
    }

    /**
     * Called on a pool thread, so it may block while producing the body.
     */
    public interface ResponseSupplier<T extends RespBody> {
        T get();
    }

    public interface SimpleCallback {
        void invoke();
    }

    /**
     * Receives the body's result and error fields exactly as read, with no check made on either
     * here.
     */
    public interface ResultCallback<T, E> {
        void onResult(T success, E error);
    }

    /**
     * execute runs on a pool thread, and onFinish runs on the main thread only after execute
     * returns normally.
     */
    public interface LifecycleTask {
        void execute();
        void onFinish();
    }

    /**
     * Does nothing, with no signal to the caller, when the context is not a FragmentActivity or
     * ActivityUtils2.isFinishing reports it finishing.
     */
    public static void fetchWithLifecycle(Context context, final ResponseSupplier supplier, final ResultCallback callback) {
        if (context instanceof FragmentActivity && !ActivityUtils2.isFinishing(context)) {

            Observable.create(new ObservableOnSubscribe<RespBody>() {

                @Override
                public void subscribe(ObservableEmitter<RespBody> emitter) {
                    // A null supplier or a null body emits nothing, so the callback is never
                    // invoked.
                    if (supplier != null) {
                        try {
                            RespBody body = supplier.get();
                            if (body != null) {
                                emitter.onNext(body);
                            }
                        } catch (Throwable throwable) {
                            // The throwable is swallowed here rather than sent to onError; the
                            // toast appears only in the test environment.
                            if (EnvironmentConfig.isTestEnvironment()) {
                                ToastUtils.showNonEmpty(throwable.getMessage());
                            }
                            throwable.printStackTrace();
                        }
                    }
                }
            }).subscribeOn(threadPool).observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((FragmentActivity)context, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object t) throws Exception {
                            // The raw Consumer receives Object, and the cast restores the RespBody
                            // the source emitted.
                            handleResult((RespBody)t);
                        }

                        public void handleResult(RespBody body) throws Exception {
                            if (callback != null) {
                                try {
                                    // Runs on the main thread because of observeOn above, and body
                                    // is never null because only non-null bodies are emitted.
                                    callback.onResult(body.result, body.error);
                                } catch (Throwable throwable) {
                                    if (EnvironmentConfig.isTestEnvironment()) {
                                        ToastUtils.showNonEmpty(throwable.getMessage());
                                    }
                                    throwable.printStackTrace();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Like fetchWithLifecycle but without the context check or lifecycle binding, so the callback
     * fires even if the caller's screen is gone; the subscription is not returned, so it cannot be
     * cancelled from here.
     */
    public static void fetch(final ResponseSupplier supplier, final ResultCallback callback) {
        Observable.create(new ObservableOnSubscribe<RespBody>() {

            @Override
            public void subscribe(ObservableEmitter<RespBody> emitter) {
                if (supplier != null) {
                    try {
                        RespBody body = supplier.get();
                        if (body != null) {
                            emitter.onNext(body);
                        }
                    } catch (Throwable throwable) {
                        if (EnvironmentConfig.isTestEnvironment()) {
                            ToastUtils.showNonEmpty(throwable.getMessage());
                        }
                        throwable.printStackTrace();
                    }
                }
            }
        }).subscribeOn(threadPool).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object t) throws Exception {
                        handleResult((RespBody)t);
                    }

                    public void handleResult(RespBody body) throws Exception {
                        if (callback != null) {
                            try {
                                callback.onResult(body.result, body.error);
                            } catch (Throwable throwable) {
                                if (EnvironmentConfig.isTestEnvironment()) {
                                    ToastUtils.showNonEmpty(throwable.getMessage());
                                }
                                throwable.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Returns the disposable so the caller can cancel early, or null when the context check fails
     * or task is null, so callers must handle null.
     */
    public static Disposable runWithLifecycle(Context context, final LifecycleTask task) {
        if (context instanceof FragmentActivity && !ActivityUtils2.isFinishing(context) && task != null) {
            Disposable disposable =
            Observable.create(new ObservableOnSubscribe<Boolean>() {

                @Override
                public void subscribe(ObservableEmitter<Boolean> emitter) {
                    try {
                        task.execute();
                        // onNext follows execute, so a throw from execute skips onFinish entirely.
                        emitter.onNext(true);
                    } catch (Throwable throwable) {
                        if (EnvironmentConfig.isTestEnvironment()) {
                            ToastUtils.showNonEmpty(throwable.getMessage());
                        }
                        throwable.printStackTrace();
                    }
                }
            }).subscribeOn(threadPool).observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((FragmentActivity)context, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(new Consumer() {
                        @Override
                        public void accept(Object t) throws Exception {
                            handleResult((Boolean)t);
                        }

                        public void handleResult(Boolean aBoolean) throws Exception {
                            try {
                                // The emitted value is always true and is not read, and onFinish
                                // runs on the main thread.
                                task.onFinish();
                            } catch (Throwable throwable) {
                                if (EnvironmentConfig.isTestEnvironment()) {
                                    ToastUtils.showNonEmpty(throwable.getMessage());
                                }
                                throwable.printStackTrace();
                            }
                        }
                    });
            return disposable;
        }
        return null;
    }
}
