/*
 * Callback contract that gathers results from many features into one interface. These include
 * login, user info, following and likes, characters, invitations, earnings and withdrawals, games,
 * person and category lists, gift orders, oil cards and upgrades. Each method takes one result
 * bean and returns nothing. A concrete implementer must therefore supply every method, even for
 * features its screen never uses. Several methods share a bean type, so the method that is called,
 * not the bean's class, tells the implementer which operation produced the data.
 */
package com.taldera.chinesetreeworld.view;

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
import com.taldera.chinesetreeworld.bean.FollowListBean;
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

/**
 * Description:功能所有请求类型<br>
 */

public interface BaseView {
    //登录start
    //获取验证码
    void setCaptchaBean(CaptchaBean captchaBean);

    //微信注册
    void setWechatRegisterBean(WechatRegisterBean wechatRegisterBean);

    //微信绑定
    void setWechatBindingBean(WechatBindingBean wechatBindingBean);

    //登录end

    //获取用户信息
    void setUserInfoBean(UserInfoBean userInfoBean);

    //我关注的start

    //获取关注的人 粉丝 点赞列表
    void setFollowListBean(FollowListBean followListBean);

    //设置关注用户
    void setFollowUserBean(FollowUserBean followUserBean);

    //互动消息点赞列表
    void setThumbsupBean(ThumbsupBean thumbsupBean);

    //消息
    void setMessageBean(MessageBean messageBean);

    //我关注的end


    //我的图鉴start

    //选择性别
    void setChooseGenderBean(ChooseGenderBean chooseGenderBean);

    //设置获取角色页面信息(相机（上传图片）人物)
    void setPersonageListBean(PersonageListBean personageListBean);

    //获取用户角色
    void setHisCharacterBean(HisCharacterBean hisCharacterBean);

    //获取角色入库报价
    void setQuotationsBean(QuotationsBean quotationsBean);

    //选择角色
    void setChooseCharacterBean(ChooseCharacterBean chooseCharacterBean);

    //设置获取人物页面信息 选择人物
    void setCharacterListBean(CharacterListBean characterListBean);

    //我的图鉴end

    //邀请好友start

    //获取邀请人信息
    void setInviteNameBean(InviteNameBean inviteNameBean);

    //邀请好友end

    //我的收益start

    //获取用户收益
    void setUserProfitBean(UserProfitBean userProfitBean);

    //获取用户分销详情
    void setDistributeInfoBean(DistributeInfoBean distributeInfoBean);

    /**
     * Takes the same DistributeInfoBean as setDistributeInfoBean. The method chosen, not the
     * payload type, marks a successful submission rather than loaded details.
     */
    void setSubmitSuccess(DistributeInfoBean distributeInfoBean);

    //获取现金账户可提现余额
    void setCashNumberBean(CashNumberBean cashNumberBean);

    /**
     * Carries the result of submitting a cash amount. This is separate from the withdrawable
     * balance delivered through setCashNumberBean.
     */
    void setCashMoneyBean(CashMoneyBean cashMoneyBean);   //提交审核

    //现金提现列表
    void setCashListBean(CashListBean cashListBean);

    /**
     * Delivers a second cash list as its own bean type. It is kept apart from the CashListBean
     * callback above, so the two lists need not share a shape.
     */
    void setMoneyCashListBean(MoneyCashListBean moneyCashListBean);

    //我的收益end

    //活动中心start

    //活动游戏初始化
    void setGameListBean(GameListBean gameListBean);

    //活动中心end

    //人物列表
    void setPersonListBean(PersonListBean personListBean);

    //分类列表
    void setCatListBean(CatListBean catListBean);

    //钱包start

    //订单(礼品)
    void setBuyListBean(BuyListBean buyListBean);

    //获取礼品订单
    void setMoneyOrderListBean(MoneyOrderListBean moneyOrderListBean);

    /**
     * Reports a successful edit with a CoinListBean, the same bean type that ManageMoneyView
     * receives for its coin list.
     */
    void setEditSuccess(CoinListBean coinListBean);

    //钱包end

    void setOrderFollowBean(OrderFollowBean orderFollowBean);

    //创建订单(确认订单)
    void setPayOrderToolsBean(PayOrderToolsBean payOrderToolsBean);

    /**
     * Receives the result of choosing a person. This callback and its bean type are separate from
     * setChooseCharacterBean.
     */
    void setChoosePersonBean(ChoosePersonBean choosePersonBean);

    //获取礼品订单详情
    void setMoneyOrderDetailBean(MoneyOrderDetailBean moneyOrderDetailBean);

    /**
     * Named seUpdateOilBean as written, so implementers must override exactly this name. It takes
     * DeleteOilBean, the same type as the delete callback below, so only the method that runs
     * separates an update from a deletion.
     */
    void seUpdateOilBean(DeleteOilBean deleteOilBean);

    /**
     * Delete counterpart of seUpdateOilBean, receiving the same DeleteOilBean type.
     */
    void setDeleteOilBean(DeleteOilBean deleteOilBean);

    //油卡充值
    void setRechargeOilBean(RechargeOilBean rechargeOilBean);

    //版本更新
    void setUpgradeBean(UpgradeBean upgradeBean);


}
