/*
 * Runs a screen for writing a story continuation in two rich-text editors, one for the title and
 * one for the body. Drafts are saved through WritePresenter, and the results come back through the
 * WriteView callbacks. An article passed as the "data" extra puts the screen in edit mode with
 * that article's id and text. A handler message one minute after creation starts auto-save, and
 * each successful automatic reply schedules another update six seconds later. One shared dialog
 * serves as both the save-draft and the submit prompt, and isSubmit, isAuto and hasCreated tell
 * the reply callbacks which flow started a request.
 */
package com.taldera.chinesetreeworld.activity.fiction;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.bean.ArticlesInfoBean;
import com.taldera.chinesetreeworld.bean.CreateArticleBean;
import com.taldera.chinesetreeworld.bean.SubmitArticleBean;
import com.taldera.chinesetreeworld.bean.UpdateArticleBean;
import com.taldera.chinesetreeworld.presenter.WritePresenter;
import com.taldera.chinesetreeworld.presenter.WritePresenterImpl;
import com.taldera.chinesetreeworld.utils.BarTextColorUtils;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.WriteView;
import com.taldera.chinesetreeworld.widght.CustomDialog;

import java.lang.ref.WeakReference;

import jp.wasabeef.richeditor.RichEditor;

public class WriteActivity extends BaseActivity implements WriteView {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.view1)
    View mView1;

    private RichEditor mEditor1;
    private RichEditor mEditor2;

    /**
     * These start as placeholders, and submit refuses either value, so the user must change both
     * title and body; an untouched body is still non-empty for the back and save buttons.
     */
    public String mEditorText1 = "未命名";
    public String mEditorText2 = "待编辑";

    /**
     * True when an existing article was passed in; it decides whether the first auto-save creates
     * or updates and whether the save button shows from the start.
     */
    private boolean isEdit;
    /**
     * Server id of the article; it stays 0 until an existing article is loaded or a create reply
     * supplies it.
     */
    private int mId = 0;

    private WritePresenter mPresenter;
    /**
     * Set by the handler after each automatic request so that setUpdateArticleBean reschedules
     * instead of leaving the screen; manual saves clear it first.
     */
    public boolean isAuto;

    private CustomDialog mCustomDialog;
    private TextView mTvTitle;
    private TextView mTvDesc;
    private TextView mTvLeft;
    private TextView mTvRight;
    /**
     * Set once a draft has been created on the server, so later saves update mId instead of
     * creating again; a failed create resets it.
     */
    public boolean hasCreated;
    /**
     * True while the shared dialog is the submit prompt; 取消, cancel and showDraftDialog all clear
     * it.
     */
    private boolean isSubmit;
    /**
     * Once set, back and save skip the draft prompt and go straight to MyArticleActivity.
     */
    private boolean hasSubmited;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    private MyHandler mHandler = new MyHandler(this);

    /**
     * Drives auto-save: each message either creates the first draft or updates the existing one,
     * using the text that the editor listeners have stored. The weak reference keeps a queued
     * message from holding the activity strongly.
     */
    static class MyHandler extends Handler {
        WeakReference<WriteActivity> mWeakReference;

        public MyHandler(WriteActivity activity) {
            mWeakReference = new WeakReference<WriteActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WriteActivity activity = mWeakReference.get();
            // arg1 1 comes only from the first message sent in onCreate; in edit mode that message
            // takes the update branch because the article already has an id.
            if (msg.arg1 == 1 && !activity.isEdit) {
                //创建草稿
                activity.mPresenter.createArticle(activity.mEditorText1, activity.mEditorText2);
                activity.hasCreated = true;
                msg.arg1 = 2;
            } else {
                //自动保存草稿
                activity.mPresenter.updateArticle(activity.mId, activity.mEditorText1, activity.mEditorText2);
            }
            // Marks the request as automatic so that the reply callback schedules the next cycle
            // instead of closing the screen.
            activity.isAuto = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this);
        setContentView(R.layout.activity_write);
        ButterKnife.bind(this);

        // Present only when an existing article is opened for editing; null starts a new one.
        ArticlesInfoBean infoBean = (ArticlesInfoBean) getIntent().getSerializableExtra("data");

        mPresenter = new WritePresenterImpl(this);

        mEditor1 = (RichEditor) findViewById(R.id.editor1);
        mEditor1.setEditorHeight(20);
        mEditor1.setEditorFontSize(19);
        mEditor1.setEditorFontColor(Color.parseColor("#333333"));
        mEditor1.setBold();
        mEditor1.setPadding(17, 17, 17, 17);
        mEditor1.setPlaceholder("标题");

        //自动保存
        Message msg1 = Message.obtain();
        msg1.what = 0;
        msg1.arg1 = 1;
        // 1 * 60 * 1000 = 60000 ms, so the first auto-save runs one minute after the screen opens.
        mHandler.sendMessageDelayed(msg1, 1 * 60 * 1000);

        mEditor2 = (RichEditor) findViewById(R.id.editor2);
        mEditor2.setEditorFontSize(16);
        mEditor2.setEditorFontColor(Color.parseColor("#666666"));
        mEditor2.setPadding(17, 17, 17, 17);
        mEditor2.setPlaceholder("把你认为的故事续集分享出来吧…");

        // The fields are set directly here because the change listeners are registered only below.
        if (infoBean != null) {
            ArticlesInfoBean.DataBean data = infoBean.getData();
            mId = data.getId();
            mEditor1.setHtml(data.getTitle());
            mEditor2.setHtml(data.getBody());
            mEditorText1 = data.getTitle();
            mEditorText2 = data.getBody();
            isEdit = true;
        }

        // Save starts visible for an existing article; for a new one it stays hidden until the
        // body has text.
        if (isEdit) {
            mTvSave.setVisibility(View.VISIBLE);
        } else {
            mTvSave.setVisibility(View.GONE);
        }

        mEditor1.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                mEditorText1 = text;
            }
        });
        mEditor2.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                mEditorText2 = text;
                // The save button follows whether the body is empty.
                if (!TextUtils.isEmpty(text)) {
                    mTvSave.setVisibility(View.VISIBLE);
                } else {
                    mTvSave.setVisibility(View.GONE);
                }
            }
        });

        //保存弹窗
        CustomDialog.Builder builder = new CustomDialog.Builder(this, R.layout.dialog_save);
        mTvTitle = (TextView) builder.getViewById(R.id.tv_title);
        mTvDesc = (TextView) builder.getViewById(R.id.tv_desc);
        mTvLeft = (TextView) builder.getViewById(R.id.tv_left);
        mTvRight = (TextView) builder.getViewById(R.id.tv_right);
        mCustomDialog = builder.create();
        // Back or a tap outside cancels the submit dialog as 取消 does.
        mCustomDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                isSubmit = false;
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Every auto-save message uses what 0, so this drops any pending cycle before the activity
        // is destroyed.
        mHandler.removeMessages(0);
        super.onDestroy();
    }

    @OnClick({R.id.back, R.id.tv_save, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (hasSubmited) {
                    startActivity(new Intent(this, MyArticleActivity.class));
                    finish();
                    return;
                }
                // An empty body means there is nothing to save, so the screen closes without a
                // prompt. The initial "待编辑" is not empty, so an untouched new article still
                // prompts.
                if (TextUtils.isEmpty(mEditorText2)) {
                    finish();
                    return;
                }
                if (TextUtils.isEmpty(mEditorText1)) {
                    mEditorText1 = "未命名";
                }
                showDraftDialog();
                break;
            case R.id.tv_save:
                if (hasSubmited) {
                    startActivity(new Intent(this, MyArticleActivity.class));
                    finish();
                    return;
                } else if (TextUtils.isEmpty(mEditorText2)) {
                    finish();
                    return;
                } else {
                    if (TextUtils.isEmpty(mEditorText1)) {
                        mEditorText1 = "未命名";
                    }
                    showDraftDialog();
                }

                break;
            case R.id.tv_submit:
                // An empty title is refused the same way as the "未命名" placeholder.
                if (TextUtils.isEmpty(mEditorText2) || TextUtils.isEmpty(mEditorText1) || TextUtils.equals(mEditorText1, "未命名") ||
                        TextUtils.equals(mEditorText2,"待编辑")) {
                    ToastUtil.showToast("提交内容不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mEditorText1)) {
                    mEditorText1 = "未命名";
                }
                showSubmitDialog();
                break;
        }
    }

    /**
     * Turns the shared dialog into the save-draft prompt: 否 discards and leaves, and 是 saves and
     * leaves once the reply arrives.
     */
    private void showDraftDialog() {
        mTvTitle.setText("是否保存草稿");
        mTvDesc.setText("保存后，您可以在我的文章列表中找到");
        mTvLeft.setText("否");
        mTvRight.setText("是");
        isSubmit = false;
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                mCustomDialog.dismiss();
                finish();
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                //保存   有id -> 更新     无id -> 创建
                if (isEdit) {
                    isAuto = false;
                    mPresenter.updateArticle(mId, mEditorText1, mEditorText2);
                } else {
                    if (hasCreated) {
                        isAuto = false;
                        mPresenter.updateArticle(mId, mEditorText1, mEditorText2);
                    } else {
                        mPresenter.createArticle(mEditorText1, mEditorText2);
                    }
                }
            }
        });
        mCustomDialog.show();
    }

    /**
     * Turns the shared dialog into the submit prompt and sets isSubmit, so the reply callbacks
     * handle replies that arrive while it is open as a submit.
     */
    private void showSubmitDialog() {
        mTvTitle.setText("确认提交内容？");
        mTvDesc.setText("提交成功后文章将不能进行再编辑，平台审核通过，您将获取魔豆奖励哦！");
        mTvLeft.setText("取消");
        mTvRight.setText("确定");
        isSubmit = true;
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                isSubmit = false;
                mCustomDialog.dismiss();
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                // Stops the auto-save cycle so that no draft update follows the submit.
                mHandler.removeMessages(0);
                if (isEdit) {
                    mPresenter.submitArticle(mId, mEditorText1, mEditorText2);
                } else {
                    mPresenter.submitArticle(mId, mEditorText1, mEditorText2);
                }
            }
        });
        mCustomDialog.show();
    }

    @Override
    public void setCreateArticleBean(CreateArticleBean createArticleBean) {
        int error = createArticleBean.getError();
        if (error == 0) {
            // The returned id becomes mId, so every later auto-save or manual save updates this
            // article.
            mId = createArticleBean.getData().getArticle_id();
            // While isSubmit is set, a successful create that is not the automatic draft is
            // handled as a completed submit and locks both editors.
            if (isSubmit && !hasCreated) {
                ToastUtil.showToast("提交成功");
                mCustomDialog.dismiss();
                mEditor2.setInputEnabled(false);
                mEditor1.setInputEnabled(false);
                mTvSubmit.setText("已提交");
                mTvSubmit.setBackground(null);
                hasSubmited = true;
            } else {
                //创建草稿
                if (hasCreated) {
                    setMessage();
                } else {
                    mCustomDialog.dismiss();
                    //跳转到列表页面
                    startActivity(new Intent(this, MyArticleActivity.class));
                    finish();
                }
            }
        } else {
            // Clearing hasCreated lets the next save try a create again instead of updating id 0.
            hasCreated = false;
            ToastUtil.showToast(createArticleBean.getMessage());
        }
    }

    /**
     * 100 * 60 = 6000 ms, so the next auto-save update runs six seconds later; arg1 2 sends the
     * handler to the update branch.
     */
    private void setMessage() {
        Message msg1 = Message.obtain();
        msg1.what = 0;
        msg1.arg1 = 2;
        mHandler.sendMessageDelayed(msg1, 100 * 60);
    }

    @Override
    public void setUpdateArticleBean(UpdateArticleBean updateArticleBean) {
        int error = updateArticleBean.getError();
        if (error == 0) {
            // An update that succeeds while the submit prompt is up is reported and locked as if
            // the article had been submitted.
            if (isSubmit) {
                ToastUtil.showToast("编辑成功");
                mCustomDialog.dismiss();
                mEditor2.setInputEnabled(false);
                mEditor1.setInputEnabled(false);
                mTvSubmit.setText("已提交");
                mTvSubmit.setBackground(null);
                hasSubmited = true;
            } else {
                //保存草稿
                if (isAuto) {
                    setMessage();
                } else {
                    mCustomDialog.dismiss();
                    //跳转到列表页面
                    startActivity(new Intent(this, MyArticleActivity.class));
                    finish();
                }
            }
        } else {
            ToastUtil.showToast(updateArticleBean.getMessage());
        }
    }

    @Override
    public void setSubmitArticleBean(SubmitArticleBean submitArticleBean) {
        ToastUtil.showToast("提交成功");
        mCustomDialog.dismiss();
        mEditor2.setInputEnabled(false);
        mEditor1.setInputEnabled(false);
        mTvSubmit.setText("已提交");
        mTvSubmit.setBackground(null);
        hasSubmited = true;
    }
}
