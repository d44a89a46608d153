/*
 * Turns requests from the main screen into server calls and hands each reply to the matching
 * MainView setter. Every method follows one pattern: get the service from
 * RetroFactory.getInstance(), apply the RxSchedulers.compose() transformer, then subscribe a
 * BaseObserver built on the application context whose onHandleSuccess forwards the bean to the
 * view. Only successful replies reach the view from this class; any other outcome is left to
 * BaseObserver. The methods share no state except the view reference, so they can be called in any
 * order, and nothing here queues, orders or cancels requests that overlap.
 */
package com.taldera.chinesetreeworld.presenter;

import com.taldera.chinesetreeworld.bean.CoinAllBean;
import com.taldera.chinesetreeworld.bean.CoinInfoBean;
import com.taldera.chinesetreeworld.bean.FellowTopBean;
import com.taldera.chinesetreeworld.bean.GetCoinBean;
import com.taldera.chinesetreeworld.bean.HasPrizedBean;
import com.taldera.chinesetreeworld.bean.PrizeBean;
import com.taldera.chinesetreeworld.bean.PrizeNotifyBean;
import com.taldera.chinesetreeworld.bean.PrizePayStatusBean;
import com.taldera.chinesetreeworld.bean.SignBean;
import com.taldera.chinesetreeworld.bean.StealAllBean;
import com.taldera.chinesetreeworld.bean.TopBean;
import com.taldera.chinesetreeworld.bean.TopCoinBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.MainView;

public class MainPresenterImpl implements MainPresenter {
    /**
     * The screen that receives every result. It is set once in the constructor and read from each
     * success callback, so it must be non-null by the time any reply arrives.
     */
    private MainView view;

    /**
     * Only stores the view and starts no request; each load begins when the caller invokes one of
     * the methods below.
     */
    public MainPresenterImpl(MainView view) {
        this.view = view;
    }

    /**
     * Asks for the coin data tied to topId. The method returns void, so callers get the result
     * only through view.setTopCoinBean.
     */
    @Override
    public void topCoin(String topId) {
        RetroFactory.getInstance()
                .topCoin(topId)
                .compose(RxSchedulers.<TopCoinBean>compose())
                .subscribe(new BaseObserver<TopCoinBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(TopCoinBean topCoinBean) {
                        // Runs only for a reply that BaseObserver treats as a success. The bean
                        // goes to the view exactly as received, with no null check or change here.
                        view.setTopCoinBean(topCoinBean);
                    }
                });
    }

    /**
     * Same request shape and same topId as topCoin, but a different endpoint and bean, delivered
     * to setTopBean. The two calls are independent, so a screen that needs both must issue both.
     */
    @Override
    public void topBean(String topId) {
        RetroFactory.getInstance()
                .topBean(topId)
                .compose(RxSchedulers.<TopBean>compose())
                .subscribe(new BaseObserver<TopBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(TopBean topBean) {
                        view.setTopBean(topBean);
                    }
                });
    }

    /**
     * Takes no arguments, so the service alone decides which coin data comes back.
     */
    @Override
    public void coinInfo() {
        RetroFactory.getInstance()
                .coinInfo()
                .compose(RxSchedulers.<CoinInfoBean>compose())
                .subscribe(new BaseObserver<CoinInfoBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(CoinInfoBean coinInfoBean) {
                        view.setCoinInfoBean(coinInfoBean);
                    }
                });
    }

    /**
     * Passes userId through untouched. Nothing here checks for a null or empty id, so the
     * service's response decides the outcome.
     */
    @Override
    public void getCoin(String userId) {
        RetroFactory.getInstance()
                .getCoin(userId)
                .compose(RxSchedulers.<GetCoinBean>compose())
                .subscribe(new BaseObserver<GetCoinBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(GetCoinBean getCoinBean) {
                        view.setGetCoinBean(getCoinBean);
                    }
                });
    }

    /**
     * MyAssetsPresenterImpl and MyImagePresenterImpl make the same userInfo call, each feeding its
     * own view's setUserInfoBean.
     */
    @Override
    public void userInfo() {
        RetroFactory.getInstance().userInfo()
                .compose(RxSchedulers.<UserInfoBean>compose())
                .subscribe(new BaseObserver<UserInfoBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(UserInfoBean userInfoBean) {
                        view.setUserInfoBean(userInfoBean);
                    }
                });
    }

    /**
     * Fetches the prize payment status and hands it to setPrizePayStatusBean. It is not tied to
     * prize or prizeMore, so callers choose when to check it.
     */
    @Override
    public void prizePayStatus() {
        RetroFactory.getInstance()
                .prizePayStatus()
                .compose(RxSchedulers.<PrizePayStatusBean>compose())
                .subscribe(new BaseObserver<PrizePayStatusBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(PrizePayStatusBean prizePayStatusBean) {
                        view.setPrizePayStatusBean(prizePayStatusBean);
                    }
                });
    }

    /**
     * Delivers its reply to setPrizeBean, the same setter that prizeMore uses.
     */
    @Override
    public void prize() {
        RetroFactory.getInstance()
                .prize()
                .compose(RxSchedulers.<PrizeBean>compose())
                .subscribe(new BaseObserver<PrizeBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(PrizeBean prizeBean) {
                        view.setPrizeBean(prizeBean);
                    }
                });
    }

    /**
     * Differs from prize only in the service method it calls. Because both deliver to
     * setPrizeBean, the callback does not tell the view which of the two produced a given bean.
     */
    @Override
    public void prizeMore() {
        RetroFactory.getInstance().prizeMore()
                .compose(RxSchedulers.<PrizeBean>compose())
                .subscribe(new BaseObserver<PrizeBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(PrizeBean prizeBean) {
                        view.setPrizeBean(prizeBean);
                    }
                });
    }

    /**
     * Takes no arguments; the reply goes straight to setPrizeNotifyBean.
     */
    @Override
    public void prizeNotify() {
        RetroFactory.getInstance().prizeNotify()
                .compose(RxSchedulers.<PrizeNotifyBean>compose())
                .subscribe(new BaseObserver<PrizeNotifyBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(PrizeNotifyBean prizeNotifyBean) {
                        view.setPrizeNotifyBean(prizeNotifyBean);
                    }
                });
    }

    /**
     * Takes no arguments; the reply is routed to setHasPrizedBean and nowhere else.
     */
    @Override
    public void hasPrized() {
        RetroFactory.getInstance()
                .hasPrized()
                .compose(RxSchedulers.<HasPrizedBean>compose())
                .subscribe(new BaseObserver<HasPrizedBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(HasPrizedBean hasPrizedBean) {
                        view.setHasPrizedBean(hasPrizedBean);
                    }
                });
    }

    /**
     * Sends the int id as given and routes the reply to setSignBean.
     */
    @Override
    public void sign(int id) {
        RetroFactory.getInstance()
                .sign(id)
                .compose(RxSchedulers.<SignBean>compose())
                .subscribe(new BaseObserver<SignBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(SignBean signBean) {
                        view.setSignBean(signBean);
                    }
                });
    }

    /**
     * Requests one page, given as an int. Each page arrives as its own FellowTopBean, so joining
     * pages together is up to the view.
     */
    @Override
    public void fellowTop(int pagerNumber) {
        RetroFactory.getInstance()
                .fellowTop(pagerNumber)
                .compose(RxSchedulers.<FellowTopBean>compose())
                .subscribe(new BaseObserver<FellowTopBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(FellowTopBean fellowTopBean) {
                        view.setFellowTopBean(fellowTopBean);
                    }
                });
    }

    /**
     * Takes no arguments; the reply goes to setCoinAllBean.
     */
    @Override
    public void coinAll() {
        RetroFactory.getInstance()
                .coinAll()
                .compose(RxSchedulers.<CoinAllBean>compose())
                .subscribe(new BaseObserver<CoinAllBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(CoinAllBean coinAllBean) {
                        view.setCoinAllBean(coinAllBean);
                    }
                });
    }

    /**
     * Takes no arguments; the reply goes to setStealAllBean. This call does not reload coinAll or
     * any other data.
     */
    @Override
    public void stealAll() {
        RetroFactory.getInstance()
                .stealAll()
                .compose(RxSchedulers.<StealAllBean>compose())
                .subscribe(new BaseObserver<StealAllBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(StealAllBean stealAllBean) {
                        view.setStealAllBean(stealAllBean);
                    }
                });
    }

}
