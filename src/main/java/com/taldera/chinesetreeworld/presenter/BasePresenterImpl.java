/*
 * Sends the many account, wallet, character and game requests behind one BaseView. Each public
 * method asks the RetroFactory singleton for one request, passes it through
 * RxSchedulers.compose(), and subscribes a BaseObserver built on MyApplication.context. On success
 * the parsed bean goes to a BaseView setter; no method here overrides an error callback, so a
 * failure brings no view call from this class. The methods share only the view field, and nothing
 * here orders, queues or cancels them, so several requests can be open at once.
 */
package com.taldera.chinesetreeworld.presenter;

import android.util.ArrayMap;

import com.taldera.chinesetreeworld.bean.BuyListBean;
import com.taldera.chinesetreeworld.bean.CaptchaBean;
import com.taldera.chinesetreeworld.bean.CashListBean;
import com.taldera.chinesetreeworld.bean.CashMoneyBean;
import com.taldera.chinesetreeworld.bean.CashNumberBean;
import com.taldera.chinesetreeworld.bean.CatListBean;
import com.taldera.chinesetreeworld.bean.CharacterListBean;
import com.taldera.chinesetreeworld.bean.ChooseCharacterBean;
import com.taldera.chinesetreeworld.bean.ChooseGenderBean;
import com.taldera.chinesetreeworld.bean.ChoosePersonBean;
import com.taldera.chinesetreeworld.bean.CoinListBean;
import com.taldera.chinesetreeworld.bean.DeleteOilBean;
import com.taldera.chinesetreeworld.bean.DistributeInfoBean;
import com.taldera.chinesetreeworld.bean.FollowUserBean;
import com.taldera.chinesetreeworld.bean.GameListBean;
import com.taldera.chinesetreeworld.bean.HisCharacterBean;
import com.taldera.chinesetreeworld.bean.InviteNameBean;
import com.taldera.chinesetreeworld.bean.MessageBean;
import com.taldera.chinesetreeworld.bean.MoneyCashListBean;
import com.taldera.chinesetreeworld.bean.MoneyOrderDetailBean;
import com.taldera.chinesetreeworld.bean.MoneyOrderListBean;
import com.taldera.chinesetreeworld.bean.OrderFollowBean;
import com.taldera.chinesetreeworld.bean.PayOrderToolsBean;
import com.taldera.chinesetreeworld.bean.PersonListBean;
import com.taldera.chinesetreeworld.bean.PersonageListBean;
import com.taldera.chinesetreeworld.bean.QuotationsBean;
import com.taldera.chinesetreeworld.bean.RechargeOilBean;
import com.taldera.chinesetreeworld.bean.ThumbsupBean;
import com.taldera.chinesetreeworld.bean.UpgradeBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.bean.UserProfitBean;
import com.taldera.chinesetreeworld.bean.WechatBindingBean;
import com.taldera.chinesetreeworld.bean.WechatRegisterBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.BaseObserver;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;
import com.taldera.chinesetreeworld.retrofit.RxSchedulers;
import com.taldera.chinesetreeworld.view.BaseView;

import java.util.HashMap;

/**
 * Implements many presenter interfaces at once, so one instance built around one BaseView can back
 * any of those screens; BaseView must therefore declare every setter called below, even ones a
 * given screen never uses.
 */
public class BasePresenterImpl implements BandingAlipayPresenter,
        DistributionPresenter,
        PetPresenter,
        MessageSwitchPresenter,
        RelevanceRegisterPresenter,
        RelevanceOldAccountPresenter,
        MyGoldBeanPresenter,
        RechargeOilPresenter,
        DeleteOilPresenter,
        RegisterAccountPresenter,
        SelectCharacterPresenter,
        GameListPresenter,
        OrderFollowPresenter,
        SelectCharacterNewPresenter,
        MyImagePresenter,
        HisImagePresenter {

    /**
     * Set once in the constructor and never replaced; every callback below reads it when its
     * response arrives, and it is not checked for null.
     */
    private BaseView view;

    public BasePresenterImpl(BaseView view) {
        this.view = view;
    }

    @Override
    public void userInfo() {
        // Takes no arguments, so the request carries no user id from this class; the result goes
        // to setUserInfoBean.
        RetroFactory.getInstance().userInfo()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<UserInfoBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(UserInfoBean userInfoBean) {
                        view.setUserInfoBean(userInfoBean);
                    }
                });
    }

    @Override
    public void editAlipay(String alipay) {
        // The edit response is parsed as CoinListBean and passed to setEditSuccess, so the view
        // learns of success only through that call; the alipay text is sent unchanged.
        RetroFactory.getInstance().editAlipay(alipay)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<CoinListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(CoinListBean coinListBean) {
                        view.setEditSuccess(coinListBean);
                    }
                });
    }

    @Override
    public void buyList(String query) {
        // The query string is forwarded unchanged and the BuyListBean goes to setBuyListBean.
        RetroFactory.getInstance().buyList(query)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BuyListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(BuyListBean buyListBean) {
                        view.setBuyListBean(buyListBean);
                    }
                });
    }

    @Override
    public void cashList(String query) {
        // This String overload is the one that calls the cashList endpoint; the no-argument
        // overload further down takes a different endpoint.
        RetroFactory.getInstance().cashList(query)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<CashListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(CashListBean cashListBean) {
                        view.setCashListBean(cashListBean);
                    }
                });
    }

    @Override
    public void distributeInfo() {
        // Reads the distribution info; distributeSubmit below returns the same bean type, so the
        // view tells the two apart by which setter is called.
        RetroFactory.getInstance().distributeInfo()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<DistributeInfoBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(DistributeInfoBean distributeInfoBean) {
                        view.setDistributeInfoBean(distributeInfoBean);
                    }
                });
    }

    @Override
    public void distributeSubmit() {
        // Sends no arguments and parses the reply as DistributeInfoBean, but hands it to
        // setSubmitSuccess, not setDistributeInfoBean.
        RetroFactory.getInstance().distributeSubmit()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<DistributeInfoBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(DistributeInfoBean distributeInfoBean) {
                        view.setSubmitSuccess(distributeInfoBean);
                    }
                });
    }

    @Override
    public void cashList() {
        // This no-argument overload requests catList, not cashList, and gives the CatListBean to
        // setCatListBean; callers pick the endpoint by whether they pass a query.
        RetroFactory.getInstance().catList()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<CatListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(CatListBean catListBean) {
                        view.setCatListBean(catListBean);
                    }
                });
    }

    @Override
    public void upgrade(int userId, int levelId) {
        // userId and levelId go to the request in that order, with no range check; the UpgradeBean
        // goes to setUpgradeBean.
        RetroFactory.getInstance().upgrade(userId, levelId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<UpgradeBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(UpgradeBean upgradeBean) {
                        view.setUpgradeBean(upgradeBean);
                    }
                });
    }

    @Override
    public void message(int userId) {
        // The userId is passed unchanged, so zero or a negative value is sent as is; the
        // MessageBean goes to setMessageBean.
        RetroFactory.getInstance().message(userId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<MessageBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(MessageBean messageBean) {
                        view.setMessageBean(messageBean);
                    }
                });
    }

    @Override
    public void wechatRegister(HashMap<String, String> query) {
        // The caller fills the HashMap with every field the request needs; the map is passed as
        // given, with no keys added or checked here.
        RetroFactory.getInstance().wechatRegister(query)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<WechatRegisterBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(WechatRegisterBean wechatRegisterBean) {
                        view.setWechatRegisterBean(wechatRegisterBean);
                    }
                });
    }

    @Override
    public void wechatBinding(HashMap<String, String> query) {
        // Like wechatRegister, it forwards the caller's HashMap unchanged, but its result goes to
        // setWechatBindingBean, so both flows can use one view.
        RetroFactory.getInstance().wechatBinding(query)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<WechatBindingBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(WechatBindingBean wechatBindingBean) {
                        view.setWechatBindingBean(wechatBindingBean);
                    }
                });
    }

    @Override
    public void captcha(String query) {
        // The query string is sent as given, and the CaptchaBean reaches the view only through
        // setCaptchaBean.
        RetroFactory.getInstance().captcha(query)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<CaptchaBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(CaptchaBean captchaBean) {
                        view.setCaptchaBean(captchaBean);
                    }
                });
    }

    @Override
    public void ident(String query) {
        RetroFactory.getInstance().ident(query)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<CaptchaBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(CaptchaBean captchaBean) {
                        captchaBean.getError();
                    }
                });
    }

    @Override
    public void userProfit() {
        // Takes no arguments, and the UserProfitBean goes to setUserProfitBean.
        RetroFactory.getInstance().userProfit()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<UserProfitBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(UserProfitBean userProfitBean) {
                        view.setUserProfitBean(userProfitBean);
                    }
                });
    }

    @Override
    public void moneyOrderList(int page) {
        // The page number is sent unchanged; each response goes to setMoneyOrderListBean on its
        // own, and nothing here merges or tracks pages.
        RetroFactory.getInstance().moneyOrderList(page)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<MoneyOrderListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(MoneyOrderListBean moneyOrderListBean) {
                        view.setMoneyOrderListBean(moneyOrderListBean);
                    }
                });
    }

    public void payOrderTools(ArrayMap<String, String> query) {
        RetroFactory.getInstance().payOrderTools(query)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<PayOrderToolsBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(PayOrderToolsBean payOrderToolsBean) {
                        view.setPayOrderToolsBean(payOrderToolsBean);
                    }
                });
    }

    @Override
    public void moneyCashList(int page) {
        // Paged like moneyOrderList: the page number is passed through, and each page's bean goes
        // to setMoneyCashListBean without merging.
        RetroFactory.getInstance().moneyCashList(page)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<MoneyCashListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(MoneyCashListBean moneyCashListBean) {
                        view.setMoneyCashListBean(moneyCashListBean);
                    }
                });
    }

    @Override
    public void moneyOrderDetail(String orderNumber) {
        // The order number string is sent unchanged, and the MoneyOrderDetailBean goes to
        // setMoneyOrderDetailBean.
        RetroFactory.getInstance().moneyOrderDetail(orderNumber)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<MoneyOrderDetailBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(MoneyOrderDetailBean moneyOrderDetailBean) {
                        view.setMoneyOrderDetailBean(moneyOrderDetailBean);
                    }
                });
    }

    @Override
    public void cashMoney(int cashType, String cashSn, int number) {
        // cashType, cashSn and number go to the request in that order, unchanged; no check here
        // that number is positive or that cashSn is non-empty.
        RetroFactory.getInstance().cashMoney(cashType, cashSn, number)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<CashMoneyBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(CashMoneyBean cashMoneyBean) {
                        view.setCashMoneyBean(cashMoneyBean);
                    }
                });
    }

    @Override
    public void cashNumber(int cashType, String cashSn) {
        // Takes the same first two arguments as cashMoney, without the number, and reports through
        // setCashNumberBean, so a screen can call this before cashMoney.
        RetroFactory.getInstance().cashNumber(cashType, cashSn)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<CashNumberBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(CashNumberBean cashNumberBean) {
                        view.setCashNumberBean(cashNumberBean);
                    }
                });
    }

    @Override
    public void rechargeOil(int userId) {
        // The userId is sent unchanged, and the RechargeOilBean goes to setRechargeOilBean.
        RetroFactory.getInstance().rechargeOil(userId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<RechargeOilBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(RechargeOilBean rechargeOilBean) {
                        view.setRechargeOilBean(rechargeOilBean);
                    }
                });
    }

    @Override
    public void deleteOil(int userId) {
        // Sends only the userId; the DeleteOilBean result goes to setDeleteOilBean.
        RetroFactory.getInstance().deleteOil(userId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<DeleteOilBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(DeleteOilBean deleteOilBean) {
                        view.setDeleteOilBean(deleteOilBean);
                    }
                });
    }

    @Override
    public void updateOil(int userId, int levelId) {
        // Parses the reply as DeleteOilBean, the same type deleteOil uses, but hands it to
        // seUpdateOilBean, so the view tells update from delete by the setter.
        RetroFactory.getInstance().updateOil(userId, levelId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<DeleteOilBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(DeleteOilBean deleteOilBean) {
                        view.seUpdateOilBean(deleteOilBean);
                    }
                });
    }

    @Override
    public void inviteName(String name, String userId) {
        // Both name and userId are Strings here and go to the request in that order; the
        // InviteNameBean goes to setInviteNameBean.
        RetroFactory.getInstance().inviteName(name, userId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<InviteNameBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(InviteNameBean inviteNameBean) {
                        view.setInviteNameBean(inviteNameBean);
                    }
                });
    }

    @Override
    public void personList() {
        // No arguments; the PersonListBean goes to setPersonListBean.
        RetroFactory.getInstance().personList()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<PersonListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(PersonListBean personListBean) {
                        view.setPersonListBean(personListBean);
                    }
                });
    }

    @Override
    public void choosePerson(int userId) {
        // The userId is sent unchanged, and the ChoosePersonBean goes to setChoosePersonBean.
        RetroFactory.getInstance().choosePerson(userId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<ChoosePersonBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(ChoosePersonBean choosePersonBean) {
                        view.setChoosePersonBean(choosePersonBean);
                    }
                });
    }

    @Override
    public void gameList() {
        // No arguments; the GameListBean goes to setGameListBean.
        RetroFactory.getInstance().gameList()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<GameListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(GameListBean gameListBean) {
                        view.setGameListBean(gameListBean);
                    }
                });
    }

    @Override
    public void orderFollow(int userId) {
        // The userId is passed through unchanged, and the OrderFollowBean goes to
        // setOrderFollowBean.
        RetroFactory.getInstance().orderFollow(userId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<OrderFollowBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(OrderFollowBean orderFollowBean) {
                        view.setOrderFollowBean(orderFollowBean);
                    }
                });
    }

    @Override
    public void personageList() {
        // Requests personageList, a different endpoint and bean from personList above; the result
        // goes to setPersonageListBean.
        RetroFactory.getInstance().personageList()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<PersonageListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(PersonageListBean personageListBean) {
                        view.setPersonageListBean(personageListBean);
                    }
                });
    }

    @Override
    public void chooseGender(int gender) {
        // The gender int is sent as given, with no check on which values are allowed; the result
        // goes to setChooseGenderBean.
        RetroFactory.getInstance().chooseGender(gender)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<ChooseGenderBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(ChooseGenderBean chooseGenderBean) {
                        view.setChooseGenderBean(chooseGenderBean);
                    }
                });
    }

    @Override
    public void characterList() {
        // No arguments; the CharacterListBean goes to setCharacterListBean.
        RetroFactory.getInstance().characterList()
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<CharacterListBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(CharacterListBean characterListBean) {
                        view.setCharacterListBean(characterListBean);
                    }
                });
    }

    @Override
    public void buyCharacter(String characterId) {}

    @Override
    public void chooseCharacter(int userId, int characterId, int avatarTypeId) {
        // userId, characterId and avatarTypeId are passed in that order, so callers must keep that
        // order; the ChooseCharacterBean goes to setChooseCharacterBean.
        RetroFactory.getInstance().chooseCharacter(userId, characterId, avatarTypeId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<ChooseCharacterBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(ChooseCharacterBean chooseCharacterBean) {
                        view.setChooseCharacterBean(chooseCharacterBean);
                    }
                });
    }

    @Override
    public void quotations(String gameId) {
        // Takes the game id as a String, unlike the int ids elsewhere, and sends it unchanged; the
        // QuotationsBean goes to setQuotationsBean.
        RetroFactory.getInstance().quotations(gameId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<QuotationsBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(QuotationsBean quotationsBean) {
                        view.setQuotationsBean(quotationsBean);
                    }
                });
    }

    @Override
    public void hisCharacter(int userId) {
        // The userId picks whose character is fetched; the HisCharacterBean goes to
        // setHisCharacterBean.
        RetroFactory.getInstance().hisCharacter(userId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<HisCharacterBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(HisCharacterBean hisCharacterBean) {
                        view.setHisCharacterBean(hisCharacterBean);
                    }
                });
    }

    @Override
    public void thumbsup(int userId) {
        // The userId is sent as given; the ThumbsupBean goes to setThumbsupBean.
        RetroFactory.getInstance().thumbsup(userId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<ThumbsupBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(ThumbsupBean thumbsupBean) {
                        view.setThumbsupBean(thumbsupBean);
                    }
                });
    }

    @Override
    public void followUser(String followUser) {
        // The user to follow is given as a String and sent unchanged; the FollowUserBean goes to
        // setFollowUserBean.
        RetroFactory.getInstance().followUser(followUser)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<FollowUserBean>(MyApplication.context) {
                    @Override
                    public void onHandleSuccess(FollowUserBean followUserBean) {
                        view.setFollowUserBean(followUserBean);
                    }
                });
    }
}
