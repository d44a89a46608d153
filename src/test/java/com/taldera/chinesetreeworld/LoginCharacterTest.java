/*
 * Runs under Robolectric: setUp logs in a new account through StandIn, and each test drives a real
 * activity, then reads the stored choice back through userInfo(). chooseGender covers the gender
 * screen and chooseCharacter covers the character carousel.
 */
package com.taldera.chinesetreeworld;

import android.support.v4.view.ViewPager;

import com.taldera.chinesetreeworld.activity.Main2Activity;
import com.taldera.chinesetreeworld.activity.login.SelectCharacterActivity;
import com.taldera.chinesetreeworld.activity.login.SelectCharacterNewActivity;
import com.taldera.chinesetreeworld.bean.UserInfoBean;
import com.taldera.chinesetreeworld.retrofit.RetroFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.State;

import static com.taldera.chinesetreeworld.StandIn.click;
import static com.taldera.chinesetreeworld.StandIn.next;
import static com.taldera.chinesetreeworld.StandIn.text;
import static org.junit.Assert.assertEquals;

/** Choosing gender and character; both come back in the user info. */
@RunWith(RobolectricTestRunner.class)
public class LoginCharacterTest {

    private State.User user;

    @Before
    public void setUp() {
        // A new mobile number gives a fresh account for every test, so no character has been
        // chosen yet (person_id 0, as chooseCharacter asserts).
        user = StandIn.loggedIn(LoginTest.newMobile());
    }

    static UserInfoBean.DataBean userInfo() {
        // Blocks on the first emission of the user-info request and unwraps the response's two
        // nested data levels.
        return RetroFactory.getInstance().userInfo().blockingFirst().getData().getData();
    }

    /** As after login (no extras): female preselected, the user taps male and confirms. */
    @Test
    public void chooseGender() {
        SelectCharacterNewActivity a = Robolectric.buildActivity(SelectCharacterNewActivity.class).setup().get();
        // Waits for the preselected value, which may appear only after the screen has loaded.
        StandIn.waitUntil(() -> "女".equals(text(a, R.id.tv_sex)));
        click(a, R.id.image_man);
        assertEquals("男", text(a, R.id.tv_sex));
        click(a, R.id.tv_sure);
        StandIn.waitUntil(a::isFinishing);
        assertEquals("选择成功", ShadowToast.getTextOfLatestToast());
        // Choosing "男" is stored as gender id 1.
        assertEquals(1, userInfo().getGender_id());
    }

    /** The carousel: swipe to the third character and pick it; the main screen follows. */
    @Test
    public void chooseCharacter() {
        SelectCharacterActivity a = Robolectric.buildActivity(SelectCharacterActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.viewPager);
        StandIn.waitUntil(() -> pager.getAdapter() != null);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(0, userInfo().getPerson_id());
        // Index 2 is the third of four pages; false skips the smooth scroll, so the item is
        // current before the button is clicked.
        pager.setCurrentItem(2, false);
        click(a, R.id.button);
        next(a, Main2Activity.class);
        // The third page (index 2) is stored as person_id 3.
        assertEquals(3, userInfo().getPerson_id());
    }
}
