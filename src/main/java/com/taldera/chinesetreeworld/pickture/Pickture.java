package com.taldera.chinesetreeworld.pickture;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import com.taldera.chinesetreeworld.pickture.widght.PickRecycleView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picture picker. Configure with the chained setters, show the selection with
 * {@link #showOn(PickRecycleView)}, and pick more with {@link #create()}: it opens the system
 * picker (and, with hasCamera, the camera as a choice). The activity's onActivityResult then gets
 * RESULT_OK with the whole new selection (the earlier one plus the new pictures, at most max) as a
 * string list under {@link #PARAM_PICKRESULT}: file paths, or content URIs where there is no file.
 * <p>
 * The result is filled in by a headless fragment while the activity's onActivityResult calls
 * super, so the activity must be a FragmentActivity and call super.onActivityResult first.
 */
public class Pickture {

    public static final String PARAM_PICKRESULT = "pickture_pick_result";

    private static final String FRAGMENT_TAG = "pickture";
    private static final int REQUEST_PICK = 0x7A1;

    private final Activity mActivity;
    private int mColumn = 4;
    private int mMax = 9;
    private boolean mHasCamera;
    private List<String> mSelected = new ArrayList<>();

    private Pickture(Activity activity) {
        mActivity = activity;
    }

    public static Pickture with(Activity activity) {
        return new Pickture(activity);
    }

    /** Columns of the grid shown by showOn. */
    public Pickture column(int column) {
        mColumn = column;
        return this;
    }

    /** Most pictures in the selection. */
    public Pickture max(int max) {
        mMax = max;
        return this;
    }

    /** Offers taking a photo next to choosing pictures. */
    public Pickture hasCamera(boolean hasCamera) {
        mHasCamera = hasCamera;
        return this;
    }

    /** The current selection; showOn shows (and edits) this very list. */
    public Pickture selected(List<String> selected) {
        mSelected = selected == null ? new ArrayList<String>() : selected;
        return this;
    }

    /** Shows the selection in the grid, with the column count and maximum set here. */
    public void showOn(PickRecycleView view) {
        view.setup(mColumn, mMax);
        view.bind(mSelected);
    }

    /** Opens the picker for the pictures still allowed. */
    public void create() {
        int remaining = mMax - mSelected.size();
        if (remaining <= 0) {
            Toast.makeText(mActivity, "最多选择" + mMax + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, remaining > 1);
        Intent intent = pick;
        if (mHasCamera) {
            intent = Intent.createChooser(pick, "选择图片");
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    new Parcelable[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        if (mActivity instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) mActivity).getSupportFragmentManager();
            PickFragment fragment = (PickFragment) manager.findFragmentByTag(FRAGMENT_TAG);
            if (fragment == null) {
                fragment = new PickFragment();
                manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
            }
            fragment.mSelected = new ArrayList<>(mSelected);
            fragment.mMax = mMax;
            fragment.startActivityForResult(intent, REQUEST_PICK);
        } else {
            // No fragment to fill in the result: the caller gets the picker's own result.
            mActivity.startActivityForResult(intent, REQUEST_PICK);
        }
    }

    /**
     * Receives the picker's result inside the activity's super.onActivityResult and adds the new
     * selection to that same result intent.
     */
    public static class PickFragment extends Fragment {
        private static final String KEY_SELECTED = "selected";
        private static final String KEY_MAX = "max";

        ArrayList<String> mSelected = new ArrayList<>();
        int mMax = 9;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                ArrayList<String> selected = savedInstanceState.getStringArrayList(KEY_SELECTED);
                if (selected != null) {
                    mSelected = selected;
                }
                mMax = savedInstanceState.getInt(KEY_MAX, mMax);
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putStringArrayList(KEY_SELECTED, mSelected);
            outState.putInt(KEY_MAX, mMax);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null) {
                return;
            }
            ArrayList<String> result = new ArrayList<>(mSelected);
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    add(result, clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                add(result, data.getData());
            } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                // The camera without an output file returns a small bitmap.
                String path = save((Bitmap) data.getExtras().get("data"));
                if (path != null && result.size() < mMax) {
                    result.add(path);
                }
            }
            data.putStringArrayListExtra(PARAM_PICKRESULT, result);
        }

        private void add(List<String> result, Uri uri) {
            if (uri == null || result.size() >= mMax) {
                return;
            }
            String picture = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
            if (!result.contains(picture)) {
                result.add(picture);
            }
        }

        /** Writes the photo to the cache folder; its path, or null on failure. */
        private String save(Bitmap bitmap) {
            if (getContext() == null) {
                return null;
            }
            File file = new File(getContext().getCacheDir(), "pickture_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                return file.getAbsolutePath();
            } catch (IOException e) {
                return null;
            }
        }
    }
}
