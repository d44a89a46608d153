/*
 * Runs a timed quiz of up to ten questions from the intent's question list, picking the current
 * one by the shared counter MyApplication.question_index. Each question puts its shuffled options
 * on up to four buttons and starts a countdown. A tap sends the chosen option through the
 * presenter, whose reply arrives in setQuestionSubmitBean to colour the buttons. Either that reply
 * or the countdown running out starts a one-second pause, after which the counter advances and the
 * next question loads, or, after index 9, GameFinishActivity opens. The isShowingAnswer flag
 * blocks option taps until that pause ends, and mDisposable holds the most recently started timer.
 */
package com.taldera.chinesetreeworld.activity.game;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.bean.QuestionListBean;
import com.taldera.chinesetreeworld.bean.QuestionSubmitBean;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.presenter.AnswerPresenter;
import com.taldera.chinesetreeworld.presenter.AnswerPresenterImpl;
import com.taldera.chinesetreeworld.utils.LogUtil;
import com.taldera.chinesetreeworld.utils.ToastUtil;
import com.taldera.chinesetreeworld.view.AnswerView;
import com.taldera.chinesetreeworld.widght.CustomDialog;
import com.dd.CircularProgressButton;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Implements AnswerView so the presenter can report results through setQuestionSubmitBean and
 * setQuestionSubmitError.
 */
public class AnswerActivity extends BaseActivity implements AnswerView {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_question)
    TextView mTvQuestion;
    @BindView(R.id.btn1)
    CircularProgressButton mBtn1;
    @BindView(R.id.btn2)
    CircularProgressButton mBtn2;
    @BindView(R.id.btn3)
    CircularProgressButton mBtn3;
    @BindView(R.id.btn4)
    CircularProgressButton mBtn4;
    private AnswerPresenter mPresenter;
    /**
     * Is -1 when the intent carries no house_id; onViewClicked then shows a toast instead of
     * submitting.
     */
    private int mHouse_id;
    /**
     * Indexed by MyApplication.question_index, so it needs an entry for every index reached, up to
     * index 9.
     */
    private List<QuestionListBean.DataBean> mQuestion_list;
    private QuestionListBean.DataBean mQuestionListBean;
    /**
     * Replaced each time rxJava or rxJava2 starts, so it refers to either the countdown or the
     * pause, whichever began last.
     */
    private Disposable mDisposable;
    /**
     * Position of the chosen option, or of the correct one after a timeout; whichIsRight compares
     * against it to decide which buttons fade.
     */
    private int option_index;
    /**
     * True while a submission is pending or a result is on screen; every option tap returns early
     * while it is set.
     */
    private boolean isShowingAnswer;
    /**
     * Built once in onCreate and refilled by showExitDialog each time it is shown.
     */
    private CustomDialog mCustomDialog;
    private TextView mTvTitleDialog;
    private TextView mTvDesc;
    private TextView mTvLeft;
    private TextView mTvRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);
        ButterKnife.bind(this);
        // The dialog's text views are taken from the builder before create so showExitDialog can
        // fill them later.
        CustomDialog.Builder builder = new CustomDialog.Builder(this, R.layout.dialog_save);
        mTvTitleDialog = (TextView) builder.getViewById(R.id.tv_title);
        mTvDesc = (TextView) builder.getViewById(R.id.tv_desc);
        mTvLeft = (TextView) builder.getViewById(R.id.btn_left);
        mTvRight = (TextView) builder.getViewById(R.id.btn_right);
        mCustomDialog = builder.create();
        mPresenter = new AnswerPresenterImpl(this);
        mHouse_id = getIntent().getIntExtra("house_id", -1);
        // initQuestion reads this list straight away, so the extra has to be present.
        mQuestion_list = (List<QuestionListBean.DataBean>) getIntent().getSerializableExtra("question_list");
        // initQuestion must run before rxJava, because the countdown's completion reads
        // mQuestionListBean.
        initQuestion();
        rxJava();
    }

    private void initQuestion() {
        // This activity only ever changes the shared counter by incrementing it in rxJava2.
        mQuestionListBean = mQuestion_list.get(MyApplication.question_index);
        mTvQuestion.setText(mQuestionListBean.getQuestion());
        List<QuestionListBean.DataBean.OptionsBean> options = mQuestionListBean.getOptions();
        // Shuffled in place; onViewClicked reads getOptions() by positions 0 to 3, so each
        // button's position is its index into this list.
        Collections.shuffle(options);
        // Makes every button fully opaque again, undoing the fades from the previous result.
        buttonInitAnimate(mBtn1);
        buttonInitAnimate(mBtn2);
        buttonInitAnimate(mBtn3);
        buttonInitAnimate(mBtn4);
        isShowingAnswer = false;
        // Two to four options are handled; any other count leaves the buttons' text and visibility
        // as they were.
        if (options.size() == 2) {
            mBtn3.setVisibility(View.GONE);
            mBtn4.setVisibility(View.GONE);
            initButton(mBtn1, options.get(0).getOption(), 0);
            initButton(mBtn2, options.get(1).getOption(), 1);
        } else if (options.size() == 3) {
            initButton(mBtn1, options.get(0).getOption(), 0);
            initButton(mBtn2, options.get(1).getOption(), 1);
            initButton(mBtn3, options.get(2).getOption(), 2);
            mBtn3.setVisibility(View.VISIBLE);
            mBtn4.setVisibility(View.GONE);
        } else if (options.size() == 4) {
            initButton(mBtn1, options.get(0).getOption(), 0);
            initButton(mBtn2, options.get(1).getOption(), 1);
            initButton(mBtn3, options.get(2).getOption(), 2);
            initButton(mBtn4, options.get(3).getOption(), 3);
            mBtn3.setVisibility(View.VISIBLE);
            mBtn4.setVisibility(View.VISIBLE);
        }
        // Indices 0 to 9 get an ordinal title; any other index keeps the previous title.
        switch (MyApplication.question_index) {
            case 0:
                mTvTitle.setText("第一题");
                break;
            case 1:
                mTvTitle.setText("第二题");
                break;
            case 2:
                mTvTitle.setText("第三题");
                break;
            case 3:
                mTvTitle.setText("第四题");
                break;
            case 4:
                mTvTitle.setText("第五题");
                break;
            case 5:
                mTvTitle.setText("第六题");
                break;
            case 6:
                mTvTitle.setText("第七题");
                break;
            case 7:
                mTvTitle.setText("第八题");
                break;
            case 8:
                mTvTitle.setText("第九题");
                break;
            case 9:
                mTvTitle.setText("第十题");
                break;
            default:
                break;
        }
    }

    //code Fisher-Yates shuffle Algorithem
    private int[] randomSort(int[] a) {
        int n = a.length;// 个数
        int[] b = new int [n];// 新数组
        Random random = new Random();// 实例化随即数
        for (int i = 0; i < n; i++) {// 遍历数组
            // Draws only from the first n - i slots, which still hold values not yet picked.
            int temp = random.nextInt(n - i);// 随即生成数组下标
            b[i] = a[temp];// 获取随即数
            // Fills the drawn slot with the last value still in range, so no value is picked
            // twice; e.g. a = {5,6,7} and temp 0 give b[0] = 5 and a = {7,6,7}, and the next draw
            // is from {7,6}.
            a[temp] = a[n - 1 - i];// 获取当前集合的最后一个数
        }
        // The caller's array is left altered; b holds the permutation.
        return b;
    }

    private void initButton(CircularProgressButton button, String option, final int option_index) {
        // Resets the text colour, which answerRight and answerError turn white.
        button.setTextColor(Color.parseColor("#152a60"));
        button.setText(option);
        // The same label is set for the idle, error and complete states, so the text stays put
        // when the state changes through setProgress.
        button.setIdleText(option);
        button.setErrorText(option);
        button.setCompleteText(option);
    }

    /**
     * Rebinds both dialog buttons each call: exit finishes the activity and continue only
     * dismisses, so the countdown keeps running while the dialog is open.
     */
    private void showExitDialog() {
        mTvTitleDialog.setText("是否退出答题");
        mTvDesc.setText("退出后，将不会获得奖励");
        mTvLeft.setText("退出");
        mTvRight.setText("继续答题");
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomDialog.dismiss();
            }
        });
        mCustomDialog.show();
    }

    @OnClick({R.id.back, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                showExitDialog();
                break;
            case R.id.btn1:
                // Blocks a second submission while the first is pending or a result is on screen.
                if (isShowingAnswer)
                    return;
                if (mHouse_id != -1) {
                    // Submits the option at the button's position; option_index records it for
                    // setQuestionSubmitBean.
                    if (mQuestionListBean.getOptions().size() > 0) {
                        QuestionListBean.DataBean.OptionsBean optionsBean = mQuestionListBean.getOptions().get(0);
                        mPresenter.questionSubmit(mHouse_id, optionsBean.getBank_id(), optionsBean.getId());
                        option_index = 0;
                        // The countdown is not stopped here; it keeps running until the reply
                        // arrives.
                        isShowingAnswer = true;
                    }
                } else
                    ToastUtil.showToast("游戏失败，请退出重进");
                break;
            case R.id.btn2:
                if (isShowingAnswer)
                    return;
                if (mHouse_id != -1) {
                    if (mQuestionListBean.getOptions().size() > 1) {
                        QuestionListBean.DataBean.OptionsBean optionsBean = mQuestionListBean.getOptions().get(1);
                        mPresenter.questionSubmit(mHouse_id, optionsBean.getBank_id(), optionsBean.getId());
                        option_index = 1;
                        isShowingAnswer = true;
                    }
                } else
                    ToastUtil.showToast("游戏失败，请退出重进");
                break;
            case R.id.btn3:
                if (isShowingAnswer)
                    return;
                if (mHouse_id != -1) {
                    // Buttons 3 and 4 return without a message when the question has too few
                    // options.
                    if (mQuestionListBean.getOptions().size() < 3)
                        return;
                    QuestionListBean.DataBean.OptionsBean optionsBean = mQuestionListBean.getOptions().get(2);
                    mPresenter.questionSubmit(mHouse_id, optionsBean.getBank_id(), optionsBean.getId());
                    option_index = 2;
                    isShowingAnswer = true;
                } else
                    ToastUtil.showToast("游戏失败，请退出重进");
                break;
            case R.id.btn4:
                if (isShowingAnswer)
                    return;
                if (mHouse_id != -1) {
                    if (mQuestionListBean.getOptions().size() < 4)
                        return;
                    QuestionListBean.DataBean.OptionsBean optionsBean = mQuestionListBean.getOptions().get(3);
                    mPresenter.questionSubmit(mHouse_id, optionsBean.getBank_id(), optionsBean.getId());
                    option_index = 3;
                    isShowingAnswer = true;
                } else
                    ToastUtil.showToast("游戏失败，请退出重进");
                break;
        }
    }

    private void answerRight(CircularProgressButton button) {
        // Progress 100 puts the button in its complete state, showing the label set in initButton.
        button.setProgress(100);
        button.setTextColor(Color.parseColor("#ffffff"));
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_right, 0, R.drawable.ic_blank, 0);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Because super is not called, Activity's default back handling on key-up does not run;
        // only the dialog's exit button leaves.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
        }
        return false;
    }

    private void answerError(CircularProgressButton button) {
        // Progress -1 puts the button in its error state.
        button.setProgress(-1);
        button.setTextColor(Color.parseColor("#ffffff"));
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_error, 0, R.drawable.ic_blank, 0);
    }

    @Override
    public void setQuestionSubmitBean(QuestionSubmitBean bean) {
        // Error code 0 means the answer was judged, so the countdown is replaced by the one-second
        // pause before the result is drawn.
        if (bean.getError() == 0) {
            mDisposable.dispose();
            rxJava2();
            // When status is true the chosen option is correct, and whichIsRight marks it and
            // fades the rest.
            if (bean.getData().isStatus()) {
                whichIsRight(option_index);
            } else {
                switch (option_index) {
                    case 0:
                        answerError(mBtn1);
                        break;
                    case 1:
                        answerError(mBtn2);
                        break;
                    case 2:
                        answerError(mBtn3);
                        break;
                    case 3:
                        answerError(mBtn4);
                        break;
                }
                // Finds the correct option by matching option ids against que_id; e.g. with
                // option_index 0 and the match at position 2, button 1 stays in error, button 3
                // turns complete, and buttons 2 and 4 fade.
                for (int i = 0; i < mQuestionListBean.getOptions().size(); i++) {
                    if (mQuestionListBean.getOptions().get(i).getId() == bean.getData().getQue_id())
                        whichIsRight(i);
                }
            }
        } else {
            // Any other error code leaves the quiz for GameAnswerActivity and closes this screen.
            isShowingAnswer = false;
            startActivity(new Intent(AnswerActivity.this, GameAnswerActivity.class));
            finish();
        }
    }

    @Override
    public void setQuestionSubmitError() {
        // Lets the player pick again; the countdown is not touched.
        isShowingAnswer = false;
    }

    private void buttonOverAnimate(CircularProgressButton button) {
        // Fades the button to fully transparent over 500 ms; it still receives taps, but
        // isShowingAnswer turns them away.
        ViewCompat.animate(button).setDuration(500).alphaBy(1.0F).alpha(0.0F).start();
    }

    private void buttonInitAnimate(CircularProgressButton button) {
        // A zero duration makes the return to full opacity immediate.
        ViewCompat.animate(button).setDuration(0).alphaBy(0.0F).alpha(1.0F).start();
    }

    // Marks the correct option and fades out the buttons that are neither correct nor chosen
    private void whichIsRight(int option) {
        switch (option) {
            case 0:
                answerRight(mBtn1);
                // The inner switch skips the chosen button, so a wrong pick stays visible in its
                // error state.
                switch (option_index) {
                    case 1:
                        buttonOverAnimate(mBtn3);
                        buttonOverAnimate(mBtn4);
                        break;
                    case 2:
                        buttonOverAnimate(mBtn2);
                        buttonOverAnimate(mBtn4);
                        break;
                    case 3:
                        buttonOverAnimate(mBtn2);
                        buttonOverAnimate(mBtn3);
                        break;
                    // Here the chosen and correct options are the same, as after a timeout, so all
                    // three other buttons fade.
                    case 0:
                        buttonOverAnimate(mBtn2);
                        buttonOverAnimate(mBtn3);
                        buttonOverAnimate(mBtn4);
                        break;
                }
                break;
            case 1:
                answerRight(mBtn2);
                switch (option_index) {
                    case 0:
                        buttonOverAnimate(mBtn3);
                        buttonOverAnimate(mBtn4);
                        break;
                    case 2:
                        buttonOverAnimate(mBtn1);
                        buttonOverAnimate(mBtn4);
                        break;
                    case 3:
                        buttonOverAnimate(mBtn1);
                        buttonOverAnimate(mBtn3);
                        break;
                    case 1:
                        buttonOverAnimate(mBtn1);
                        buttonOverAnimate(mBtn3);
                        buttonOverAnimate(mBtn4);
                        break;
                }
                break;
            case 2:
                answerRight(mBtn3);
                switch (option_index) {
                    case 1:
                        buttonOverAnimate(mBtn1);
                        buttonOverAnimate(mBtn4);
                        break;
                    case 0:
                        buttonOverAnimate(mBtn2);
                        buttonOverAnimate(mBtn4);
                        break;
                    case 3:
                        buttonOverAnimate(mBtn1);
                        buttonOverAnimate(mBtn2);
                        break;
                    case 2:
                        buttonOverAnimate(mBtn1);
                        buttonOverAnimate(mBtn2);
                        buttonOverAnimate(mBtn4);
                        break;
                }
                break;
            case 3:
                answerRight(mBtn4);
                switch (option_index) {
                    case 1:
                        buttonOverAnimate(mBtn1);
                        buttonOverAnimate(mBtn3);
                        break;
                    case 2:
                        buttonOverAnimate(mBtn1);
                        buttonOverAnimate(mBtn2);
                        break;
                    case 0:
                        buttonOverAnimate(mBtn2);
                        buttonOverAnimate(mBtn3);
                        break;
                    case 3:
                        buttonOverAnimate(mBtn1);
                        buttonOverAnimate(mBtn2);
                        buttonOverAnimate(mBtn3);
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the live timer so its callbacks cannot update views or start activities after
        // destruction.
        if (mDisposable != null)
            if (!mDisposable.isDisposed()) {
                mDisposable.dispose();
                LogUtil.e("mDisposable dispose");
            }
        super.onDestroy();
    }

    // 10 second countdown per question; on timeout the right answer is shown
    private void rxJava() {
        // Emits 0 through 10, the first at once and then one per second, so the label counts from
        // 10 down to 0 (tick 3 shows 7). It completes after the last tick, about ten seconds in.
        // Because observeOn comes first, both callbacks run on the main thread.
        mDisposable = Flowable.intervalRange(0, 11, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mTvTime.setText((10 - aLong) + "");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // For indices 0 to 8 a timeout reveals the answer; at index 9 the finish
                        // screen opens without a reveal.
                        if (MyApplication.question_index < 9) {
                            // A tap during the reveal is not sent; rxJava2 clears the flag.
                            isShowingAnswer = true;
                            mDisposable.dispose();
                            for (int i = 0; i < mQuestionListBean.getOptions().size(); i++) {
                                // option_index is set to the correct position, so whichIsRight
                                // fades every other button.
                                if (mQuestionListBean.getOptions().get(i).getIs_right() == 1) {
                                    option_index = i;
                                    whichIsRight(i);
                                }
                            }
                            rxJava2();
                        } else {
                            Intent intent = new Intent(AnswerActivity.this, GameFinishActivity.class);
                            intent.putExtra("house_id", mHouse_id);
                            // Passes on the data extra this activity received, along with
                            // house_id.
                            intent.putExtra("data", getIntent().getSerializableExtra("data"));
                            startActivity(intent);
                        }
                    }
                }).subscribe();
    }

    // Short pause showing the result before moving on to the next question
    private void rxJava2() {
        // Emits ticks 0 and 1 one second apart and then completes, leaving the result on screen
        // for about a second.
        mDisposable = Flowable.intervalRange(0, 2, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Lets taps through again before the next question loads.
                        isShowingAnswer = false;
                        if (MyApplication.question_index < 9) {
                            // Advancing the shared counter before initQuestion is what selects the
                            // next question.
                            MyApplication.question_index++;
                            initQuestion();
                            // Progress 0 returns each button to its idle state, clearing the
                            // complete and error looks.
                            mBtn1.setProgress(0);
                            mBtn2.setProgress(0);
                            mBtn3.setProgress(0);
                            mBtn4.setProgress(0);
                            // Starts a new countdown for the new question, which replaces
                            // mDisposable.
                            rxJava();
                        } else {
                            Intent intent = new Intent(AnswerActivity.this, GameFinishActivity.class);
                            intent.putExtra("house_id", mHouse_id);
                            intent.putExtra("data", getIntent().getSerializableExtra("data"));
                            startActivity(intent);
                        }
                    }
                }).subscribe();
    }
}
