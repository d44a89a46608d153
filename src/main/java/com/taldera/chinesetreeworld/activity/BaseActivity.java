/*
 * Supplies the helpers that every screen built on it shares: a short toast, one loading dialog
 * that is built lazily and then reused, and the call that closes that dialog. The class also gives
 * empty bodies for the view callbacks listed below. A screen overrides only the callbacks its
 * presenter actually calls, and every other result is dropped without effect. The dialog and its
 * caption view are created together on the first showLoading and kept for the life of the
 * activity.
 */
package com.taldera.chinesetreeworld.activity;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.taldera.chinesetreeworld.R;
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
import com.taldera.chinesetreeworld.view.BaseView;

/**
 * Base of the app's activities. It is the BaseView that BasePresenterImpl reports to: each
 * callback does nothing unless a screen overrides it.
 */
public class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * The loading dialog stays null until the first showLoading. After that the same instance is
     * reused, so repeated calls never stack dialogs. cancelLoading checks for null before it
     * touches the dialog.
     */
    private Dialog mDialog;
    /**
     * The caption inside the dialog's layout. It is assigned in the same block as mDialog, so the
     * two are either both null or both set.
     */
    private TextView mTvContent;

    /**
     * Uses this activity as the context. Toast needs a Looper, so call this from the main thread.
     */
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The first call inflates layout_loading and wraps it in a transparent dialog. Later calls
     * only change the caption and show the dialog again. For example, showLoading("加载中") followed
     * by showLoading(null) reuses one dialog and hides the text the second time.
     */
    public void showLoading(String msg) {
        if (mDialog == null) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_loading, null);
            mTvContent = dialogView.findViewById(R.id.tv_content);
            mDialog = new Dialog(this, R.style.dialog_transparent);
            // The dialog cannot be cancelled, so the back key does not close it. It stays up until
            // cancelLoading runs.
            mDialog.setCancelable(false);
            mDialog.setContentView(dialogView);
        }
        // Only null hides the caption. An empty string keeps the view visible with no text in it.
        mTvContent.setVisibility(msg == null ? View.GONE : View.VISIBLE);
        mTvContent.setText(msg);
        mDialog.show();
    }

    /** Called on the main thread for each message sent through a UIHandler of this screen. */
    public void handler() {
    }

    /**
     * Does nothing when no dialog has been built yet or the dialog is already hidden. That makes
     * calling it twice, or before any showLoading, harmless.
     */
    public void cancelLoading() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /** Hides the system navigation bar; a screen that wants that overrides it. Nothing by default. */
    protected void hideBottomMenu() {
    }

    /**
     * Each empty setter below drops its result. A screen that requests this data must override the
     * matching method, or the response is lost without any error.
     */
    @Override
    public void setCaptchaBean(CaptchaBean captchaBean) {
    }

    @Override
    public void setWechatRegisterBean(WechatRegisterBean wechatRegisterBean) {
    }

    @Override
    public void setWechatBindingBean(WechatBindingBean wechatBindingBean) {
    }

    @Override
    public void setUserInfoBean(UserInfoBean userInfoBean) {
    }

    @Override
    public void setFollowListBean(FollowListBean followListBean) {
    }

    @Override
    public void setFollowUserBean(FollowUserBean followUserBean) {
    }

    @Override
    public void setThumbsupBean(ThumbsupBean thumbsupBean) {
    }

    @Override
    public void setMessageBean(MessageBean messageBean) {
    }

    @Override
    public void setChooseGenderBean(ChooseGenderBean chooseGenderBean) {
    }

    @Override
    public void setPersonageListBean(PersonageListBean personageListBean) {
    }

    @Override
    public void setHisCharacterBean(HisCharacterBean hisCharacterBean) {
    }

    @Override
    public void setQuotationsBean(QuotationsBean quotationsBean) {
    }

    @Override
    public void setChooseCharacterBean(ChooseCharacterBean chooseCharacterBean) {
    }

    @Override
    public void setCharacterListBean(CharacterListBean characterListBean) {
    }

    @Override
    public void setInviteNameBean(InviteNameBean inviteNameBean) {
    }

    @Override
    public void setUserProfitBean(UserProfitBean userProfitBean) {
    }

    @Override
    public void setDistributeInfoBean(DistributeInfoBean distributeInfoBean) {
    }

    /**
     * Takes the same DistributeInfoBean type as setDistributeInfoBean but is a separate callback.
     * Which one fires depends on the presenter call that was made.
     */
    @Override
    public void setSubmitSuccess(DistributeInfoBean distributeInfoBean) {
    }

    @Override
    public void setCashNumberBean(CashNumberBean cashNumberBean) {
    }

    @Override
    public void setCashMoneyBean(CashMoneyBean cashMoneyBean) {
    }

    @Override
    public void setCashListBean(CashListBean cashListBean) {
    }

    @Override
    public void setMoneyCashListBean(MoneyCashListBean moneyCashListBean) {
    }

    @Override
    public void setGameListBean(GameListBean gameListBean) {
    }

    @Override
    public void setPersonListBean(PersonListBean personListBean) {
    }

    @Override
    public void setCatListBean(CatListBean catListBean) {
    }

    @Override
    public void setBuyListBean(BuyListBean buyListBean) {
    }

    @Override
    public void setMoneyOrderListBean(MoneyOrderListBean moneyOrderListBean) {
    }

    /**
     * Receives a CoinListBean even though the name speaks of an edit result. Overriders should go
     * by the parameter type.
     */
    @Override
    public void setEditSuccess(CoinListBean coinListBean) {
    }

    @Override
    public void setOrderFollowBean(OrderFollowBean orderFollowBean) {
    }

    @Override
    public void setPayOrderToolsBean(PayOrderToolsBean payOrderToolsBean) {
    }

    @Override
    public void setChoosePersonBean(ChoosePersonBean choosePersonBean) {
    }

    @Override
    public void setMoneyOrderDetailBean(MoneyOrderDetailBean moneyOrderDetailBean) {
    }

    /**
     * Takes the same DeleteOilBean type as setDeleteOilBean below. A screen must override the
     * exact method its presenter invokes, because the two do not forward to each other.
     */
    @Override
    public void seUpdateOilBean(DeleteOilBean deleteOilBean) {
    }

    @Override
    public void setDeleteOilBean(DeleteOilBean deleteOilBean) {
    }

    @Override
    public void setRechargeOilBean(RechargeOilBean rechargeOilBean) {
    }

    @Override
    public void setUpgradeBean(UpgradeBean upgradeBean) {
    }
}
