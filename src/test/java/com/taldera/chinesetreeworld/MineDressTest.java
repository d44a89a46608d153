/*
 * Checks the dressing tab of the my-info screen for a user with 500 coins. The test switches to
 * the tab, finds the store fragment's view and picks a grid item, then checks the buy and save
 * flows against both the views and the server-side user. The three private helpers find the
 * store's view, read a text view under it, and click a grid row once it is bound.
 */
package com.taldera.chinesetreeworld;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.taldera.chinesetreeworld.activity.function.MyInfoActivity;
import com.taldera.chinesetreeworld.fragment.ImageStoreFragment;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.State;

import static com.taldera.chinesetreeworld.StandIn.click;
import static com.taldera.chinesetreeworld.StandIn.clickInDialog;
import static com.taldera.chinesetreeworld.StandIn.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My info with the dressing tab: buy an item with coins, wear it; an unbought outfit is offered for sale. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MineDressTest {
    /**
     * The user whose coins and outfit are checked; setUp gives it 500 coins and a gender id of 1.
     */
    private State.User me;

    @Before
    public void setUp() {
        me = StandIn.loggedIn("1375000" + (int) (1000 + Math.random() * 8999));
        me.name = "穿衣人";
        me.gender_id = 1;
        me.bouns = 500;
        // Loaded only after the fields above are set, so the app's user info carries the new name
        // and coins when the screen is built.
        MyApplication.userInfo = RetroFactory.getInstance().userInfo().blockingFirst().getData();
    }

    /**
     * Returns the view of the first ImageStoreFragment the activity's fragment manager holds,
     * failing the test when none is attached.
     */
    private static View store(MyInfoActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ImageStoreFragment) return f.getView();
        }
        throw new AssertionError("no store tab");
    }

    /**
     * Reads a view under the given root as text; the id must belong to a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Rows are bound only after layout, so it waits until the position has a view holder before
     * clicking its item view.
     */
    private static void pick(RecyclerView rv, int position) {
        StandIn.waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Needs the extra-tall screen of the class config so the store's rows and buttons are laid
     * out.
     */
    @Test
    public void buyAndWearClothes() {
        MyInfoActivity a = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        click(((android.view.ViewGroup) a.findViewById(R.id.tab_layout)).getChildAt(1));   // the "形象" tab
        View s = store(a);
        RecyclerView grid = s.findViewById(R.id.recyclerView);
        StandIn.waitUntil(() -> "500.00".equals(text(s, R.id.tv_price)) && grid.getAdapter().getItemCount() == 4);   // 3 clothes and a "coming soon" cell
        assertEquals("白衬衫", text(s, R.id.tv_title));

        // an unbought robe chosen and saved: the outfit is offered for sale, nothing is worn
        pick(grid, 1);
        // Picking the second item shows its name and, since it is not owned, the buy row.
        assertEquals("青衫长袍", text(s, R.id.tv_title));
        assertEquals(View.VISIBLE, s.findViewById(R.id.rl_buy).getVisibility());
        click(s.findViewById(R.id.tv_save));
        StandIn.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The offer dialog's price is 100.0, the amount later taken from the 500 coins.
        assertEquals("100.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_price)).getText().toString());
        clickInDialog(R.id.iv_close);

        // bought with coins, then worn
        click(s.findViewById(R.id.tv_buy));
        clickInDialog(R.id.tv_sure);
        waitToast("购买成功");
        assertEquals(View.GONE, s.findViewById(R.id.rl_buy).getVisibility());
        assertEquals(View.VISIBLE, s.findViewById(R.id.rl_have).getVisibility());
        // 500 - 100 = 400 on the server; the store label shows it to two places as 400.00.
        assertEquals(400, me.bouns, 0);
        StandIn.waitUntil(() -> "400.00".equals(text(s, R.id.tv_price)));
        click(s.findViewById(R.id.tv_save));
        waitToast("保存成功");
        // Saving closes the screen, and the clothes read back from the character list are the
        // robe's image path.
        assertTrue(a.isFinishing());
        String worn = RetroFactory.getInstance().characterList().blockingFirst().getData().getData().getClothes();
        assertEquals("static/character/m_clothes_2.png", worn);
    }
}
