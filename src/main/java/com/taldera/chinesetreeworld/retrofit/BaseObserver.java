/*
 * Base RxJava observer that sorts each BaseEntity response into a success or an error callback. A
 * status of SUCCESS_CODE hands the data to onHandleSuccess. Otherwise, code 201 outside
 * SplashActivity clears MyApplication.hasLogin and the stored hasLogin preference and reports an
 * empty message, so the default handler shows no toast. onError only logs and shows a network
 * toast through mContext.
 */
package com.taldera.chinesetreeworld.retrofit;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.taldera.chinesetreeworld.activity.SplashActivity;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.utils.LogUtil;
import com.taldera.chinesetreeworld.utils.PreferenceUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {

    private Context mContext;
    private final int SUCCESS_CODE = 1;
    private Disposable mDisposable;

    public BaseObserver(Context context) {
        this.mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.mDisposable = d;
    }

    @Override
    public void onNext(BaseEntity<T> baseEntity) {
        if (baseEntity.getStatus() == SUCCESS_CODE) {
            onHandleSuccess(baseEntity.getData());
        } else if (baseEntity.getCode() == 201) {
            if (mContext instanceof SplashActivity) {
                onHandleError(baseEntity.getStatus(), baseEntity.getMessage());
            }
            else {
                MyApplication.hasLogin = false;
                PreferenceUtils.putBoolean("hasLogin", false);
                onHandleError(baseEntity.getStatus(), "");
            }
        } else {
            onHandleError(baseEntity.getStatus(), baseEntity.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e(e.toString());
        Toast.makeText(mContext, "网络连接失败，请检查网络", Toast.LENGTH_LONG).show();
    }


    @Override
    public void onComplete() {
        Log.d("gesanri", "onComplete");
    }


    public abstract void onHandleSuccess(T t);

    public void onHandleError(int code, String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
        }
    }
}
