/*
 * Shows one article fetched by id and lets the user edit or delete it. onCreate reads the
 * "articleId" extra and asks ArticlePresenterImpl for the details. The presenter answers through
 * setArticlesInfoBean, which fills the views and keeps the bean for the edit button. Deleting goes
 * through a bottom dialog whose delete button calls the presenter. setDeleteArticleBean then
 * closes that dialog, opens MyArticleActivity and finishes. The presenter and the dialog are kept
 * in fields because the callbacks and the listeners reach them later.
 */
package com.taldera.chinesetreeworld.activity.fiction;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.bean.ArticlesInfoBean;
import com.taldera.chinesetreeworld.bean.DeleteArticleBean;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.presenter.ArticlePresenterImpl;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.ArticleView;
import com.taldera.chinesetreeworld.widght.CustomDialog;

public class ArticleActivity extends BaseActivity implements ArticleView {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.tv_author)
    TextView mTvAuthor;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_context)
    TextView mTvContext;

    /**
     * Last reply from the presenter, passed whole to WriteActivity as the "data" extra; null until
     * setArticlesInfoBean runs.
     */
    private ArticlesInfoBean bean;
    /**
     * Article id from the intent, -1 when the extra is absent; the same id is used for loading and
     * for deleting.
     */
    private int mId;
    private ArticlePresenterImpl mPresenter;
    private CustomDialog mDialog;
    private UserInfoBean mUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //修改状态栏字体颜色
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_article);
        ButterKnife.bind(this);

        // The author line shows the signed-in user's name from MyApplication, not a field of the
        // article, and stays unset when no user is stored.
        mUserInfo = MyApplication.userInfo;
        if (mUserInfo != null) {
            mTvAuthor.setText(mUserInfo.getData().getName());
        }

        mId = getIntent().getIntExtra("articleId", -1);

        // With no id, no request is made and the presenter stays null, so the views keep their
        // layout defaults.
        if (mId != -1) {
            mPresenter = new ArticlePresenterImpl(this);
            mPresenter.articlesInfo(mId);
        }
    }

    @OnClick({R.id.back, R.id.tv_delete, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                ArticleActivity.this.finish();
                break;
            case R.id.tv_delete:
                showDialog();
                break;
            case R.id.tv_edit:
                Intent intent = new Intent(this, WriteActivity.class);
                // The bean goes as it is; before the details arrive, the extra is null.
                intent.putExtra("data", bean);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setArticlesInfoBean(ArticlesInfoBean bean) {
        this.bean = bean;
        // A non-zero error leaves the views untouched, but the bean is still stored above, so edit
        // forwards it anyway.
        if (bean.getError() == 0) {
            ArticlesInfoBean.DataBean dataBean = bean.getData();
            mTvTitle.setText(dataBean.getTitle());
            mTvTime.setText(dataBean.getUpdate_at());
            // The body is HTML; fromHtml turns its markup into styled spans for the TextView, with
            // no image getter or tag handler supplied.
            Spanned span = Html.fromHtml(dataBean.getBody(), null, null);
            mTvContext.setText(span);

            int state = dataBean.getState();
            // Only articles with state 0 offer the edit button; any other state hides it.
            if (state == 0) {
                mTvEdit.setVisibility(View.VISIBLE);
            } else {
                mTvEdit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setDeleteArticleBean(DeleteArticleBean bean) {
        if (bean.getError() == 0) {
            ToastUtil.showToast("删除成功");
            // This is the dialog that showDialog stored; it is dismissed before leaving the
            // screen.
            mDialog.dismiss();

            // Opening the list screen lets it reload page 1, since its onNewIntent requests that
            // page when an existing instance is reused.
            startActivity(new Intent(this, MyArticleActivity.class));

            finish();
        }
    }

    private void showDialog() {
        // The dialog layout must hold tv_delete and tv_cancel views, looked up here before the
        // dialog is created.
        CustomDialog.Builder builder = new CustomDialog.Builder(this, R.layout.dialog_address_manager);
        TextView delete = (TextView) builder.getViewById(R.id.tv_delete);
        TextView cancel = (TextView) builder.getViewById(R.id.tv_cancel);

        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mDialog.cancel();
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The result arrives later in setDeleteArticleBean, and the dialog stays open
                // until then.
                mPresenter.deleteArticle(mId);
            }
        });

        // Kept in a field so the listeners above and setDeleteArticleBean close this same dialog.
        mDialog = builder.create();
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {

            }
        });

        Window window = mDialog.getWindow();
        // Anchors the dialog to the bottom edge of the screen.
        window.setGravity(Gravity.BOTTOM);

        mDialog.show();
    }
}
