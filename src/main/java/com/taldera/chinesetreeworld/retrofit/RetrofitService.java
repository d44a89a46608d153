/*
 * Declares the app's backend HTTP endpoints as a Retrofit interface. The endpoints cover login and
 * profile, coins, payments, the shop cart, orders, articles, games and missions. Retrofit builds
 * the implementation and resolves each relative path against its base URL. Every method returns an
 * RxJava Observable that emits the parsed response body. All methods except rechargePay wrap that
 * body in BaseEntity around a per-endpoint bean. Requests are sent in one of three ways: form
 * fields, a caller-built JSON RequestBody, or values substituted into the URL path.
 */
package com.taldera.chinesetreeworld.retrofit;

import android.util.ArrayMap;

import com.taldera.chinesetreeworld.bean.AccountHistoryBean;
import com.taldera.chinesetreeworld.bean.ActivityDetailBean;
import com.taldera.chinesetreeworld.bean.ActivityListBean;
import com.taldera.chinesetreeworld.bean.AddCardBean;
import com.taldera.chinesetreeworld.bean.AddressListBean;
import com.taldera.chinesetreeworld.bean.ArticlesInfoBean;
import com.taldera.chinesetreeworld.bean.ArticlesListBean;
import com.taldera.chinesetreeworld.bean.AttrListBean;
import com.taldera.chinesetreeworld.bean.BuyCharacterBean;
import com.taldera.chinesetreeworld.bean.BuyListBean;
import com.taldera.chinesetreeworld.bean.CaptchaBean;
import com.taldera.chinesetreeworld.bean.CardListBean;
import com.taldera.chinesetreeworld.bean.CartDelBean;
import com.taldera.chinesetreeworld.bean.CartNumberBean;
import com.taldera.chinesetreeworld.bean.CartPriceBean;
import com.taldera.chinesetreeworld.bean.CashListBean;
import com.taldera.chinesetreeworld.bean.CashMoneyBean;
import com.taldera.chinesetreeworld.bean.CashNumberBean;
import com.taldera.chinesetreeworld.bean.CatListBean;
import com.taldera.chinesetreeworld.bean.CateGoodListBean;
import com.taldera.chinesetreeworld.bean.CharacterListBean;
import com.taldera.chinesetreeworld.bean.ChooseCharacterBean;
import com.taldera.chinesetreeworld.bean.ChooseGenderBean;
import com.taldera.chinesetreeworld.bean.ChoosePersonBean;
import com.taldera.chinesetreeworld.bean.CoinAllBean;
import com.taldera.chinesetreeworld.bean.CoinInfoBean;
import com.taldera.chinesetreeworld.bean.CoinListBean;
import com.taldera.chinesetreeworld.bean.CreateAddressBean;
import com.taldera.chinesetreeworld.bean.CreateArticleBean;
import com.taldera.chinesetreeworld.bean.CreateOrderBean;
import com.taldera.chinesetreeworld.bean.DeleteAddressBean;
import com.taldera.chinesetreeworld.bean.DeleteArticleBean;
import com.taldera.chinesetreeworld.bean.DeleteOilBean;
import com.taldera.chinesetreeworld.bean.DetailStealBean;
import com.taldera.chinesetreeworld.bean.DistributeInfoBean;
import com.taldera.chinesetreeworld.bean.EditNameBean;
import com.taldera.chinesetreeworld.bean.FansListBean;
import com.taldera.chinesetreeworld.bean.FellowTopBean;
import com.taldera.chinesetreeworld.bean.FinishGameBean;
import com.taldera.chinesetreeworld.bean.FinishMissionBean;
import com.taldera.chinesetreeworld.bean.FinishOrderBean;
import com.taldera.chinesetreeworld.bean.FollowListBean;
import com.taldera.chinesetreeworld.bean.FollowUserBean;
import com.taldera.chinesetreeworld.bean.GameListBean;
import com.taldera.chinesetreeworld.bean.GetCoinBean;
import com.taldera.chinesetreeworld.bean.GetInviteCodeBean;
import com.taldera.chinesetreeworld.bean.GoodsInfoBean;
import com.taldera.chinesetreeworld.bean.GoodsInfoByAttrBean;
import com.taldera.chinesetreeworld.bean.GoodsListBean;
import com.taldera.chinesetreeworld.bean.HasPrizedBean;
import com.taldera.chinesetreeworld.bean.HisCharacterBean;
import com.taldera.chinesetreeworld.bean.IdentityBean;
import com.taldera.chinesetreeworld.bean.IndexImageBean;
import com.taldera.chinesetreeworld.bean.IndexListBean;
import com.taldera.chinesetreeworld.bean.InviteActivityBean;
import com.taldera.chinesetreeworld.bean.InviteCodeBean;
import com.taldera.chinesetreeworld.bean.InviteNameBean;
import com.taldera.chinesetreeworld.bean.LoginBean;
import com.taldera.chinesetreeworld.bean.LogoutBean;
import com.taldera.chinesetreeworld.bean.MessageBean;
import com.taldera.chinesetreeworld.bean.MissionBean;
import com.taldera.chinesetreeworld.bean.MissionListBean;
import com.taldera.chinesetreeworld.bean.MoneyCashListBean;
import com.taldera.chinesetreeworld.bean.MoneyOrderDetailBean;
import com.taldera.chinesetreeworld.bean.MoneyOrderListBean;
import com.taldera.chinesetreeworld.bean.MyArticlesListBean;
import com.taldera.chinesetreeworld.bean.NameBean;
import com.taldera.chinesetreeworld.bean.OrderDetailBean;
import com.taldera.chinesetreeworld.bean.OrderFollowBean;
import com.taldera.chinesetreeworld.bean.OrderListBean;
import com.taldera.chinesetreeworld.bean.PayBean;
import com.taldera.chinesetreeworld.bean.PayListBean;
import com.taldera.chinesetreeworld.bean.PayOrderBean;
import com.taldera.chinesetreeworld.bean.PayOrderToolsBean;
import com.taldera.chinesetreeworld.bean.PersonListBean;
import com.taldera.chinesetreeworld.bean.PersonageListBean;
import com.taldera.chinesetreeworld.bean.PrizeBean;
import com.taldera.chinesetreeworld.bean.PrizeListBean;
import com.taldera.chinesetreeworld.bean.PrizeNotifyBean;
import com.taldera.chinesetreeworld.bean.PrizePayStatusBean;
import com.taldera.chinesetreeworld.bean.QuestionListBean;
import com.taldera.chinesetreeworld.bean.QuestionSubmitBean;
import com.taldera.chinesetreeworld.bean.QuotationsBean;
import com.taldera.chinesetreeworld.bean.RechargeCenterBean;
import com.taldera.chinesetreeworld.bean.RechargeHistoryBean;
import com.taldera.chinesetreeworld.bean.RechargeListBean;
import com.taldera.chinesetreeworld.bean.RechargeOilBean;
import com.taldera.chinesetreeworld.bean.RechargePayBean;
import com.taldera.chinesetreeworld.bean.RecommendListBean;
import com.taldera.chinesetreeworld.bean.SaveCartNumBean;
import com.taldera.chinesetreeworld.bean.ShopCarListBean;
import com.taldera.chinesetreeworld.bean.SignBean;
import com.taldera.chinesetreeworld.bean.SignListBean;
import com.taldera.chinesetreeworld.bean.StartGamesBean;
import com.taldera.chinesetreeworld.bean.StealAllBean;
import com.taldera.chinesetreeworld.bean.StealCoinBean;
import com.taldera.chinesetreeworld.bean.StealInfoBean;
import com.taldera.chinesetreeworld.bean.StealLogBean;
import com.taldera.chinesetreeworld.bean.SubmitArticleBean;
import com.taldera.chinesetreeworld.bean.ThumbsupBean;
import com.taldera.chinesetreeworld.bean.ThumbsupListBean;
import com.taldera.chinesetreeworld.bean.TopBean;
import com.taldera.chinesetreeworld.bean.TopCoinBean;
import com.taldera.chinesetreeworld.bean.UpdateArticleBean;
import com.taldera.chinesetreeworld.bean.UpgradeBean;
import com.taldera.chinesetreeworld.bean.UserIdInfoBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.bean.UserProfitBean;
import com.taldera.chinesetreeworld.bean.VersionCodeBean;
import com.taldera.chinesetreeworld.bean.WechatBindingBean;
import com.taldera.chinesetreeworld.bean.WechatLoginBean;
import com.taldera.chinesetreeworld.bean.WechatRegisterBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RetrofitService {

    //小说(个人中心)用户获取验证码
    @FormUrlEncoded
    @POST("api/user/captcha")
    Observable<BaseEntity<CaptchaBean>> captcha(@Field("mobile") String phone);

    //小说(个人中心)用户注册登录
    @FormUrlEncoded
    @POST("api/login")
    Observable<BaseEntity<LoginBean>> login(@Field("mobile") String phone,
                                            @Field("captcha") String code);

    //用户退出登录
    @POST("api/logout")
    Observable<BaseEntity<LogoutBean>> logout();

    //小说(个人中心)设置昵称
    @FormUrlEncoded
    @POST("api/user/edit/name")
    Observable<BaseEntity<NameBean>> name(@Field("name") String name);

    //微信登陆
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("api/wechat/login")
    Observable<BaseEntity<WechatLoginBean>> wechatLogin(@Body RequestBody body);

    //微信注册
    @FormUrlEncoded
    @POST("api/wechat/register")
    Observable<BaseEntity<WechatRegisterBean>> wechatRegister(@FieldMap
                                                                      HashMap<String, String> map);

    //微信绑定
    @FormUrlEncoded
    @POST("api/wechat/binding")
    Observable<BaseEntity<WechatBindingBean>> wechatBinding(@FieldMap
                                                                    HashMap<String, String> map);

    //保存用户极光id
    @FormUrlEncoded
    @POST("api/user/jpush/ident")
    Observable<BaseEntity<CaptchaBean>> ident(@Field("registration_id") String regId);

    //删除用户极光id
    @FormUrlEncoded
    @POST("api/user/jpush/ident/del")
    Observable<BaseEntity<MessageBean>> delIdent(@Field("registration_id") String regId);

    //小说(个人中心)获取用户信息
    @GET("api/user/info")
    Observable<BaseEntity<UserInfoBean>> userInfo();

    //根据userid获取用户信息
    @GET("api/user/{id}/info")
    Observable<BaseEntity<UserIdInfoBean>> userIdInfo(@Path("id") int id);

    //小说(通用)获取版本更新
    @GET("api/base/test/android/{code}")
    Observable<BaseEntity<VersionCodeBean>> versionCode(@Path("code") String code);

    //小说设置身份
    @FormUrlEncoded
    @POST("api/user/edit/identity")
    Observable<BaseEntity<IdentityBean>> identity(@Field("real_name") String realName,
                                                  @Field("identity") String identity);

    //小说(个人中心)修改支付宝账号
    @FormUrlEncoded
    @POST("api/user/edit/alipay")
    Observable<BaseEntity<CoinListBean>> editAlipay(@Field("alipay") String alipay);

    //小说(个人中心)用户签到
    @FormUrlEncoded
    @POST("api/users/sign")
    Observable<BaseEntity<SignBean>> sign(@Field("type") int type);

    //小说(个人中心)获取本周签到列表
    @POST("api/users/week/sign/list")
    Observable<BaseEntity<List<SignListBean>>> signList();

    //余额明细 - 收入
    @FormUrlEncoded
    @POST("api/money/user/coin/list")
    Observable<BaseEntity<CoinListBean>> coinList(@Field("page") String page);

    //余额明细 - 收益总额
    @POST("api/money/user/profit")
    Observable<BaseEntity<UserProfitBean>> userProfit();

    //个人中心 - 用户折扣币提现
    @FormUrlEncoded
    @POST("api/money/user/cash/number")
    Observable<BaseEntity<CashNumberBean>> cashNumber(@Field("type") int type,
                                                      @Field("order_id") String order_id);

    //个人中心 - 用户提现
    @FormUrlEncoded
    @POST("api/money/user/cash")
    Observable<BaseEntity<CashMoneyBean>> cashMoney(@Field("type") int type,
                                                    @Field("order_id") String order_id,
                                                    @Field("number") int number);

    //小说(充值中心)获取首页中间列表
    @GET("api/recharge/goods/list")
    Observable<BaseEntity<RechargeListBean>> rechargeList();

    //用户充值支付
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("api/recharge/pay")
    Observable<RechargePayBean> rechargePay(@Body RequestBody body);

    //小说(充值中心)获取充值中心商品列表
    @GET("api/recharge/center/goods/list")
    Observable<BaseEntity<RechargeCenterBean>> rechargeCenter();

    //小说(充值中心)充值记录
    @FormUrlEncoded
    @POST("api/recharge/history/list")
    Observable<BaseEntity<RechargeHistoryBean>> rechargeHistory(@Field("page") String page);

    //小说(分销)获取分销产品购买列表
    @FormUrlEncoded
    @POST("api/goods/list")
    Observable<BaseEntity<GoodsListBean>> goodsList(@Field("page") String page);

    //小说(分销)获取分销产品详情
    @GET("api/goods/{id}/info")
    Observable<BaseEntity<GoodsInfoBean>> goodsInfo(@Path("id") int id);

    //小说(分销)获取分类产品列表
    @FormUrlEncoded
    @POST("api/goods/list/category")
    Observable<BaseEntity<CateGoodListBean>> cateGoodList(@Field("page") int page,
                                                          @Field("cat_id") int catId);

    //小说(分销)获取首页推荐列表
    @POST("api/goods/recommend/list")
    Observable<BaseEntity<RecommendListBean>> goodsRecommendList();


    //小说(分销)获取产品属性规格
    @FormUrlEncoded
    @POST("api/goods/attr/list")
    Observable<BaseEntity<AttrListBean>> attrList(@Field("goods_id") int postId);

    //小说(分销)规格变更时获取产品信息
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("api/goods/by/attr")
    Observable<BaseEntity<GoodsInfoByAttrBean>> goodsInfoByAttr(@Body RequestBody body);


    //小说(分销)获取分销拥有状态
    @POST("api/distribute/info")
    Observable<BaseEntity<DistributeInfoBean>> distributeInfo();

    //购买分销
    @POST("api/distribute/cash/submit")
    Observable<BaseEntity<DistributeInfoBean>> distributeSubmit();

    //个人中心 - 用户提交提现记录
    @FormUrlEncoded
    @POST("api/distribute/cash/list")
    Observable<BaseEntity<CashListBean>> cashList(@Field("page") String page);

    //个人中心 - 用户购买记录列表
    @FormUrlEncoded
    @POST("api/distribute/buy/list")
    Observable<BaseEntity<BuyListBean>> buyList(@Field("page") String page);

    //小说(分销)获取当前产品购买数量和收益
    @FormUrlEncoded
    @POST("api/user/quotations")
    Observable<BaseEntity<QuotationsBean>> quotations(@Field("quotations") String quotations);

    //获取全部金币
    @GET("api/coin/all")
    Observable<BaseEntity<CoinAllBean>> coinAll();

    //获取金币信息
    @GET("api/coin/info")
    Observable<BaseEntity<CoinInfoBean>> coinInfo();

    //小说(个人中心)展示领取金币
    @FormUrlEncoded
    @POST("api/coin/get")
    Observable<BaseEntity<GetCoinBean>> getCoin(@Field("id") String id);

    //小说(偷金币)展示领取金币
    @FormUrlEncoded
    @POST("api/user/coin/steal/get/new")
    Observable<BaseEntity<StealCoinBean>> stealCoin(@Field("coin_id") String id);

    //小说(偷金币)展示偷金币数量
    @GET("api/coin/steal/all")
    Observable<BaseEntity<StealAllBean>> stealAll();

    //小说(偷金币)获取用户偷金币日志
    @FormUrlEncoded
    @POST("api/user/coin/steal/log")
    Observable<BaseEntity<StealLogBean>> stealLog(@Field("user_id") String id,
                                                  @Field("page") String page);

    //小说(偷金币)获取用户偷金币信息
    @FormUrlEncoded
    @POST("api/user/coin/steal/info")
    Observable<BaseEntity<StealInfoBean>> stealInfo(@Field("other_user_id") String id);

    //小说(偷金币)获取用户偷金币信息
    @FormUrlEncoded
    @POST("api/user/coin/steal/info/new")
    Observable<BaseEntity<StealInfoBean>> stealInfoNew(@Field("other_user_id") String id);

    //小说(偷金币)点赞排行榜
    @FormUrlEncoded
    @POST("api/bouns/top")
    Observable<BaseEntity<TopBean>> topBean(@Field("page") String page);

    //小说(偷金币)偷金币排行榜
    @FormUrlEncoded
    @POST("api/coin/top")
    Observable<BaseEntity<TopCoinBean>> topCoin(@Field("page") String page);

    //好友金币排行榜
    @FormUrlEncoded
    @POST("api/fellow/coin/top")
    Observable<BaseEntity<FellowTopBean>> fellowTop(@Field("page") int page);

    //小说(点赞)点赞
    @FormUrlEncoded
    @POST("api/user/thumbsup")
    Observable<BaseEntity<ThumbsupBean>> thumbsup(@Field("thumbsup_id") int id);

    //小说(点赞)获取点赞日志
    @FormUrlEncoded
    @POST("api/user/thumbsup/list")
    Observable<BaseEntity<ThumbsupListBean>> thumbsupList(@Field("page") int id);

    //小说(偷金币)获取用户偷金币详情
    @FormUrlEncoded
    @POST("api/user/detail/steal/coin")
    Observable<BaseEntity<DetailStealBean>> detailSteal(@Field("user_id") int id);

    //用户获取粮票与废话卡营养日志记录
    @FormUrlEncoded
    @POST("api/user/account/history")
    Observable<BaseEntity<AccountHistoryBean>> accountHistory(@Field("page") String page);

    //用户获取粮票日志记录
    @FormUrlEncoded
    @POST("api/user/account/expend")
    Observable<BaseEntity<AccountHistoryBean>> accountExpend(@Field("page") String page);

    //用户获取废话卡营养日志记录
    @FormUrlEncoded
    @POST("api/user/account/income")
    Observable<BaseEntity<AccountHistoryBean>> accountIncome(@Field("page") String page);

    //用户留言列表
    @FormUrlEncoded
    @POST("api/user/message")
    Observable<BaseEntity<MessageBean>> message(@Field("page") int page);

    //小说(个人中心)获取粉丝列表（被友）
    @FormUrlEncoded
    @POST("api/user/be/follow/list")
    Observable<BaseEntity<FansListBean>> fansList(@Field("page") int page);

    //小说(个人中心)获取好友列表
    @FormUrlEncoded
    @POST("api/user/follow/list")
    Observable<BaseEntity<FollowListBean>> followList(@Field("page") int page);

    //小说(个人中心)关注用户
    @FormUrlEncoded
    @POST("api/user/follow")
    Observable<BaseEntity<FollowUserBean>> followUser(@Field("follow_id") String id);

    //小说(充值虚拟产品)获取三网充值卡列表
    @FormUrlEncoded
    @POST("api/card/recharge")
    Observable<BaseEntity<RechargeOilBean>> rechargeOil(@Field("page") int page);

    //小说(个人中心)获取用户银行卡列表
    @FormUrlEncoded
    @POST("api/card/list")
    Observable<BaseEntity<CardListBean>> cardList(@Field("type") int type);

    //小说(个人中心)删除银行卡
    @FormUrlEncoded
    @POST("api/card/del")
    Observable<BaseEntity<DeleteOilBean>> deleteOil(@Field("id") int id);

    //小说(个人中心)添加用户银行卡
    @FormUrlEncoded
    @POST("api/card/add")
    Observable<BaseEntity<AddCardBean>> addCard(@Field("code") String code,
                                                @Field("name") String name,
                                                @Field("id_card") String id_card,
                                                @Field("type") int type,
                                                @Field("is_default") int is_default);

    //小说(个人中心)修改银行卡默认状态
    @FormUrlEncoded
    @POST("api/card/update")
    Observable<BaseEntity<DeleteOilBean>> updateOil(@Field("id") int id,
                                                    @Field("is_default") int is_default);

    //小说(编辑昵称修改)获取修改次数
    @FormUrlEncoded
    @POST("api/user/edit/name")
    Observable<BaseEntity<EditNameBean>> editName(@Field("name") String name);

    //小说(我的订单)获取订单列表
    @FormUrlEncoded
    @POST("api/order/list")
    Observable<BaseEntity<OrderListBean>> orderList(@Field("page") String page);

    //用我的订单)获取订单详情
    @FormUrlEncoded
    @POST("api/order/detail")
    Observable<BaseEntity<OrderDetailBean>> orderDetail(@Field("order_sn") String orderSn);

    //我的订单)完成订单
    @FormUrlEncoded
    @POST("api/order/finish")
    Observable<BaseEntity<FinishOrderBean>> finishOrder(@Field("order_sn") String orderSn);

    //设置昵称和邀请码
    @FormUrlEncoded
    @POST("api/user/name/invitecode")
    Observable<BaseEntity<InviteNameBean>> inviteName(@Field("name") String name,
                                                      @Field("invite_code") String code);

    //填写邀请码
    @FormUrlEncoded
    @POST("api/user/invitecode")
    Observable<BaseEntity<InviteCodeBean>> inviteCode(@Field("invite_code") String code);

    //小说(购票)获取支付方式列表
    @FormUrlEncoded
    @POST("api/order/pay/list/new")
    Observable<BaseEntity<PayListBean>> payList(@Field("order_sn") String orderSn);

    //小说(购票)创建支付订单
    @FormUrlEncoded
    @POST("api/order/pay/create")
    Observable<BaseEntity<PayOrderToolsBean>> payOrderTools(@FieldMap
                                                                    ArrayMap<String, String> map);

    //小说(购票)购票
    @FormUrlEncoded
    @POST("api/order/pay/new")
    Observable<BaseEntity<PayOrderBean>> payOrder(@Field("pay_id") String pay_id,
                                                  @Field("order_sn") String order_sn);

    //小说(购票)生成订单
    @FormUrlEncoded
    @POST("api/shop/pay")
    Observable<BaseEntity<PayBean>> pay(@Field("goods_id") String GoodsId,
                                        @Field("goods_number") String GoodsNumber,
                                        @Field("address_id") String AddressId);

    //小说(添加收货地址)添加收货地址
    @FormUrlEncoded
    @POST("api/user/address/create")
    Observable<BaseEntity<CreateAddressBean>> createAddress(@Field("consignee") String consignee,
                                                            @Field("address_info") String address_info,
                                                            @Field("mobile") String mobile);

    //小说(编辑收货地址)编辑收货地址
    @FormUrlEncoded
    @POST("api/user/address/{id}/update")
    Observable<BaseEntity<CreateAddressBean>> updateAddress(@Path("id") String id,
                                                            @Field("consignee") String consignee,
                                                            @Field("address_info") String address_info,
                                                            @Field("mobile") String mobile);


    //小说(购物车)删除购物车商品
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("api/cart/goods/del")
    Observable<BaseEntity<CartDelBean>> cartDel(@Body RequestBody body);

    //小说(购物车)获取购物车商品总数
    @POST("api/cart/goods/number")
    Observable<BaseEntity<CartNumberBean>> cartNumber();

    //小说(充值虚拟产品)删除地址
    @POST("api/user/address/{id}/delete")
    Observable<BaseEntity<DeleteAddressBean>> deleteAddress(@Path("id") String id);

    //小说(添加收货地址)获取收货地址列表
    @FormUrlEncoded
    @POST("api/user/address")
    Observable<BaseEntity<AddressListBean>> addressList(@Field("page") String page);

    //小说(购物车)获取购物车商品列表
    @POST("api/cart/goods/list")
    Observable<BaseEntity<ShopCarListBean>> shopCarList();

    //小说(购物车)计算购物车商品总价
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("api/cart/goods/price/sum")
    Observable<BaseEntity<CartPriceBean>> cartPrice(@Body RequestBody body);

    //小说(购物车)购物车生成订单
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("api/cart/order/create")
    Observable<BaseEntity<CreateOrderBean>> cartOrderCreate(@Body RequestBody body);

    //小说(购物车)生成订单
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("api/order/create")
    Observable<BaseEntity<CreateOrderBean>> createOrder(@Body RequestBody body);

    //小说(商城)获取首页加成商品
    @GET("api/index/list/new")
    Observable<BaseEntity<IndexListBean>> indexList();

    //小说(充值虚拟产品)加入购物车
    @FormUrlEncoded
    @POST("api/cart/add/goods")
    Observable<BaseEntity<AttrListBean>> addShopCar(@Field("goods_id") int goodsId,
                                                    @Field("goods_number") int number);

    //小说(充值虚拟产品)修改购物车个数
    @FormUrlEncoded
    @POST("api/cart/save/number")
    Observable<BaseEntity<SaveCartNumBean>> saveCartNum(@Field("cart_id") int cartId,
                                                        @Field("type") int type);

    //小说(偷金币)获取宠物列表
    @POST("api/pet/cats/list")
    Observable<BaseEntity<CatListBean>> catList();

    //小说(偷金币)升级宠物
    @FormUrlEncoded
    @POST("api/pet/cats/upgrade")
    Observable<BaseEntity<UpgradeBean>> upgrade(@Field("type") int type,
                                                @Field("cats_id") int cats_id);

    //小说(个人中心)获取广告图片
    @GET("api/index/image")
    Observable<BaseEntity<IndexImageBean>> indexImage();


    //小说(人物)获取全部人物
    @POST("api/person/list")
    Observable<BaseEntity<PersonListBean>> personList();

    //小说(人物)选择人物
    @FormUrlEncoded
    @POST("api/person/choose")
    Observable<BaseEntity<ChoosePersonBean>> choosePerson(@Field("id") int id);

    //小说(人物)选择性别
    @FormUrlEncoded
    @POST("api/user/gender/choose")
    Observable<BaseEntity<ChooseGenderBean>> chooseGender(@Field("gender_id") int genderId);

    //用户获取拥有人物
    @POST("api/character/list")
    Observable<BaseEntity<CharacterListBean>> characterList();

    //用户选择拥有人物
    @FormUrlEncoded
    @POST("api/user/charater/choose")
    Observable<BaseEntity<ChooseCharacterBean>> chooseCharacter(@Field("clothes_id") int clothesId,
                                                                @Field("shoes_id") int shoesId,
                                                                @Field("hairstyle_id") int hairstyleId);

    //用户购买人物改造
    @FormUrlEncoded
    @POST("api/user/character/buy")
    Observable<BaseEntity<BuyCharacterBean>> buyCharacter(@Field("character_id") String characterId);

    //用户获取其他用户拥有人物
    @FormUrlEncoded
    @POST("api/user/his/character")
    Observable<BaseEntity<HisCharacterBean>> hisCharacter(@Field("his_id") int hisId);

    //用户获取是否已经领取活动奖励
    @POST("api/activity/is/prize")
    Observable<BaseEntity<HasPrizedBean>> hasPrized();

    //用户领取新人积分奖励
    @POST("api/activity/prize/one")
    Observable<BaseEntity<PrizeBean>> prize();

    //用户领取其他积分奖励
    @POST("api/activity/prize/more")
    Observable<BaseEntity<PrizeBean>> prizeMore();

    //用户领取现金
    @POST("api/activity/prize/pay/status")
    Observable<BaseEntity<PrizePayStatusBean>> prizePayStatus();

    //用户提交领取通知
    @POST("api/activity/prize/notify")
    Observable<BaseEntity<PrizeNotifyBean>> prizeNotify();

    //用户获取领奖记录列表
    @FormUrlEncoded
    @POST("api/activity/prize/user/list")
    Observable<BaseEntity<PrizeListBean>> prizeList(@Field("page") String page);

    //官方文章列表
    @FormUrlEncoded
    @POST("api/articles/official/list")
    Observable<BaseEntity<ArticlesListBean>> articlesList(@Field("page") String page,
                                                          @Field("sort") String sort);

    //我的文章列表
    @FormUrlEncoded
    @POST("api/articles/list")
    Observable<BaseEntity<MyArticlesListBean>> myArticlesList(@Field("page") String page);

    //文章添加
    @FormUrlEncoded
    @POST("api/articles/create")
    Observable<BaseEntity<CreateArticleBean>> createArticle(@Field("title") String title,
                                                            @Field("body") String body);

    //用户删除文章
    @POST("api/articles/{id}/delete")
    Observable<BaseEntity<DeleteArticleBean>> deleteArticle(@Path("id") int id);

    //用户修改文章
    @FormUrlEncoded
    @POST("api/articles/{id}/update")
    Observable<BaseEntity<UpdateArticleBean>> updateArticle(@Path("id") int id,
                                                            @Field("title") String title,
                                                            @Field("body") String body);

    //用户提交文章
    @FormUrlEncoded
    @POST("api/articles/{id}/submit")
    Observable<BaseEntity<SubmitArticleBean>> submitArticle(@Path("id") int id,
                                                            @Field("title") String title,
                                                            @Field("body") String body);

    //文章内容
    @GET("api/articles/{id}/info")
    Observable<BaseEntity<ArticlesInfoBean>> articlesInfo(@Path("id") int id);

    /**
     * Fetches the game list with a parameterless GET, so the request has no body and no form
     * encoding. Because the path has no leading slash, Retrofit appends it to the base URL's path
     * instead of replacing it. For example, a base URL ending in "/v1/" yields
     * "/v1/api/games/list". The later game calls take int ids in URL path segments, so those
     * values appear in the requested URL.
     */
    @GET("api/games/list")
    Observable<BaseEntity<GameListBean>> gameList();

    //开始游戏
    @GET("api/games/{id}/start")
    Observable<BaseEntity<StartGamesBean>> startGames(@Path("id") int id);

    //游戏题库
    @GET("api/games/house/{house_id}/question/list")
    Observable<BaseEntity<QuestionListBean>> questionList(@Path("house_id") int houseId);

    //提交题目
    @GET("api/games/house/{house_id}/submit/{bank_id}/{que_id}")
    Observable<BaseEntity<QuestionSubmitBean>> questionSubmit(@Path("house_id") int houseId,
                                                              @Path("bank_id") int bankId,
                                                              @Path("que_id") int queId);

    //完成游戏
    @GET("api/games/house/{house_id}/finished")
    Observable<BaseEntity<FinishGameBean>> finishGame(@Path("house_id") int houseId);

    //粮饷列表
    @FormUrlEncoded
    @POST("api/money/user/cash/list")
    Observable<BaseEntity<MoneyCashListBean>> moneyCashList(@Field("page") int page);

    //退款列表
    @FormUrlEncoded
    @POST("api/money/user/order/list")
    Observable<BaseEntity<MoneyOrderListBean>> moneyOrderList(@Field("page") int page);

    //退款详情
    @FormUrlEncoded
    @POST("api/money/user/order/detail")
    Observable<BaseEntity<MoneyOrderDetailBean>> moneyOrderDetail(@Field("order_id") String orderId);

    //获取我的邀请码
    @GET("api/user/invitecode/get")
    Observable<BaseEntity<GetInviteCodeBean>> getInviteCode();

    //活动列表
    @GET("api/index/invite/activity/list")
    Observable<BaseEntity<ActivityListBean>> activityList();

    //用户成就
    @GET("api/personage/list")
    Observable<BaseEntity<PersonageListBean>> personageList();

    //物流查询
    @FormUrlEncoded
    @POST("api/order/logistics")
    Observable<BaseEntity<OrderFollowBean>> orderFollow(@Field("order_id") int order_id);

    //获取单个任务
    @GET("api/mission/get/{id}")
    Observable<BaseEntity<MissionBean>> getMission(@Path("id") int id);

    //获取多个任务
    @GET("api/mission/list/new")
    Observable<BaseEntity<MissionListBean>> getMissionList();

    //完成任务
    @GET("api/mission/finish/{id}")
    Observable<BaseEntity<FinishMissionBean>> finishMission(@Path("id") int id);

    //活动详情
    @FormUrlEncoded
    @POST("api/index/invite/activity/detail")
    Observable<BaseEntity<ActivityDetailBean>> activityDetail(@Field("mission_id") String missionId);

    //邀请活动
    @GET("api/index/invite/activity")
    Observable<BaseEntity<InviteActivityBean>> inviteActivity();

}
