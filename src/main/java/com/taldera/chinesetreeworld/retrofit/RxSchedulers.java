package com.taldera.chinesetreeworld.retrofit;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests run on the io scheduler; their results arrive on the Android main thread.
 */
public class RxSchedulers {

    /**
     * Raw on purpose: callers name T either as the bean (RxSchedulers.<FooBean>compose()) or as
     * the envelope (RxSchedulers.<BaseEntity<FooBean>>compose()) and then subscribe a
     * BaseObserver<FooBean>; a raw transformer fits both.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> ObservableTransformer compose() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
