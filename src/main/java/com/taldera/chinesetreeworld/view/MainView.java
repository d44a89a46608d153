/*
 * Callback contract for the home screen, receiving one bean per result. The results cover sign-in,
 * top and top-coin data, coin info and coin collection, stealing, prize draws with payment status
 * and notification, user info and fellow top data. There are thirteen single-bean methods, and an
 * implementer must provide each of them even if its screen ignores some.
 */
package com.taldera.chinesetreeworld.view;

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

/**
 * Description:首页内容view<br>
 */

public interface MainView {

    void setSignBean(SignBean signBean);

    void setTopBean(TopBean topBean);

    void setTopCoinBean(TopCoinBean topCoinBean);

    void setCoinInfoBean(CoinInfoBean coinInfoBean);

    void setCoinAllBean(CoinAllBean coinAllBean);

    void setStealAllBean(StealAllBean stealAllBean);

    /**
     * Receives a GetCoinBean, separate from the CoinAllBean delivered through setCoinAllBean.
     */
    void setGetCoinBean(GetCoinBean getCoinBean);

    void setPrizeBean(PrizeBean prizeBean);

    void setPrizePayStatusBean(PrizePayStatusBean prizePayStatusBean);

    void setHasPrizedBean(HasPrizedBean hasPrizedBean);

    void setPrizeNotifyBean(PrizeNotifyBean prizeNotifyBean);

    void setUserInfoBean(UserInfoBean userInfoBean);

    void setFellowTopBean(FellowTopBean fellowTopBean);
}
