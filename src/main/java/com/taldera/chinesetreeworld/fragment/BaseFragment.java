/*
 * Common base for the app's support fragments. It inflates the subclass layout, then on view
 * creation runs init followed by initData. Subclasses can opt in to gating initData on network
 * state and a reload button. It also provides a configurable title bar, toast and loading-dialog
 * helpers that prefer the host BaseActivity, a per-class request tag, and Glide request pausing
 * tied to the fragment's resume and pause.
 */
package com.taldera.chinesetreeworld.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.taldera.chinesetreeworld.R;
import com.taldera.chinesetreeworld.activity.BaseActivity;
import com.taldera.chinesetreeworld.utils.ConnectivityChangeReceiver;
import com.taldera.chinesetreeworld.utils.LogUtil;

public abstract class BaseFragment extends Fragment {

    /**
     * Found by the id from getRootView() and hidden while the no-network view is shown; it can be
     * null when no view matches, which is why every use checks it.
     */
    private View rootView;
    /** NoNetwork View */
    private View noNetworkView;

    protected LogUtil log = new LogUtil();

    /* 作用于整个生命周期的请求标记 */
    private String mTag = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false so the container attaches it; subclasses call super and
        // bind their views on the returned view.
        View view = inflater.inflate(getContentView(), container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs before any initData call on every path below.
        init(view);
        rootView = view.findViewById(getRootView());
        // networkFlag stays true only when the subclass opts in and the layout holds both
        // layNoNetwork and tvReload; otherwise the plain path further down is used.
        boolean networkFlag = hasNetworkView();
        if (networkFlag) {
            noNetworkView = view.findViewById(R.id.layNoNetwork);
            if (noNetworkView != null) {
                View tvReload = view.findViewById(R.id.tvReload);
                if (tvReload != null) {
                    tvReload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap does nothing while NET_CONNECTED is false; once it is true,
                            // the content is restored and initData runs.
                            if (ConnectivityChangeReceiver.NET_CONNECTED) {
                                if (rootView != null)
                                    rootView.setVisibility(View.VISIBLE);

                                noNetworkView.setVisibility(View.GONE);
                                initData();
                            }
                        }
                    });
                } else {
                    networkFlag = false;
                }
            } else {
                networkFlag = false;
            }
        }

        if (networkFlag) {
            // With network support enabled, initData runs now only if NET_CONNECTED is true;
            // otherwise content is hidden, the no-network view is shown, and initData waits for a
            // successful reload tap.
            if (ConnectivityChangeReceiver.NET_CONNECTED) {
                if (rootView != null)
                    rootView.setVisibility(View.VISIBLE);

                noNetworkView.setVisibility(View.GONE);
                initData();
            } else {
                if (rootView != null)
                    rootView.setVisibility(View.GONE);

                noNetworkView.setVisibility(View.VISIBLE);
            }
        } else {
            // Without network support initData always runs, and a hidden root view is made visible
            // first.
            if (rootView != null && rootView.getVisibility() != View.VISIBLE)
                rootView.setVisibility(View.VISIBLE);

            initData();
        }
    }

    /**
     * Used, along with mDialog, only by the fallback loading dialog when the host activity is not
     * a BaseActivity.
     */
    private TextView tvContent;
    private Dialog mDialog;

    /**
     * 子类若重写返回true，同时布局中包含断网视图，就支持断网重新加载
     */
    protected boolean hasNetworkView() {
        return false;
    }

    protected void initTitle(String title) {
        initTitle(0, null, title, null, 0);
    }

    protected void initTitle(int leftIcon, String title) {
        initTitle(leftIcon, null, title, null, 0);
    }

    protected void initTitle(int leftIcon, String title, String rightText) {
        initTitle(leftIcon, null, title, rightText, 0);
    }

    protected void initTitle(int leftIcon, String title, int rightIcon) {
        initTitle(leftIcon, null, title, null, rightIcon);
    }

    protected void initTitle(String leftText, String title, String rightText) {
        initTitle(0, leftText, title, rightText, 0);
    }

    /**
     * 初始化顶部Title栏
     *
     * @param leftIcon 左边图标
     * @param leftText 左边文字
     * @param title 中间文字
     * @param rightText 右边文字
     * @param rightIcon 右边图标
     */
    protected void initTitle(int leftIcon, String leftText, String title, String rightText, int rightIcon) {
        // Returns quietly before the view exists; after that the layout must contain all five
        // title views, since each is used without a null check.
        View view = getView();
        if (view == null) {
            return;
        }
        ImageView ivLeft = (ImageView) view.findViewById(R.id.iv_title_left);
        ImageView ivRight = (ImageView) view.findViewById(R.id.iv_title_right);
        TextView tvLeft = (TextView) view.findViewById(R.id.tv_title_left);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title_content);
        TextView tvRight = (TextView) view.findViewById(R.id.tv_title_right);
        // A zero icon id hides the image and a null string hides the label, so the shorter
        // overloads pass 0 or null for the parts they leave out.
        if (leftIcon == 0) {
            ivLeft.setVisibility(View.GONE);
        } else {
            ivLeft.setVisibility(View.VISIBLE);
            ivLeft.setImageResource(leftIcon);
            // The left icon and left text both call onClickTitleLeft, and the right pair calls
            // onClickTitleRight, so a subclass handles each side once whichever form is shown.
            ivLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickTitleLeft(v);
                }
            });
        }

        if (rightIcon == 0) {
            ivRight.setVisibility(View.GONE);
        } else {
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(rightIcon);
            ivRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickTitleRight(v);
                }
            });
        }

        if (leftText == null) {
            tvLeft.setVisibility(View.GONE);
        } else {
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setText(leftText);
            tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickTitleLeft(v);
                }
            });
        }

        if (title == null) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        if (rightText == null) {
            tvRight.setVisibility(View.GONE);
        } else {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(rightText);
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickTitleRight(v);
                }
            });
        }
    }

    /**
     * 返回网络请求的标签
     */
    protected String getRequestTag() {
        // Built lazily and then cached; it uses the hash of the Class object, so every instance of
        // the same subclass produces the same tag within a process.
        if (mTag == null) {
            mTag = getClass().getName() + "-" + getClass().hashCode();
        }
        return mTag;
    }


    protected void showToast(String message) {
        // Delegates to the host BaseActivity when there is one, otherwise shows a short Toast
        // directly.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showToast(message);
        }
        else {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    protected void showLoading(final String msg) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading(msg);
        } else {
            // Posted to the UI thread, so callers may invoke showLoading from a background thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The dialog is built once and reused; checking both fields rebuilds it if
                    // either is missing.
                    if (mDialog == null || tvContent == null) {
                        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_loading, null);
                        tvContent = (TextView) dialogView.findViewById(R.id.tv_content);
                        mDialog = new Dialog(getActivity(), R.style.dialog_transparent);
                        // Not cancelable, so back does not close it by default; the key listener
                        // below handles back instead.
                        mDialog.setCancelable(false);
                        mDialog.setContentView(dialogView);
                        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                // Back dismisses the dialog and finishes the host activity;
                                // returning false leaves the key event unconsumed.
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    dialog.dismiss();
                                    getActivity().finish();
                                }
                                return false;
                            }
                        });
                    }

                    // A null message hides the text line, leaving only the rest of the loading
                    // layout visible.
                    if (msg == null) {
                        tvContent.setVisibility(View.GONE);
                    } else {
                        tvContent.setVisibility(View.VISIBLE);
                        tvContent.setText(msg);
                    }
                    mDialog.show();

                }
            });
        }
    }

    protected void cancelLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).cancelLoading();
        }
        else {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Dismisses only a fallback dialog that exists and is showing, so calling this
                    // without an earlier showLoading does nothing.
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Glide requests tied to this fragment resume here and pause in onPause, following the
        // fragment's own resume and pause.
        Glide.with(this).resumeRequests();
    }

    @Override
    public void onPause() {
        super.onPause();
        Glide.with(this).pauseRequests();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initNewworkState() {
    }

    /**
     * 返回需要设置隐藏或显示的根view的id
     */
    @IdRes
    protected int getRootView() {
        return 0;
    }

    /**
     *  返回布局的资源
     */
    @LayoutRes
    protected abstract int getContentView();

    /**
     * 界面通用初始化方法，在initData()之前调用
     */
    protected abstract void init(View view);

    /**
     * 模板设计模式，子类实现具体初始化数据等操作 如果hasNetworkView()返回true，那么只在有网时执行此方法
     */
    protected abstract void initData();

    /**
     * 左边的titilebar被点击
     * @param v
     */
    protected void onClickTitleLeft(View v) {
    }

    /**
     * 右边的titilebar被点击
     * @param v
     */
    protected void onClickTitleRight(View v) {
    }

}
